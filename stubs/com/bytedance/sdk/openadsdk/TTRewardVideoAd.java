// Stands in for the Pangle/CSJ ad SDK's TTRewardVideoAd (com.pangle.cn:ads-sdk-pro, not served here): a rewarded
// video shown as a plain placeholder over the activity (see AdStandIn).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    MediationRewardManager getMediationManager();

    /**
     * The SDK's listener also has onVideoComplete, onVideoError and onSkippedVideo, which this
     * stub lacks.
     */
    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }
}
