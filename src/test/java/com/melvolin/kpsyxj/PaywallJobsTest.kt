package com.melvolin.kpsyxj

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import java.io.File
import com.daldero.library.ads.AdsManager
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.ui.ac.CameraPreviewActivity
import android.app.Activity
import android.content.Intent
import com.huawei.hms.iap.IapStandIn
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J5 in-app ads, J6 onboarding and first paywall, J17 becoming a member, J18 coupon offers. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Host.ProcessExit::class])
class PaywallJobsTest {
    private val server get() = ApiServer.get()

    /** A new process: no app-status listener left by an earlier test's MainActivity (Robolectric keeps statics). */
    private val hosts = mutableListOf<Host>()

    @Before
    @After
    fun newProcess() {
        // Screens go top first (reverse start order); any already destroyed are skipped.
        hosts.flatMap { it.started }.reversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        Host.newProcess()
        // Each flag a test here may set goes back to null, with ApiServer.start() called before
        // each setConfig.
        listOf("isShowCoupon5", "isEnabledAdsLogTime", "isEnabledHuaweiIap", "isEnabledSplashVip").forEach { ApiServer.start(); server.setConfig(it, null) }
        IapStandIn.reset()
    }

    /**
     * Only shown views count, because Host.views() skips hidden subtrees; first() throws if no
     * shown view has the id.
     */
    private fun Host.click(id: Int): Host = views().first { it.id == id }.tap().let { run(1000) }
    private fun Host.type(id: Int, text: String) = (views().first { it.id == id } as EditText).setText(text)
    /**
     * Collects the texts of this view and all its descendants, whether shown or not; a view that
     * is neither a TextView nor a group gives none.
     */
    private fun View.allTexts(): List<String> =
        if (this is TextView) listOf(text.toString())
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allTexts() } } ?: emptyList()
    /**
     * Picks a shown view with the id whose subtree reads the text; the error lists the screen's
     * texts to show what was there instead.
     */
    private fun Host.pick(id: Int, text: String): Host =
        (views().firstOrNull { it.id == id && text in it.allTexts() } ?: error("no $text in ${texts()}")).tap().let { run(500) }
    private fun Host.name() = screen.javaClass.simpleName

    /** Back on the screen below once the top one has finished. */
    private fun Host.back(): Host {
        // run() destroys finishing screens but leaves them in started, so they are dropped here;
        // last() throws if none is left.
        started.removeAll { it.get().isDestroyed }
        started.last().restart().resume()
        return run(2000)
    }

    /** Consent, then the welcome screen's two pages, to its prices. */
    private fun welcomePrices(): Host {
        // Added to hosts so newProcess() tears down its screens after the test.
        val host = Host().also { hosts += it }.launch()
        // The consent popup may not show, so it is tapped only when present.
        if ("同意" in host.texts()) host.tap("同意")
        // next() opens the welcome screen; the two rl_next taps page through to the prices.
        return host.next()!!.click(R.id.rl_next).click(R.id.rl_next)
    }

    /** From the login screen a pay button opened: signs in with a mobile number and the code the server sent. */
    private fun Host.logIn(): Host {
        // accounts starts at 1000, so the first call uses 13800001001, the next 13800001002.
        val mobile = "1380000${++accounts}" // a new account each test: the server keeps them
        click(R.id.btn_mobile_login).next()!!.type(R.id.et_input_phone, mobile)
        // run(1000) gives the code request time to reach the server before the test reads the code
        // the server holds for that number.
        click(R.id.btn_get_sms).run(1000).type(R.id.et_input_code, server.verifyCode(mobile)!!)
        (views().first { it.id == R.id.cb_view } as CheckBox).isChecked = true
        // After signing in, back() returns to the screen that opened the login.
        return click(R.id.btn_mobile_login).run(2000).back()
    }

    /** Pays by web with [pay]: the pay page opens on the server; returns the order number. */
    private fun Host.webOrder(pay: Int): String {
        pick(R.id.ll_root, "网页支付").click(pay)
        assertEquals("PayWebViewActivity", next()!!.name())
        // The order number is all of the pay page's url after "orderNo=", e.g. "...?orderNo=A1"
        // gives "A1".
        return screen.intent.getStringExtra("url")!!.substringAfter("orderNo=")
    }

    @Test
    fun welcomeShowsTwoPagesThenPricesAndPayWaysAndSendsAGuestToLogIn() {
        val host = Host().also { hosts += it }.launch()
        if ("同意" in host.texts()) host.tap("同意")
        assertEquals("WelcomeActivity", host.next()!!.name())
        assertFalse("月度会员" in host.texts())
        assertTrue(host.click(R.id.rl_next).click(R.id.rl_next).texts().containsAll(listOf("月度会员", "￥18", "微信支付", "网页支付")))
        // A guest who taps pay is sent to log in, not to a pay page.
        assertEquals("LoginWXActivity", host.click(R.id.btn_pag).next()!!.name())
    }

    @Test
    fun welcomePaysOnTheWebAndTheUserIsVipOnlyOnceTheOrderIsPaid() {
        val host = welcomePrices().click(R.id.btn_pag).next()!!.logIn()
        val order = host.webOrder(R.id.btn_pag)
        // Leaving the pay page unpaid, the screen asks the user to refresh by hand.
        host.click(R.id.btn_back).back()
        assertTrue("如果您已付费成功，请手动刷新" in host.texts())
        assertEquals(0, SettingsRepository.configData!!._vipIsValid)
        // Only once the server marks the order paid does a refresh set _vipIsValid from 0 to 1.
        server.markPaid(order)
        assertTrue(host.tap("刷新").run(2000).texts().any { it.startsWith("恭喜您，本次成功开通") && it.endsWith("[VIP]") })
        assertEquals(1, SettingsRepository.configData!!._vipIsValid)
    }

    @Test
    fun homeShowsAnAdAndTheCouponAMemberPaysWithAndAVipLosesBoth() {
        // The home's ad is shown only with this flag set.
        server.setConfig("isEnabledAdsLogTime", 1000)
        val host = welcomePrices().click(R.id.iv_camera_close)
        assertTrue(host.next()!!.run(2000).texts().containsAll(listOf("Ad", "回归专享", "开通会员立减10元")))
        assertEquals("MemberActivity", host.click(R.id.btn_confirm).next()!!.name())
        // The coupon takes 10 off the 18 price, leaving 8.
        assertTrue(host.texts().containsAll(listOf("原价:18元", "已优惠:10元", "¥8")))
        host.click(R.id.btn_bottom_buy).next()!!.logIn()
        server.markPaid(host.webOrder(R.id.btn_bottom_buy))
        assertTrue(host.click(R.id.btn_back).back().texts().any { it.endsWith("[VIP]") })
        // The home interstitial must be among the ad state reports the app sent.
        assertTrue(server.adStateReports().any { it.getAsJsonObject("state").get("adId").asString == "首页插屏" })
        assertTrue(AdsManager.isVipUser() && SettingsRepository.mCameraPayCoupon == null)
    }

    @Test
    fun leavingMemberOffersTheNewcomerCouponWhoseOrderStaysUnpaid() {
        // With this flag at 0 the home offers no return coupon.
        server.setConfig("isShowCoupon5", 0)
        val host = welcomePrices().click(R.id.iv_camera_close)
        assertFalse("回归专享" in host.next()!!.run(2000).texts())
        host.tap("开通会员").next()!!.run(1000)
        // The newcomer coupon appears on leaving the member screen with back.
        host.screen.onBackPressed()
        assertTrue(host.run(1000).texts().containsAll(listOf("新人专享", "开通会员立减5元")))
        host.pick(R.id.ll_root, "网页支付")
        host.webOrder(R.id.btn_confirm)
        host.click(R.id.btn_back).back()
        assertTrue("如果您已付费成功，请手动刷新" in host.texts())
    }

    @Test
    fun huaweiSubscriptionPaysOnlyWithThePurchaseScreensPaidResult() {
        server.setConfig("isEnabledHuaweiIap", 1)
        // With Huawei IAP on and isEnabledSplashVip at 2, the welcome shows its own price and a
        // new launch opens WelcomeMemberActivity.
        server.setConfig("isEnabledSplashVip", 2)
        val host = welcomePrices()
        assertTrue(host.texts().any { it.startsWith("仅需￥15") })
        host.click(R.id.iv_camera_close).next()!!
        assertEquals("WelcomeMemberActivity", host.launch().next()!!.name())
        host.click(R.id.btn_member_sub).next()!!.logIn().click(R.id.btn_member_sub)
        val purchase = shadowOf(host.screen).nextStartedActivityForResult
        assertEquals(IapStandIn.ACTION_PURCHASE, purchase.intent.action)
        shadowOf(host.screen).receiveResult(purchase.intent, Activity.RESULT_OK, Intent())
        assertFalse(SettingsRepository.isSubStatus)
        IapStandIn.setPurchaseResult(0, "{}", "")
        shadowOf(host.screen).receiveResult(purchase.intent, Activity.RESULT_OK, Intent())
        assertTrue(SettingsRepository.isSubStatus)
    }

    @Test
    fun sharingAPhotoShowsANonVipTheSaveAd() {
        val host = welcomePrices().click(R.id.iv_camera_close)
        host.next()!!.run(1000)
        // A shot as the camera hands it on (PhotoFileManager's folder is fixed at the first test's data dir).
        val photo = File(host.app.filesDir, "shot.jpeg").apply { writeBytes(ByteArray(16)) }
        CameraPreviewActivity.start(host.screen, photo)
        // btn_left1 shares the photo; for a non-VIP the save ad follows within 3000 ms.
        host.next()!!.click(R.id.btn_left1).run(3000)
        assertTrue("Ad" in host.texts())
    }

    companion object {
        /**
         * Kept in the companion so numbers stay unique across the tests of a run, since the server
         * keeps its accounts.
         */
        private var accounts = 1000
    }
}
