// Stands in for Huawei IAP's IapClient (com.huawei.hms:iap, not served here); its answers come from IapStandIn.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

public interface IapClient {
    Task<IsEnvReadyResult> isEnvReady();

    Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req);

    PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data);
}
