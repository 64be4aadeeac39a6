/*
 * Runs account and settings journeys end to end under Robolectric against the local ApiServer.
 * Each journey starts from the app's launch and goes through the consent and welcome screens to
 * the home camera screen. Each test builds a Host for a new install, drives it with the tap, type
 * and back helpers here, and checks toasts, on-screen texts, started intents and the server's
 * records. Every Host made in a test is kept, and its live activities are finished afterwards. Two
 * shadows are installed: Host.ProcessExit, and UpdateChecks, which counts update checks.
 */
package com.melvolin.kpsyxj

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import app.common.PhotoFileManager
import app.util.PathHelper
import com.huawei.hms.jos.AppUpdateClient
import com.huawei.hms.support.account.HuaweiAccountStandIn
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.melvolin.kpsyxj.activity.AppConfigActivity
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.ui.ac.WelcomeActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import util.SpUtils

/** J14, J19-J24, J28 (history, sign-in, the "mine" page, settings, update check, exit), driven from the launch. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1600dp", shadows = [Host.ProcessExit::class, AccountJobsTest.UpdateChecks::class])
class AccountJobsTest {
    /**
     * Every Host created in the test, so that end can finish the activities each one still holds.
     */
    private val hosts = mutableListOf<Host>()
    /**
     * The last tap time for each view, in real milliseconds, which click uses to space out repeat
     * taps on the same view.
     */
    private val clicked = mutableMapOf<View, Long>()

    /** A new process: blankj's activity list and app-status listeners are empty, the ad SDK has not started. */
    @Before
    fun newProcess() = Host.newProcess()

    @After
    fun end() = hosts.forEach { it.quit() }

    /** A new install; PhotoFileManager's folders lie in this run's files folder. */
    private fun host() = Host().also { host ->
        hosts += host
        // PhotoFileManager's picture, video and history path fields are static, so they are set by
        // reflection to kp_camera_<name> under this run's base path.
        listOf("picture", "video", "history").forEach {
            PhotoFileManager::class.java.getDeclaredField(it + "Path").apply { isAccessible = true }
                .set(null, PathHelper.getBasePath() + "/kp_camera_$it")
        }
    }

    /**
     * Collects every TextView text in the view's subtree, depth first; any other view that is not
     * a ViewGroup gives nothing.
     */
    private fun View.texts(): List<String> = if (this is TextView) listOf(text.toString())
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList()
    /**
     * Picks the first view with this id and, when text is given, with that text somewhere under
     * it; first throws if no view matches.
     */
    private fun Host.view(id: Int, text: String? = null) = views().first { it.id == id && (text == null || text in it.texts()) }
    /** Taps a view; a second tap on one view waits out the app's 500 ms (real time) guard against double taps. */
    private fun Host.click(id: Int, text: String? = null): Host {
        val view = view(id, text)
        // Sleeps until 550 ms after this view's last tap, 50 ms past the guard. For example, a
        // repeat tap made 200 ms after the first sleeps 350 ms.
        clicked[view]?.let { Thread.sleep(maxOf(0, it + 550 - System.currentTimeMillis())) }
        clicked[view] = System.currentTimeMillis()
        view.tap()
        return run(1000)
    }
    private fun Host.type(id: Int, text: String?): Host { (view(id) as EditText).setText(text); return this }
    private fun Host.agree(): Host { (view(R.id.cb_view) as CheckBox).isChecked = true; return this }
    /**
     * The launch path to the home screen: tap the 同意 text, press rl_next twice on the screen that
     * follows, then close it with iv_camera_close.
     */
    private fun Host.home(): Host = launch().tap("同意").next()!!.click(R.id.rl_next).click(R.id.rl_next).click(R.id.iv_camera_close).next()!!
    private fun Host.mine(): Host = click(R.id.btn_camera_user).next()!!
    private fun Host.row(title: String): Host = click(R.id.rl_item, title)
    /** Back to the screen below once the top one has finished. */
    private fun Host.back(): Host { run(500); started.removeAll { it.get().isDestroyed }; started.last().restart().resume(); return run(1000) }
    private fun Host.started(): Intent = shadowOf(app).nextStartedActivity
    private fun Host.quit() = started.filterNot { it.get().isDestroyed }.forEach { it.get().finish(); it.pause().stop().destroy() }
    /** The app is started again (in a new process: CameraFragment.instance is free again), up to its home screen. */
    private fun Host.relaunch(): Host {
        quit()
        launch().next()!!
        // No 同意 tap is made here, unlike in home; the welcome camera is closed only when the
        // launch lands on WelcomeActivity.
        return if (screen is WelcomeActivity) click(R.id.iv_camera_close).next()!! else this
    }
    /** From the login screen, a mobile login with the code the server sent (as read from the SMS). */
    private fun Host.mobileLogin(mobile: String): Host = click(R.id.btn_mobile_login).next()!!.type(R.id.et_input_phone, mobile)
        .click(R.id.btn_get_sms).type(R.id.et_input_code, ApiServer.get().verifyCode(mobile)).agree().click(R.id.btn_mobile_login).run(2000)
    /**
     * The first text in the latest toast's view, or null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.texts()?.firstOrNull()
    private fun user() = ApiServer.get().userOf(SpUtils.get("sessionid"))

    @Test
    fun j14_historyIsForMembersAndItsPicturesOpenShareAndDelete() {
        val host = host().home().click(R.id.btn_camera_more).click(R.id.btn_camera_history)
        // As a guest, opening history starts MemberActivity instead of the history list.
        assertEquals("MemberActivity", host.started().component!!.shortClassName.substringAfterLast('.'))
        // The user pays (the server replacement marks the order paid) and starts the app again.
        val order = post("api/pay/createOrder", """{"payPriceId":1,"payWayId":2}""").substringAfter("\"orderNo\":\"").substringBefore('"')
        assertTrue(ApiServer.get().markPaid(order))
        host.relaunch()
        val picture = PhotoFileManager.newPictureFile().apply { parentFile!!.mkdirs() }
        // An 8×8 JPEG is enough to make a real picture file that can be saved into history.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        assertTrue(PhotoFileManager.saveToHistory(picture))
        host.click(R.id.btn_camera_more).click(R.id.btn_camera_history).next()!!.click(R.id.iv_history)
        assertEquals("CameraPreviewActivity", host.started().component!!.shortClassName.substringAfterLast('.'))
        // With nothing selected, the share action must give the select-first toast. After the
        // picture is selected, it starts a share chooser, and btn_text3 then deletes the picture,
        // leaving the folder empty and the empty view shown.
        host.click(R.id.btn_right).click(R.id.btn_text1)
        assertEquals("请选择后操作!", toast())
        host.click(R.id.iv_history).click(R.id.btn_text1)
        assertEquals(Intent.ACTION_CHOOSER, host.started().action)
        host.click(R.id.btn_text3)
        assertTrue(File(PhotoFileManager.historyPath).list()!!.isEmpty() && host.view(R.id.tv_list_empty).isShown)
    }

    @Test
    fun j19_aHuaweiAccountSignsInFromTheMinePageOnceTheTermsAreTicked() {
        HuaweiAccountStandIn.reset()
        HuaweiAccountStandIn.setAccount("hw-open-id")
        val host = host().home().mine()
        val guest = user()
        // Tapping the account button before the terms box is ticked only shows the tick-the-terms
        // toast.
        val login = host.click(R.id.rl_user_info).next()!!.click(R.id.btn_huawei_login).screen
        assertEquals("请勾选用户协议和隐私政策后登录!", toast())
        host.agree().click(R.id.btn_huawei_login)
        // The activity the login screen started for a result is answered with RESULT_OK and an
        // empty intent, which completes the sign-in.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertEquals("登录成功!", host.run(3000).let { toast() })
        assertTrue(login.isFinishing)
        // The signed-in mine page shows the 用户: label with the same server user the guest had, and
        // the session still maps to that user.
        assertTrue("用户:$guest" in host.back().texts() && user() == guest)
    }

    /** J19 by WeChat: the test plays the WeChat app, answering 微信登录 at the app's WXEntryActivity. */
    @Test
    fun j19_aWeChatAnswerSignsInAndACancelledOneDoesNot() {
        // The server accepts only the code wx-code and resolves it to wx-open-id; any other code
        // gets no open id.
        ApiServer.setCodeVerifier("WX") { if (it == "wx-code") "wx-open-id" else null }
        val host = host().home().mine()
        val guest = user()
        val login = host.click(R.id.rl_user_info).next()!!.agree().click(R.id.btn_wx_login).screen
        // A cancelled answer must leave the login screen open and show no success toast.
        host.wechat(BaseResp.ErrCode.ERR_USER_CANCEL, null).back()
        assertTrue(!login.isFinishing && toast() != "登录成功!")
        host.wechat(BaseResp.ErrCode.ERR_OK, "wx-code").back()
        assertEquals("登录成功!", host.run(2000).let { toast() })
        assertTrue(login.isFinishing && "用户:$guest" in host.back().texts())
        // Logged out, a login screen opened later gets no code until WeChat answers it: the user stays a guest, no toast.
        host.click(R.id.rl_user_info).next()!!.click(R.id.btn_logout_user).run(2000).back()
        val (toasts, loggedOut) = ShadowToast.shownToastCount() to user()
        // The toast count and the user are taken before the screen is reopened, so any toast from
        // the new screen would show up as a change.
        val again = host.click(R.id.rl_user_info).next()!!.run(2000).screen
        assertTrue(!again.isFinishing && ShadowToast.shownToastCount() == toasts)
        again.finish()
        assertTrue("游客:$loggedOut" in host.back().texts())
    }

    /** WeChat's answer to the app's sign-in, as WeChat starts the app's WXEntryActivity with it. */
    private fun Host.wechat(errCode: Int, code: String?): Host {
        // A SendAuth response with state "login" and the given error code and code, written into
        // the intent's extras through toBundle.
        val resp = SendAuth.Resp().also { it.errCode = errCode; it.code = code; it.state = "login" }
        val content = "weixin://sendresp"
        app.startActivity(Intent().setClassName(app, "com.melvolin.kpsyxj.wxapi.WXEntryActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtras(Bundle().also { resp.toBundle(it) }).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm")))
        return next()!!
    }

    @Test
    fun j20_aMobileUserLogsOutToAGuestAndDeletesTheAccount() {
        val host = host().home().mine().click(R.id.rl_user_info).next()!!.click(R.id.btn_mobile_login).next()!!
        // A wrong code, 000000, must first be refused with the wrong-code toast; only then is the
        // real code typed.
        host.type(R.id.et_input_phone, "13900139000").click(R.id.btn_get_sms).type(R.id.et_input_code, "000000")
        host.agree().click(R.id.btn_mobile_login).run(2000)
        assertEquals("验证码错误", toast())
        host.type(R.id.et_input_code, ApiServer.get().verifyCode("13900139000")).click(R.id.btn_mobile_login).run(2000)
        assertEquals("登录成功!", toast())
        val user = user()
        // The user screen shows the phone number masked, keeping its first three and last four
        // digits.
        assertTrue("139****9000" in host.back().click(R.id.rl_user_info).next()!!.texts())
        host.click(R.id.btn_logout_user).run(2000)
        // Logging out shows the back-to-guest toast, and the mine page then labels the session's
        // new server user as a guest.
        assertEquals("已退出当前账号,默认为游客账号", toast())
        assertTrue("游客:" + user() in host.back().texts())

        // The same number signs in again, and the account is then deleted after confirmation. That
        // first user must be the last closed one on the server, and every activity must end.
        host.click(R.id.rl_user_info).next()!!.mobileLogin("13900139000").back().click(R.id.rl_user_info).next()!!
        host.click(R.id.btn_off_user).tap("确定").run(2000)
        assertEquals(listOf(user), ApiServer.get().closedUsers().takeLast(1))
        assertTrue(host.started.all { it.get().isFinishing || it.get().isDestroyed })
    }

    @Test
    fun j21_theMinePageShowsTheGuestAndOpensSupportTermsRenewalNotesAndDevDetails() {
        val host = host().home().mine()
        val user = user()
        // The mine page shows the guest label with the server user, the renewal notes row, the
        // version and the filing number.
        assertTrue(host.texts().containsAll(listOf("游客:$user", "自动续订说明", "4.8.0", "湘ICP备2024069220号-3A")))
        // Support and feedback both open a screen showing the connection-failed text; each screen
        // is finished by hand before going back.
        assertTrue("客服连接失败，暂时无法聊天" in host.row("人工客服").next()!!.texts())
        host.screen.finish()
        assertTrue("客服连接失败，暂时无法聊天" in host.back().row("意见反馈").next()!!.texts())
        host.screen.finish()
        // The terms row starts an intent whose url extra is the terms page.
        assertEquals("http://www.docs.example/html/eula.html", host.back().row("用户协议").started().getStringExtra("url"))
        assertTrue("点击取消订阅" in host.row("自动续订说明").next()!!.texts().joinToString())
        host.screen.finish()
        // The ICP row shows the ids only to users on the server's token whitelist.
        assertFalse("用户ID=$user" in host.back().row("备案号").texts())
        ApiServer.get().whitelist(user)
        assertTrue("用户ID=$user" in host.relaunch().mine().row("备案号").texts())
    }

    @Test
    fun j22_turningPersonalisedAdsOffHidesTheDrawerHint() {
        val host = host().home().click(R.id.btn_camera_more)
        assertTrue(host.view(R.id.tv_ads_hint).isShown)
        // Back is sent as a key down and key up pair, which closes the drawer, so its history
        // button is gone.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { host.screen.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        assertTrue(host.run(500).views().none { it.id == R.id.btn_camera_history })
        val switch = host.mine().row("个性化广告推荐").next()!!.view(R.id.sw_ads) as CompoundButton
        assertTrue(switch.isChecked)
        // Turning the switch off must set SettingsRepository.isShowAdsHint to false. After going
        // back two screens, the drawer no longer shows the hint.
        switch.tap()
        assertFalse(host.run(500).let { SettingsRepository.isShowAdsHint.value!! })
        host.screen.finish()
        host.back().screen.finish()
        assertTrue(host.back().click(R.id.btn_camera_more).views().none { it.id == R.id.tv_ads_hint })
    }

    /** Nothing in the app opens the settings list (README); the test opens it as the app would. */
    @Test
    fun j23_theSettingsListOpensTheFeedbackFormWhichChecksItsFields() {
        val host = host().home()
        AppConfigActivity.launch(host.screen)
        // The 举报设置 entry opens the feedback form. Its confirm button checks the text length first,
        // then the phone number's format, each with its own toast, and only a valid form is
        // submitted and closes the screen.
        host.next()!!.click(R.id.rl_root, "举报设置").next()!!.click(R.id.btn_confirm)
        assertEquals("反馈内容必须7个字以上，请完整描述!", toast())
        // The 12-character text passes the length check, so the 7-digit number fails next; the
        // 11-digit number then passes.
        host.type(R.id.et_input_text, "水印时间显示不对，请修复").type(R.id.et_input_number, "1390013").click(R.id.btn_confirm)
        assertEquals("手机号码格试不正确，请重新输入!", toast())
        host.type(R.id.et_input_number, "13900139000").click(R.id.btn_confirm)
        assertEquals("您的反馈已提交!后续可能将有客服联系您，请保持电话畅通!", toast())
        assertTrue(host.screen.isFinishing)
    }

    @Test
    fun j24_theHomeScreenOnTheHuaweiChannelChecksForAnUpdateAndStaysOpen() {
        // The counter lives in the shadow's companion and is shared across tests, so it is zeroed
        // before the home screen's single check.
        UpdateChecks.count = 0
        val host = host().home().run(1000)
        assertEquals(1, UpdateChecks.count)
        assertFalse(host.screen.isFinishing || Host.ProcessExit.exited)
    }

    @Test
    fun j28_backTwiceOnTheHomeScreenLeavesTheApp() {
        val host = host().home()
        host.screen.onBackPressed()
        // The first Back only shows the press-again toast, made from 再按一次 and the app name.
        assertEquals("再按一次" + host.app.getString(R.string.app_name), host.run(100).let { toast() })
        // The second Back ends the process (System.exit); a security manager turns that into an exception here.
        val exit = runCatching {
            // This security manager permits everything except exit, which it turns into an
            // exception so System.exit cannot end the test JVM; it is removed right after.
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: java.security.Permission?) {}
                override fun checkExit(status: Int) = throw SecurityException("exit $status")
            })
            host.screen.onBackPressed()
        }.exceptionOrNull()
        System.setSecurityManager(null)
        // The second Back must try to exit with status 0, and every started activity must be
        // finishing or destroyed.
        assertEquals("exit 0", exit?.message)
        assertTrue(host.started.all { it.get().isFinishing || it.get().isDestroyed })
    }

    /** Counts the app's update checks; the HMS update stand-in answers them. */
    @Implements(AppUpdateClient::class)
    class UpdateChecks {
        /**
         * The shadowed client instance, needed to call through to its real method.
         */
        @RealObject lateinit var real: AppUpdateClient

        @Implementation
        fun checkAppUpdate(context: Context, callback: CheckUpdateCallBack) {
            count++
            reflector(Client::class.java, real).checkAppUpdate(context, callback)
        }

        @ForType(AppUpdateClient::class)
        interface Client {
            @Direct fun checkAppUpdate(context: Context, callback: CheckUpdateCallBack)
        }

        companion object {
            var count = 0
        }
    }
}
