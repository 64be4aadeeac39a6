package com.daldero.module.user.data;

/**
 * Posted on LiveEventBus "LoginEventData" after a login or logout: the login type id with the raw
 * login (user) JSON and config JSON the server answered.
 */
public class LoginEventData {
    /**
     * A LoginStatus id, e.g. 4 for USER_LOGOUT.
     */
    private final int loginType;
    private final String userJson;
    private final String configJson;

    /**
     * All fields are final, so an event stays as it was when posted.
     */
    public LoginEventData(int loginType, String userJson, String configJson) {
        this.loginType = loginType;
        this.userJson = userJson;
        this.configJson = configJson;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getUserJson() {
        return userJson;
    }

    public String getConfigJson() {
        return configJson;
    }
}
