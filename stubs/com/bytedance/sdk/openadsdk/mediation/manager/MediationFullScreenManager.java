// Stands in for the Pangle/CSJ mediation's MediationFullScreenManager (com.pangle.cn:mediation, not served here).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationFullScreenManager extends MediationBaseManager {
}
