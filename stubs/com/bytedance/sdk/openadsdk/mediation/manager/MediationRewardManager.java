// Stands in for the Pangle/CSJ mediation's MediationRewardManager (com.pangle.cn:mediation, not served here).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager extends MediationBaseManager {
}
