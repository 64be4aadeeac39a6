// Stands in for Umeng share's DeviceConfigInternal (Umeng SDK, not served here): the app context it keeps once
// UMConfigure is set up.
package com.umeng.socialize.utils;

import android.content.Context;

public final class DeviceConfigInternal {
    public static Context context;

    private DeviceConfigInternal() {
    }
}
