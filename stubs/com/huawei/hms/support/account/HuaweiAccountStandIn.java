// Sign-in stand-in for HMS Account Kit (com.huawei.hms:hwid, not served here). No Huawei account is on this machine:
// silent sign-in fails and the sign-in screen (which nothing here answers) reads as cancelled. Only a test's own call
// to setAccount puts an account on the device; a sign-in then issues a fresh authorization code, kept in issuedCodes()
// so that a server stand-in can check it (accountOf).
package com.huawei.hms.support.account;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class HuaweiAccountStandIn {
    /** Action of the sign-in screen the stand-in asks for; nothing on this machine answers it. */
    public static final String ACTION_SIGN_IN = "standin.hwid.SIGN_IN";
    /** Status codes Account Kit gives for "sign-in needed" and "the user cancelled". */
    public static final int SIGN_IN_REQUIRED = 2002;
    public static final int SIGN_IN_CANCELLED = 2012;

    private static final Map<String, String> issuedCodes = new LinkedHashMap<>(); // code → openId
    private static String accountOpenId;
    private static boolean authorised;

    private HuaweiAccountStandIn() {
    }

    /** Test hook: the Huawei account on the device (its openId), or null for none. */
    public static synchronized void setAccount(String openId) {
        accountOpenId = openId;
        authorised = false;
    }

    /** Test hook: no account, no codes. */
    public static synchronized void reset() {
        accountOpenId = null;
        authorised = false;
        issuedCodes.clear();
    }

    /** The authorization codes issued so far, oldest first. */
    public static synchronized Set<String> issuedCodes() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(issuedCodes.keySet()));
    }

    /** The openId of the account an issued code was given to; null for a code this stand-in never issued. */
    public static synchronized String accountOf(String code) {
        return issuedCodes.get(code);
    }

    /**
     * The intent is ignored: the outcome follows setAccount alone, whereas Account Kit reads the
     * sign-in result from the intent itself.
     */
    static synchronized Task<AuthAccount> signInResult(Intent data) {
        TaskCompletionSource<AuthAccount> source = new TaskCompletionSource<>();
        if (accountOpenId == null) {
            source.setException(new ApiException(new Status(SIGN_IN_CANCELLED, "sign-in cancelled")));
        } else {
            authorised = true;
            source.setResult(issue());
        }
        return source.getTask();
    }

    private static AuthAccount issue() {
        String code = UUID.randomUUID().toString();
        issuedCodes.put(code, accountOpenId);
        return new AuthAccount(accountOpenId, code);
    }

    static final class Service implements AccountAuthService {
        private final AccountAuthParams params;

        Service(AccountAuthParams params) {
            this.params = params;
        }

        @Override
        public Task<AuthAccount> silentSignIn() {
            synchronized (HuaweiAccountStandIn.class) {
                TaskCompletionSource<AuthAccount> source = new TaskCompletionSource<>();
                if (accountOpenId != null && authorised) {
                    source.setResult(issue());
                } else {
                    source.setException(new ApiException(new Status(SIGN_IN_REQUIRED, "sign-in required")));
                }
                return source.getTask();
            }
        }

        @Override
        public Intent getSignInIntent() {
            return new Intent(ACTION_SIGN_IN)
                .putExtra("email", params != null && params.isEmail())
                .putExtra("authorizationCode", params != null && params.isAuthorizationCode());
        }
    }
}
