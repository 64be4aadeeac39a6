// Stands in for Huawei IAP's IsEnvReadyResult (com.huawei.hms:iap, not served here).
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
    private final String carrierId;

    public IsEnvReadyResult(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierId() {
        return carrierId;
    }
}
