// Stands in for the Pangle/CSJ ad SDK's CSJSplashAd (com.pangle.cn:ads-sdk-pro, not served here): a splash ad whose
// view the code puts into its container (see AdStandIn).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {
    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
