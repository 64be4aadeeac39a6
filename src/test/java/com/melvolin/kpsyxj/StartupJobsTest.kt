package com.melvolin.kpsyxj

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.TextView
import apiserver.ApiServer
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.c.SettingsRepository
import com.umeng.analytics.MobclickAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import util.SpUtils

/** J1-J4 and J26: start-up, consent, config, routing, splash and back-from-background ads, analytics. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Host.ProcessExit::class])
class StartupJobsTest {
    private val server get() = ApiServer.get()

    // Animation frames take their real time, so the splash's 12 s progress bar does not jump the clock past the ad.
    @Before
    fun start() {
        ShadowChoreographer.setPaused(true)
        Host.newProcess()
    }

    @After
    fun end() {
        // Config a test set is reset after it, so the next test starts from the server's own.
        server.resetConfig()
        Host.newProcess()
    }

    /** Lets the app work until its screen shows [text] (false if it doesn't within 10 s of its time). */
    private fun Host.shows(text: String): Boolean {
        // Up to 100 tries of 100 ms, 10 s of looper time; text is a regex, so "\\d+%" matches any
        // percentage.
        for (i in 0 until 100) if (texts().any { it.matches(Regex(text)) }) return true else run(100)
        return false
    }

    /**
     * A null active network makes the app see no connection.
     */
    private fun Host.online(on: Boolean) = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) else null
    )

    private fun Host.nextName() = next()!!.screen.javaClass.simpleName

    /** The screen the app starts next, left unopened (MainActivity's CameraFragment is one per process: one MainActivity). */
    private fun Host.startedName(): String? {
        // Up to 150 tries of 100 ms; the intent is taken off the queue without opening it.
        for (i in 0 until 150) shadowOf(app).nextStartedActivity?.let { return it.component!!.shortClassName.substringAfterLast('.') } ?: run(100)
        return null
    }

    /** The text of the toast the app shows next (null if none within 10 s of its time). */
    private fun Host.toast(): String? {
        // Reads the toast's own message view; up to 100 tries of 100 ms.
        for (i in 0 until 100) ShadowToast.getLatestToast()?.let { return it.view.findViewById<TextView>(android.R.id.message).text.toString() } ?: run(100)
        return null
    }

    /**
     * Lets the last start end. Robolectric keeps the ad SDK's init result from an earlier start, so a start in the same
     * process loads its config twice and starts its next screen twice: the screens it starts meanwhile are let go.
     */
    private fun Host.settle(): Host {
        run(6000)
        // Drains every start still queued, so the next check sees only the next launch's.
        while (shadowOf(app).nextStartedActivity != null) continue
        return this
    }

    /** J1, J2: once agreed, the splash shows its progress while the app's client gets a guest session and the config. */
    @Test
    fun j1j2_agreedStartShowsProgressAndLoadsSessionAndConfig() {
        val host = Host().launch().tap("同意")
        assertTrue(host.shows("\\d+%"))
        assertNotNull(host.next())
        // The stored session id must name a user the server made.
        assertNotNull(server.userOf(SpUtils.get("sessionid")))
        // cameraMarkId comes from the loaded config, so its value shows the config arrived.
        assertEquals(4, CameraRepository.cameraMarkId)
    }

    /** J2 errors: a failed config request toasts its code; offline, a retry dialog goes on once online again. */
    @Test
    fun j2_aFailedConfigShowsItsCodeAndOfflineAsksToRetry() {
        val host = Host()
        // Only the next getConfig request fails, with 503.
        server.failNext("api/app/getConfig", 503)
        host.launch().tap("同意")
        assertEquals("请求水印数据失败，请检查网络状态或查看错误，code=503", host.toast())
        host.online(false)
        // The failed start is let end first; offline, the next launch asks to retry.
        assertTrue(host.settle().launch().shows("请求服务器超时，是否重试？"))
        host.online(true)
        // Back online before confirming, so the retry gets through.
        assertNotNull(host.tap("确定").next())
    }

    /** J3: the config's isEnabledSplashVip picks main (0, or 2 without Huawei IAP) or the member screen (2 with it). */
    @Test
    fun j3_configFlagsRouteToMainOrTheMemberScreen() {
        val host = Host()
        server.setConfig("isEnabledSplashVip", 0)
        assertEquals("MainActivity", host.launch().tap("同意").startedName())
        SettingsRepository.isShowWelcome = false // the welcome screen was seen on an earlier start
        server.setConfig("isEnabledSplashVip", 2)
        // The same Host's stores keep the consent, so no popup shows on these launches.
        assertEquals("MainActivity", host.settle().launch().startedName())
        server.setConfig("isEnabledHuaweiIap", 1)
        assertEquals("WelcomeMemberActivity", host.settle().launch().startedName())
    }

    /** J4 errors: with the first splash ad off, a second splash ad that fails to load opens the next screen once. */
    @Test
    fun j4_aFailedSecondSplashAdOpensTheNextScreenOnce() {
        val host = Host()
        server.setConfig("isEnabledSplashVip", 0)
        server.setConfig("isEnabledSplash", 0)
        server.setConfig("isEnabledSplash2", 1)
        // Fails one ad request, so the second splash ad cannot load.
        server.failNext("api/ad/viewAd", 500)
        assertEquals("MainActivity", host.launch().tap("同意").startedName())
        // No second start within 15 s: the failure opened the next screen once only.
        assertNull(host.startedName())
    }

    /** J4: a splash ad before the next screen; back from the background, SplashBackActivity shows one until skipped. */
    @Test
    fun j4_splashAdAtStartAndAgainOnReturnFromBackground() {
        val host = Host()
        server.setConfig("isEnabledSplashVip", 0)
        assertTrue(host.launch().tap("同意").shows("Ad"))
        assertEquals("MainActivity", host.nextName())
        // Held before settle, which drains the second start unopened, so this stays the screen
        // sent to the background.
        val main = host.started.last()
        host.settle()
        main.pause().stop()
        host.run(1000) // longer away than the config's backgroundADTime (30 ms)
        main.restart().resume()
        assertEquals("SplashBackActivity", host.nextName())
        assertTrue(host.shows("Ad"))
        // Tapping the ad placeholder ends the back splash.
        assertTrue(host.tap("Ad").screen.isFinishing)
    }

    /** J26: consent, the first launch and a rendered splash ad reach analytics; consent is not reported before it is given. */
    @Test
    fun j26_consentLaunchAndSplashAdAreReportedToAnalytics() {
        // Events recorded by earlier tests in this JVM are dropped first.
        MobclickAgent.clearRecordedEvents()
        val host = Host().launch()
        // Checked while the consent popup is still up.
        assertFalse("app_first_agree" in MobclickAgent.recordedEvents())
        host.tap("同意").next()
        assertTrue(MobclickAgent.recordedEvents().containsAll(listOf("app_first_agree", "app_first_launch", "ads_user_render")))
    }
}
