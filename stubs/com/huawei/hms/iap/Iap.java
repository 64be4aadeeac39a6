// Stands in for Huawei IAP's entry point Iap (com.huawei.hms:iap, not served here): hands out the billing stand-in.
package com.huawei.hms.iap;

import android.app.Activity;

public final class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Activity activity) {
        return new IapStandIn(activity);
    }
}
