package com.daldero.library.ads.view

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import java.lang.ref.WeakReference
import ug.a_2
import com.blankj.utilcode.util.ScreenUtils

class AdFeedContainer(
    private val activity: WeakReference<Activity>,
    private val mLayoutContainer: WeakReference<FrameLayout>,
    private val adData: AdsConfigData,
    private val isShowAd: Boolean,
    private val callback: AdBaseCallback
) : AdContainer(activity) {

    private var mTTFeedAd: TTFeedAd? = null

    private fun getDislikeCallback() = object : TTAdDislike.DislikeInteractionCallback {
        override fun onShow() {

        }

        // Choosing a dislike reason empties the container, destroys the ad and reports it as
        // closed.
        override fun onSelected(position: Int, s: String, enforce: Boolean) {
            mLayoutContainer.get()?.run {
                a_2.a(this)
                this.removeAllViews()
            }
            mTTFeedAd?.destroy()
            callback.onClose(adData)
        }

        override fun onCancel() {

        }

    }

    override fun loadAdContainer() {
        val height = 0
        // Falls back to ScreenUtils.getAppScreenWidth() when the container is gone. A container not yet laid out gives
        // width 0. Height is always 0.
        val width = mLayoutContainer.get()?.width ?: ScreenUtils.getAppScreenWidth()
        createAdNative().loadFeedAd(
            AdSlot.Builder()
                .setCodeId(adData.codeId)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject(
                            "key_gdt_video_option",
                            VideoOption.Builder().setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build()
                        )
                        .setExtraObject(
                            "key_baidu_cache_video_only_wifi",
                            true
                        ) //百度视频是否只在WiFi环境预缓存和自动播放
                        .setExtraObject("key_gdt_min_video_duration", 1000) //广点通视频素材最小时长
                        .setExtraObject("key_gdt_max_video_duration", 2000) //广点通视频素材最大时长
                        .setExtraObject(
                            "key_gdt_down_app_config_policy",
                            DownAPPConfirmPolicy.NOConfirm
                        )
                        .build()
                )
                .build(),
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message, adData)
                }

                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                    if (ads.isNullOrEmpty()) {
                        // A null or empty list is reported as error code 12.
                        callback.onError(12, "ad is empty", adData)
                    } else {
                        // Only the first returned ad is used.
                        mTTFeedAd = ads[0]

                        // If the activity or container has been collected, the ad is kept but no
                        // callback fires, neither error nor success.
                        if (activity.get() == null || mLayoutContainer.get() == null) {
                            return
                        }

                        // 此时 mTTFeedAd 已经加载完成
                        mTTFeedAd!!.setDislikeCallback(activity.get(), getDislikeCallback())

                        // 判断是否为直接渲染
                        if (mTTFeedAd!!.mediationManager.isExpress) {
                            // The listener is set before render() so render and show callbacks are
                            // not missed. Non-express ads get no listener, no render and no
                            // callback.
                            mTTFeedAd!!.setExpressRenderListener(object :
                                MediationExpressRenderListener {
                                override fun onAdClick() {
                                    callback.onClick(adData)
                                }

                                override fun onAdShow() {
                                    // A null showEcpm is recorded as ECPM "0".
                                    callback.onShow(getAdsEcpm(mTTFeedAd?.mediationManager?.showEcpm), adData)
                                }

                                override fun onRenderFail(
                                    code: View?,
                                    message: String?,
                                    errorCode: Int
                                ) {
                                    callback.onError(errorCode, message, adData)
                                }

                                override fun onRenderSuccess(
                                    code: View?,
                                    width: Float,
                                    height: Float,
                                    isSplitAd: Boolean
                                ) {
                                    // With isShowAd false the ad stays out of the container until
                                    // showAdContainer is called. onRenderSuccess fires either way,
                                    // after any display.
                                    if (isShowAd) {
                                        showAdContainer()
                                    }
                                    callback.onRenderSuccess(this@AdFeedContainer)
                                }
                            })
                            mTTFeedAd!!.render()
                        }
                    }
                }

            })

    }

    override fun showAdContainer() {
        // Does nothing until an ad is loaded, or once the container is collected.
        if (mTTFeedAd == null || mLayoutContainer.get() == null) return
        mLayoutContainer.get()?.run {
            val adView = mTTFeedAd!!.adView
            a_2.a(adView)
            // Clears the container so it holds only this ad view.
            this.removeAllViews()
            this.addView(adView)
        }
    }


}
