// Stands in for the Pangle/CSJ ad SDK's TTAdConfig (com.pangle.cn:ads-sdk-pro, not served here): the app's ad
// account; the stand-in has no use for it.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    TTAdConfig() {
    }

    public static class Builder {
        /**
         * This stub ignores the app id.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
