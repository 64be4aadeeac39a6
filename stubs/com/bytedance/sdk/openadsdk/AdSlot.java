// Stands in for the Pangle/CSJ ad SDK's AdSlot (com.pangle.cn:ads-sdk-pro, not served here): the ad the app asks for.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private final String codeId;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;

    AdSlot(String codeId, int imgAcceptedWidth, int imgAcceptedHeight) {
        this.codeId = codeId;
        this.imgAcceptedWidth = imgAcceptedWidth;
        this.imgAcceptedHeight = imgAcceptedHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public static class Builder {
        private String codeId;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * Orientation is dropped in this stub, while the real builder keeps it in the request.
         */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imgAcceptedWidth = width;
            this.imgAcceptedHeight = height;
            return this;
        }

        /**
         * Mediation options are dropped here too.
         */
        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, imgAcceptedWidth, imgAcceptedHeight);
        }
    }
}
