// Stands in for the Pangle/CSJ ad SDK's TTAdManager (com.pangle.cn:ads-sdk-pro, not served here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new AdStandIn(context);
    }
}
