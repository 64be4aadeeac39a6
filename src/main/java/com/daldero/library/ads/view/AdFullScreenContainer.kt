/*
 * Loads a full-screen video ad and treats it as ready only after the SDK reports it cached. The
 * cached ad is stored and shown at once if isShowAd is set, and the container is passed to
 * onRenderSuccess so the caller can show it later. showAdContainer attaches the interaction
 * listener before showing the ad on the top activity. Closing the ad clears the stored reference.
 */
package com.daldero.library.ads.view

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import java.lang.ref.WeakReference

class AdFullScreenContainer(
    private val activity: WeakReference<Activity>,
    private val adData: AdsConfigData,
    private val isShowAd: Boolean,
    private val callback: AdBaseCallback,
) : AdContainer(activity) {

    /**
     * Set only by the cached callback that carries an ad, and cleared when the ad closes.
     */
    private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null


    override fun loadAdContainer() {
        createAdNative().loadFullScreenVideoAd(
            AdSlot.Builder().setCodeId(adData.codeId)
                .setOrientation(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder().setMuted(true).setVolume(0.7F).setBidNotify(true)
                        .build()
                )
                .build(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message, adData)
                }

                // Loading alone does not make the ad ready. Readiness waits for the cached
                // callback below.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {

                }

                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    // The ad may be null here, in which case showAdContainer returns early but
                    // onRenderSuccess still fires.
                    mTTFullScreenVideoAd = ad
                    if (isShowAd) {
                        showAdContainer()
                    }
                    callback.onRenderSuccess(this@AdFullScreenContainer)
                }

            }
        )
    }

    override fun showAdContainer() {
        // Returns early when nothing is cached or the ad has already been closed.
        if (mTTFullScreenVideoAd == null) return

        mTTFullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                callback.onShow(getAdsEcpm(mTTFullScreenVideoAd?.mediationManager?.showEcpm),
                    adData)
            }

            override fun onAdVideoBarClick() {
                callback.onClick(adData)
            }

            override fun onAdClose() {
                callback.onClose(adData)
                // Cleared after onClose, so a second showAdContainer call returns without doing
                // anything.
                mTTFullScreenVideoAd = null
            }

            override fun onVideoComplete() {

            }

            override fun onSkippedVideo() {

            }

        })

        // Shown on ActivityUtils.getTopActivity(), not on the weakly held activity passed to the
        // constructor.
        mTTFullScreenVideoAd!!.showFullScreenVideoAd(ActivityUtils.getTopActivity())
    }


}
