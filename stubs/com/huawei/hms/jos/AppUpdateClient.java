// Stands in for HMS JOS's AppUpdateClient (com.huawei.hms:appservice, not served here). No app store is reachable, so
// an update check reports no update, on the main thread as the real check does.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateKey;

public class AppUpdateClient {
    AppUpdateClient() {
    }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        Intent result = new Intent().putExtra(UpdateKey.STATUS, UpdateKey.NO_UPGRADE_INFO);
        new Handler(Looper.getMainLooper()).post(() -> callback.onUpdateInfo(result));
    }

    /** Never reached here: no check reports an update. */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean isExit) {
    }
}
