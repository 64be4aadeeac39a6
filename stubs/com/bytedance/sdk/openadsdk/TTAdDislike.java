// Stands in for the Pangle/CSJ ad SDK's TTAdDislike (com.pangle.cn:ads-sdk-pro, not served here).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
