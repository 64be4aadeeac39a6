/*
 * Loads a rewarded video for the config's code id. Once the video is cached, it keeps the ad and,
 * when isShowAd is set, shows it at once. loadAdContainer must run first, because showAdContainer
 * returns without doing anything while no ad is held. The interaction listener turns the SDK's
 * show, click, reward and close events into AdBaseCallback calls tagged with adData.
 */
package com.daldero.library.ads.view

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import java.lang.ref.WeakReference

/** A rewarded video shown over the activity; its reward reaches the callback's onRewardArrived before its onClose. */
class AdRewardContainer(
    private val activity: WeakReference<Activity>,
    private val adData: AdsConfigData,
    private val isShowAd: Boolean,
    private val callback: AdBaseCallback,
) : AdContainer(activity) {

    private var mTTRewardVideoAd: TTRewardVideoAd? = null

    override fun loadAdContainer() {
        createAdNative().loadRewardVideoAd(
            AdSlot.Builder().setCodeId(adData.codeId).setOrientation(1).build(),
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message, adData)
                }

                // As with full-screen ads, the ad is kept and shown once its video is cached.
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    mTTRewardVideoAd = ad
                    if (isShowAd) {
                        showAdContainer()
                    }
                    // Reported whether or not the ad was shown, so a caller that passed isShowAd
                    // false can call showAdContainer later.
                    callback.onRenderSuccess(this@AdRewardContainer)
                }
            }
        )
    }

    override fun showAdContainer() {
        val ad = mTTRewardVideoAd ?: return
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                // The price is the mediation manager's show ecpm passed through getAdsEcpm; a null
                // manager hands it null.
                callback.onShow(getAdsEcpm(ad.mediationManager?.showEcpm), adData)
            }

            override fun onAdVideoBarClick() {
                callback.onClick(adData)
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                callback.onRewardArrived(isRewardValid)
            }

            override fun onAdClose() {
                callback.onClose(adData)
                // Dropping the ad after close makes a second showAdContainer call return without
                // showing anything.
                mTTRewardVideoAd = null
            }
        })
        // Shown over the top activity from ActivityUtils, not over the activity the container
        // holds weakly.
        ad.showRewardVideoAd(ActivityUtils.getTopActivity())
    }
}
