// Stands in for the Pangle/CSJ mediation's MediationAdSlot (com.pangle.cn:mediation, not served here): options for the
// mediated networks, which the stand-in has none of.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    MediationAdSlot() {
    }

    /**
     * Every setter here ignores its value and build() gives an empty slot, unlike the mediation
     * SDK's builder, which keeps each option for the networks.
     */
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
