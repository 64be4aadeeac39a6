// Stands in for Huawei IAP's IapClientHelper (com.huawei.hms:iap, not served here): reads the return code an IAP
// screen put into its result.
package com.huawei.hms.iap.util;

import android.content.Intent;

import com.huawei.hms.iap.entity.OrderStatusCode;

public final class IapClientHelper {
    private IapClientHelper() {
    }

    public static int parseRespCodeFromIntent(Intent intent) {
        return intent == null ? OrderStatusCode.ORDER_STATE_FAILED
            : intent.getIntExtra("returnCode", OrderStatusCode.ORDER_STATE_FAILED);
    }
}
