// Stands in for the GDT (Tencent ads) SDK's VideoOption (not served here): video options the app hands to the
// mediation, which the ad stand-in has no video for.
package com.qq.e.ads.cfg;

public class VideoOption {
    VideoOption() {
    }

    public static class Builder {
        /**
         * Options are dropped here and build() gives a bare option; the GDT builder keeps them.
         */
        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
