// Stands in for Huawei IAP's OrderStatusCode (com.huawei.hms:iap, not served here): the result codes the app and the
// billing stand-in use.
package com.huawei.hms.iap.entity;

public final class OrderStatusCode {
    public static final int ORDER_STATE_SUCCESS = 0;
    public static final int ORDER_STATE_FAILED = -1;
    public static final int ORDER_STATE_CANCEL = 60000;

    private OrderStatusCode() {
    }
}
