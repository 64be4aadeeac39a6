// Stands in for the Pangle/CSJ mediation's MediationNativeManager (com.pangle.cn:mediation, not served here).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();
}
