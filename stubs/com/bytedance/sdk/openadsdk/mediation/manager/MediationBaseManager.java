// Stands in for the Pangle/CSJ mediation's MediationBaseManager (com.pangle.cn:mediation, not served here).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    /** The shown ad's price; null when none was given. */
    MediationAdEcpmInfo getShowEcpm();
}
