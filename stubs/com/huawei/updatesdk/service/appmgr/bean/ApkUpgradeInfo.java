// Stands in for Huawei update SDK's ApkUpgradeInfo (com.huawei.hms:updatesdk, not served here): an available update.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
