package network

import api.ApiService
import apiserver.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
}
