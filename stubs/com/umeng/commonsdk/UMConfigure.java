// Stands in for Umeng common's UMConfigure (Umeng SDK, an analytics service): setting up keeps the app context for
// DeviceConfigInternal; the device's OAID is not read, so getOaid answers an empty id on the main thread.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.utils.DeviceConfigInternal;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void preInit(Context context, String appkey, String channel) {
        DeviceConfigInternal.context = context.getApplicationContext();
    }

    /**
     * Unlike Umeng's init, the appkey, channel and secret go unused.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        DeviceConfigInternal.context = context.getApplicationContext();
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }
}
