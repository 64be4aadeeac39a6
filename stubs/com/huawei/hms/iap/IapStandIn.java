// Billing stand-in for Huawei IAP (com.huawei.hms:iap, not served here). It answers unpaid: the environment is ready,
// the purchase screen it asks to start exists nowhere, and every purchase result reads as cancelled. Only a test's own
// call to setPurchaseResult makes the next results read otherwise.
package com.huawei.hms.iap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

public final class IapStandIn implements IapClient {
    /** Action of the purchase screen the stand-in asks for; nothing on this machine answers it. */
    public static final String ACTION_PURCHASE = "standin.iap.PURCHASE";

    private static PurchaseResultInfo purchaseResult = cancelled();

    private final Activity activity;

    IapStandIn(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: the result every later purchase screen reports, until reset. */
    public static synchronized void setPurchaseResult(int returnCode, String inAppPurchaseData, String inAppDataSignature) {
        purchaseResult = new PurchaseResultInfo(returnCode, inAppPurchaseData, inAppDataSignature);
    }

    /** Test hook: back to unpaid. */
    public static synchronized void reset() {
        purchaseResult = cancelled();
    }

    private static PurchaseResultInfo cancelled() {
        return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_CANCEL, null, null);
    }

    @Override
    public Task<IsEnvReadyResult> isEnvReady() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        TaskCompletionSource<IsEnvReadyResult> source = new TaskCompletionSource<>();
        source.setResult(new IsEnvReadyResult(telephony == null ? "" : telephony.getSimOperator()));
        return source.getTask();
    }

    @Override
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent purchaseScreen = new Intent(ACTION_PURCHASE)
            .putExtra("productId", req.getProductId())
            .putExtra("priceType", req.getPriceType())
            .putExtra("developerPayload", req.getDeveloperPayload());
        TaskCompletionSource<PurchaseIntentResult> source = new TaskCompletionSource<>();
        source.setResult(new PurchaseIntentResult(new Status(0, "purchase screen", purchaseScreen)));
        return source.getTask();
    }

    @Override
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        synchronized (IapStandIn.class) {
            return purchaseResult;
        }
    }
}
