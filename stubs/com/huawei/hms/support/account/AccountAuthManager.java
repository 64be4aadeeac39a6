// Stands in for HMS Account Kit's AccountAuthManager (com.huawei.hms:hwid, not served here); the answers come from
// HuaweiAccountStandIn.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public final class AccountAuthManager {
    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new HuaweiAccountStandIn.Service(params);
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return HuaweiAccountStandIn.signInResult(data);
    }
}
