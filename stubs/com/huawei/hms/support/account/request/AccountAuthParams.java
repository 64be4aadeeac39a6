// Stands in for HMS Account Kit's AccountAuthParams (com.huawei.hms:hwid, not served here): what a sign-in asks for.
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams(false, false);

    private final boolean email;
    private final boolean authorizationCode;

    AccountAuthParams(boolean email, boolean authorizationCode) {
        this.email = email;
        this.authorizationCode = authorizationCode;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isAuthorizationCode() {
        return authorizationCode;
    }
}
