// Stands in for the Pangle/CSJ ad SDK's TTFeedAd (com.pangle.cn:ads-sdk-pro, not served here): a feed ad whose
// rendering is a plain placeholder view (see AdStandIn).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTFeedAd {
    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    MediationNativeManager getMediationManager();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();

    View getAdView();

    void destroy();
}
