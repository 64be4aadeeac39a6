/*
 * Drives a mobile login and then a logout through the view models against the local ApiServer. It
 * checks both the session id the app stores and the login events on LiveEventBus. The verification
 * code is read back from the server after getSmsCode, as a user would read it from the SMS.
 */
package com.daldero.module.user

import android.app.Application
import apiserver.ApiServer
import com.daldero.library.ads.awaitValue
import com.daldero.library.ads.startApiServer
import com.daldero.module.user.data.LoginEventData
import com.daldero.module.user.data.LoginStatus
import com.daldero.module.user.viewmodel.LoginMobileViewModel
import com.daldero.module.user.viewmodel.UserInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.SpUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {

    @Test
    fun mobileLoginPostsTheSessionAndLogoutGetsANewGuest() {
        startApiServer()
        val events = mutableListOf<LoginEventData>()
        // The observer is registered before any login, so every LoginEventData posted during the
        // test is collected; the checks read the last one.
        LiveEventBus.get("LoginEventData", LoginEventData::class.java).observeForever { events += it }
        val vm = LoginMobileViewModel()
        vm.getSmsCode("13800138000")!!.awaitValue()
        val code = ApiServer.get().verifyCode("13800138000")
        assertEquals(LoginStatus.PHONE_LOGIN, vm.getLoginMobileCode("13800138000", code)!!.awaitValue())
        val session = SpUtils.get("sessionid")
        val user = ApiServer.get().userOf(session)
        assertTrue(events.last().userJson.contains(session))
        assertEquals(LoginStatus.PHONE_LOGIN.id, events.last().loginType)

        // Logout must end in a fresh guest: a new session id that the server maps to a different
        // user, announced with isGuest 1 in the event's user JSON.
        assertEquals(LoginStatus.USER_LOGOUT, UserInfoViewModel().updateLoginStatus(LoginStatus.USER_LOGOUT)!!.awaitValue())
        val guest = SpUtils.get("sessionid")
        assertNotEquals(session, guest)
        assertNotEquals(user, ApiServer.get().userOf(guest))
        assertTrue(events.last().userJson.contains("\"isGuest\":1"))
    }
}
