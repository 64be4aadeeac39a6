package com.daldero.module.user.data

/**
 * Login results a view model reports; the id travels in LoginEventData.
 */
enum class LoginStatus(val id: Int) {
    /**
     * These ids travel as plain ints in LoginEventData, so keep them unchanged.
     */
    WX_LOGIN(1),
    HUAWEI_LOGIN(2),
    PHONE_LOGIN(3),
    USER_LOGOUT(4),
    USER_LOGOFF(5)
}
