// Stands in for the Pangle/CSJ ad SDK's internal AdTemplatesBase (not served here), the base of the app's
// AdTemplates; AdTemplates uses nothing of it.
package com.bytedance.sdk.openadsdk.core.ugeno.builtin;

public abstract class AdTemplatesBase {
}
