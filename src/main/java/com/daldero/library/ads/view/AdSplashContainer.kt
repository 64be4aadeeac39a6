/*
 * Loads a splash ad for the config's code id with a 3500 ms load timeout and acts only once the ad
 * has rendered. At that point the ad is kept and, when isShowAd is set, its view replaces
 * everything in the layout. Load failures and render failures both go to onError with the SDK's
 * code and message, either of which may be null.
 */
package com.daldero.library.ads.view

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import java.lang.ref.WeakReference

/** A splash ad shown in [mLayoutContainer]; its close (skip or countdown end) reaches the callback's onClose. */
class AdSplashContainer(
    private val activity: WeakReference<Activity>,
    private val mLayoutContainer: WeakReference<FrameLayout>,
    private val adData: AdsConfigData,
    private val isShowAd: Boolean,
    private val callback: AdBaseCallback,
) : AdContainer(activity) {

    private var mSplashAd: CSJSplashAd? = null

    override fun loadAdContainer() {
        createAdNative().loadSplashAd(
            AdSlot.Builder().setCodeId(adData.codeId).build(),
            object : TTAdNative.CSJSplashAdListener {
                // A loaded ad is ignored here; only onSplashRenderSuccess hands over an ad ready
                // to show.
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                }

                override fun onSplashLoadFail(error: CSJAdError?) {
                    callback.onError(error?.code, error?.msg, adData)
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    mSplashAd = ad
                    if (isShowAd) {
                        showAdContainer()
                    }
                    // Reported after showing, or on its own when isShowAd is false so the caller
                    // can show the ad later.
                    callback.onRenderSuccess(this@AdSplashContainer)
                }

                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    callback.onError(error?.code, error?.msg, adData)
                }
            },
            3500
        )
    }

    override fun showAdContainer() {
        val ad = mSplashAd ?: return
        // The layout is held weakly; if it has been collected, the ad stays kept but unshown.
        val layout = mLayoutContainer.get() ?: return
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                // Splash shows report getAdsEcpm(null), since no price is read from this ad.
                callback.onShow(getAdsEcpm(null), adData)
            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                callback.onClick(adData)
            }

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                // Cleared before onClose, so a showAdContainer call made from the callback does
                // nothing.
                mSplashAd = null
                callback.onClose(adData)
            }
        })
        // Emptied first so the splash view is the only child.
        layout.removeAllViews()
        layout.addView(ad.splashView)
    }
}
