// Stands in for Huawei update SDK's UpdateKey (com.huawei.hms:updatesdk, not served here): the extras of an update
// check's result.
package com.huawei.updatesdk.service.otaupdate;

public final class UpdateKey {
    public static final String STATUS = "status";
    public static final int NO_UPGRADE_INFO = 3;

    private UpdateKey() {
    }
}
