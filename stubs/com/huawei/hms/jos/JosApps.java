// Stands in for HMS JOS's JosApps (com.huawei.hms:appservice, not served here): hands out the app update stand-in.
package com.huawei.hms.jos;

import android.content.Context;

public final class JosApps {
    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
