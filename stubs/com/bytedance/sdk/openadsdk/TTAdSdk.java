// Stands in for the Pangle/CSJ ad SDK's TTAdSdk (com.pangle.cn:ads-sdk-pro, not served here): initialising succeeds,
// and the ad manager loads stand-in ads. No ad network is reached.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static boolean ready;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Unlike the SDK, init here does nothing.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
