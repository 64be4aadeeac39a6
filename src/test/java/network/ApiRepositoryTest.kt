package network

import android.os.Looper
import api.ApiService
import apiserver.ApiServer
import com.daldero.module.user.data.LoginStatus
import com.daldero.module.user.viewmodel.LoginMobileViewModel
import kotlinx.coroutines.runBlocking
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
class ApiRepositoryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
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
    fun guestSessionThenConfigGatesVipUntilTheOrderIsPaid() = runBlocking {
        startApp()
        assertFalse(ApiRepository.getConfig().await().isLoggedIn)
        val guest = ApiRepository.getUserData().await()
        SpUtils.put("sessionid", guest.sessionId)
        var config = ApiRepository.getConfig().await()
        assertTrue(config.isLoggedIn && config.isGuest && config.isVipEnabled)
        assertFalse(config.isVipActive)
        assertTrue(config.isAdsEnabledWithoutVip)

        val prices = ApiService.memberList("""{"priceType":1}""").await().payPrices
        val order = ApiService.createOrder(mapOf("payPriceId" to prices[0].id, "payWayId" to 2)).await()
        assertEquals(0, ApiService.queryOrder(order.orderNo).await().orderStatus)
        assertFalse(ApiService.appConfig().await().isVipActive)

        ApiServer.get().markPaid(order.orderNo)
        assertEquals(1, ApiService.queryOrder(order.orderNo).await().orderStatus)
        config = ApiRepository.getConfig().await()
        assertTrue(config.isVipActive)
        assertFalse(config.isAdsEnabledWithoutVip)
    }

    /** Runs the main looper (where the view models' requests resume) until [done] holds. */
    private fun <T> until(done: () -> T?): T {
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
        val wrong = vm.getLoginMobileCode(mobile, if (code == "000000") "111111" else "000000")!!
        val error = until { vm.loadingChange.showError.value }
        assertEquals("api/user/loginByMobile", error.requestCode)
        assertNull(wrong.value)
        assertEquals("", SpUtils.get("sessionid"))

        val login = vm.getLoginMobileCode(mobile, code)!!
        assertEquals(LoginStatus.PHONE_LOGIN, until { login.value })
        assertNotNull(ApiServer.get().userOf(SpUtils.get("sessionid")))
    }
}
