// Stands in for the Pangle/CSJ mediation's MediationExpressRenderListener (com.pangle.cn:mediation, not served here).
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderFail(View view, String message, int errorCode);

    void onRenderSuccess(View view, float width, float height, boolean isSplitAd);

    void onAdClick();

    void onAdShow();
}
