// Stands in for the GDT (Tencent ads) SDK's DownAPPConfirmPolicy (not served here).
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default,
    NOConfirm
}
