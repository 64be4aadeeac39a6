// Stands in for HMS Account Kit's AccountAuthParamsHelper (com.huawei.hms:hwid, not served here): builds sign-in
// parameters from a base set.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    private boolean email;
    private boolean authorizationCode;

    public AccountAuthParamsHelper(AccountAuthParams base) {
        this.email = base.isEmail();
        this.authorizationCode = base.isAuthorizationCode();
    }

    public AccountAuthParamsHelper setEmail() {
        email = true;
        return this;
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        authorizationCode = true;
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(email, authorizationCode);
    }
}
