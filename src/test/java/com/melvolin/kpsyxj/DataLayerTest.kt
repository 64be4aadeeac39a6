/*
 * Drives the app's view models against a local ApiServer inside Robolectric. The server starts
 * once for the class, and each test calls startApp to set up the app and clear the stored session.
 * The test then fires a request and uses until to pump the main looper until the result it watches
 * holds a value.
 */
package com.melvolin.kpsyxj

import android.os.Looper
import apiserver.ApiServer
import com.daldero.module.user.data.LoginStatus
import com.daldero.module.user.viewmodel.LoginMobileViewModel
import com.melvolin.kpsyxj.b.BaseViewModel
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.ui.vm.MemberViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import startup.AppStartup
import util.SpUtils

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // This runs before any test and so before startApp, so the system property already
            // holds the value ApiServer.start() returns when SpUtils is initialized.
            System.setProperty(SpUtils.BASE_URL_PROPERTY, ApiServer.start())
        }
    }

    private fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        AppStartup.init(app, false)
        SpUtils.init(app, url = "http://api.app.example/", debug = false)
        SpUtils.put("sessionid", "") // a fresh install (blankj keeps its stores across tests)
    }

    @Test
    fun firstStartGetsAGuestAndAConfigWhoseVipGateOpensOnlyWhenTheOrderIsPaid() {
        startApp()
        // getConfig returns a holder whose value stays null until the response arrives, and until
        // keeps idling the main looper until it is filled.
        val start = BaseViewModel().getConfig()!!
        val config = until { start.value }
        assertTrue(config.isLoggedIn && config.isGuest && config.isVipEnabled)
        assertFalse(config.isVipActive)
        assertTrue(config.isAdsEnabledWithoutVip)
        assertNotNull(ApiServer.get().userOf(SpUtils.get("sessionid")))
        assertEquals(config, SettingsRepository.configData)
        assertTrue(CameraRepository.getCameraStyleConfigItems().isNotEmpty())

        val member = MemberViewModel()
        val prices = member.getMemberList()!!
        val order = member.createMemberOrder(until { prices.value }.payPrices[0].id, 2)!!
        until { order.value }
        // queryOrderState runs with orderPending set. The first query comes before markPaid and
        // gives status 0 with no VIP; the second comes after and gives status 1 with VIP on and
        // ads off.
        member.orderPending = true
        val unpaid = member.queryOrderState()!!
        assertEquals(0, until { unpaid.value }.orderStatus)
        assertFalse(SettingsRepository.configData!!.isVipActive)

        ApiServer.get().markPaid(order.value!!.orderNo)
        val paid = member.queryOrderState()!!
        assertEquals(1, until { paid.value }.orderStatus)
        assertTrue(SettingsRepository.configData!!.isVipActive)
        assertFalse(SettingsRepository.configData!!.isAdsEnabledWithoutVip)
    }

    @Test
    fun theWeatherRequestStoresTheWeatherMark() {
        startApp()
        val vm = BaseViewModel()
        vm.getWeatherDate("广东省", "广州市")
        until { vm.lastUpdateTime.value }
        assertEquals("yu", CameraRepository.weatherMark!!.today.weatherCode)
    }

    /** Runs the main looper (where the view models' requests resume) until [done] holds. */
    private fun <T> until(done: () -> T?): T {
        // The 10 s deadline is wall-clock time. Each round idles the main looper before checking
        // done, so results posted there are seen; on timeout an AssertionError fails the test.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun mobileLoginFailsWithAWrongCodeThroughTheErrorStatusAndStoresTheSessionWithTheIssuedOne() {
        startApp()
        val vm = LoginMobileViewModel()
        val mobile = "13800000000"
        val sms = vm.getSmsCode(mobile)!!
        until { sms.value }
        val code = ApiServer.get().verifyCode(mobile)
        // Picks a code that cannot match the issued one: an issued "000000" gives "111111", and
        // any other gives "000000".
        val wrong = vm.getLoginMobileCode(mobile, if (code == "000000") "111111" else "000000")!!
        // The failure shows only in loadingChange.showError, tagged with the login endpoint; the
        // login result stays null and no session is stored.
        val error = until { vm.loadingChange.showError.value }
        assertEquals("api/user/loginByMobile", error.requestCode)
        assertNull(wrong.value)
        assertEquals("", SpUtils.get("sessionid"))

        val login = vm.getLoginMobileCode(mobile, code)!!
        assertEquals(LoginStatus.PHONE_LOGIN, until { login.value })
        assertNotNull(ApiServer.get().userOf(SpUtils.get("sessionid")))
    }
}
