/*
 * Runs AdsManager and AdsV2ViewModel against the local ApiServer, which setUp starts before each
 * test. The first test checks that the config's flags decide whether any ad config is handed out.
 * The second shows a feed ad in a container, closes it, fails an ad type that has no loader, and
 * then waits for the ad logs to reach the server. waitFor, awaitValue and startApiServer are also
 * used by other tests.
 */
package com.daldero.library.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import java.time.Duration
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import apiserver.ApiServer
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.core.AdsV2ViewModel
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.melvolin.kpsyxj.d.AppConfigData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import util.SpUtils

/** Polls the main looper until [done] holds (requests run on OkHttp's threads). */
fun waitFor(done: () -> Boolean) {
    // The wait gives up after ten seconds, and the final assert then fails with "timed out", so
    // the test does not hang.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        // Each pass advances the main looper 10 ms, running its due tasks, then sleeps 10 ms of
        // real time, so both posted main-thread work and OkHttp's threads can progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
    assertTrue("timed out", done())
}

fun <T> LiveData<T>.awaitValue(): T? {
    var posted = false
    var value: T? = null
    // posted tells a delivered null apart from no delivery yet. The observer stays registered
    // after the first value.
    observeForever { posted = true; value = it }
    waitFor { posted }
    return value
}

fun startApiServer() {
    Utils.init(RuntimeEnvironment.getApplication())
    // The property must be set before SpUtils.init, which prefers it over the URL passed in, so
    // every request goes to the local server.
    System.setProperty(SpUtils.BASE_URL_PROPERTY, ApiServer.start())
    SpUtils.init(RuntimeEnvironment.getApplication(), "http://api.app.example/", false)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsManagerTest {

    @Before
    fun setUp() = startApiServer()

    private fun applyConfig(json: String) = Gson().fromJson(json, AppConfigData::class.java).let {
        AdsManager.setAdSetting(it.isAdsEnabledWithoutVip, it.isSplashEnabled, 0L)
    }

    @Test
    fun adsFollowTheConfig() {
        val vm = AdsV2ViewModel()
        // These two configs differ from the one applied after the loop only in vipIsValid set to 1
        // and in isEnabledAds set to 0. Either one must leave both the interstitial lookup and the
        // splash lookup null.
        for (off in listOf(
            """{"isEnabledAds":1,"isEnabledSplash":1,"isEnabledVip":1,"vipIsValid":1}""",
            """{"isEnabledAds":0,"isEnabledSplash":1,"isEnabledVip":1,"vipIsValid":0}"""
        )) {
            applyConfig(off)
            assertNull(vm.getAdsConfig<AdsConfigData>("kp_syyxcp"))
            assertNull(vm.getAdsConfig<AdsConfigData>("kp_qdkp", isSplash = true))
        }
        applyConfig("""{"isEnabledAds":1,"isEnabledSplash":1,"isEnabledVip":1,"vipIsValid":0}""")
        assertEquals("local_interstitial_1", vm.getAdsConfig<AdsConfigData>("kp_syyxcp")!!.awaitValue()!!.codeId)
    }

    @Test
    fun feedAdShowsInItsContainerClosesAndItsLogIsUploaded() {
        AdsManager.setAdSetting(true, true, 0L)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = FrameLayout(activity)
        activity.setContentView(frame)
        val events = mutableListOf<String>()
        val callback = object : AdBaseCallback {
            override fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
                super.onShow(ecpmData, configData)
                events += "show"
            }

            override fun onClose(data: AdsConfigData?) {
                events += "close"
            }

            override fun onError(code: Int?, msg: String?, data: AdsConfigData?) {
                super.onError(code, msg, data)
                events += "error $code"
            }
        }
        AdsManager.loadAdsView(activity, AdsConfigData("保存信息流", "402", "local_feed_1", "feed"), frame, false, callback)
        waitFor { "show" in events }
        assertEquals(1, frame.childCount)
        // The close control is found by its × text among the container's touchable views. Tapping
        // it must fire onClose and empty the container.
        val close = frame.touchables.filterIsInstance<TextView>().first { it.text == "×" }
        close.performClick()
        assertEquals(listOf("show", "close"), events)
        assertEquals(0, frame.childCount)

        // An ad type without a loader is reported as an error.
        AdsManager.loadAdsView(activity, AdsConfigData("横幅", "501", "local_banner_1", "banner"), frame, true, callback)
        // The assert follows the call with no waiting, so this error is reported synchronously.
        assertEquals("error -904", events.last())

        AdsManager.setAdSetting(true, true, 50L)
        val server = ApiServer.get()
        waitFor { server.adInfoReports().isNotEmpty() && server.adStateReports().size >= 2 }
        AdsManager.setAdSetting(true, true, 0L)
        assertEquals("402", server.adInfoReports()[0].getAsJsonObject("ecpm")["configId"].asString)
        // The uploaded info names the feed ad's config id 402, and the two state reports carry
        // types 2 and 3, in that order.
        assertEquals(listOf(2, 3), server.adStateReports().map { it.getAsJsonObject("state")["type"].asInt })
    }
}
