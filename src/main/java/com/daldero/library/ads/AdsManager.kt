package com.daldero.library.ads

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import com.daldero.library.ads.log.AdsLogHelper
import com.daldero.library.ads.view.AdContainer
import com.daldero.library.ads.view.AdFeedContainer
import com.daldero.library.ads.view.AdFullScreenContainer
import com.daldero.library.ads.view.AdRewardContainer
import com.daldero.library.ads.view.AdSplashContainer
import java.lang.ref.WeakReference

/**
 * The ad facade: which ads may show (from the server config), the ad SDK's start, and loading an ad position the
 * server gives into its container.
 */
object AdsManager {

    /** Ads for this user: the config's "ads enabled and not VIP". */
    private var enableAd = false

    /** Splash ads: the config's splash switch, for users who get ads at all. */
    private var enableSplashAd = false

    /** No ads before this time (the time initTTAd is given). */
    private var adStartTime = 0L

    /**
     * LiveData keeps the last result, so an observer that comes after the SDK start still gets it.
     */
    private val initResult = MutableLiveData<Boolean>()

    /** Posts once the ad SDK has started (true) or failed to (false). */
    val initAdsResult: LiveData<Boolean> get() = initResult

    /**
     * [time] is the earliest time ads may show. Both isEnable checks stay false before it, even
     * when the config enables ads.
     */
    fun initTTAd(app: Application, channel: String, appId: String, debug: Boolean, time: Long) {
        adStartTime = time
        // The SDK must be set up with init before start; mediation is switched on for every load.
        TTAdSdk.init(
            app, TTAdConfig.Builder()
                .appId(appId)
                .appName(AppUtils.getAppName())
                .debug(debug)
                .useMediation(true)
                .build()
        )
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                // postValue works from any thread the SDK calls back on.
                initResult.postValue(true)
            }

            override fun fail(code: Int, msg: String?) {
                initResult.postValue(false)
            }
        })
    }

    /**
     * Applies the config's ad switches: ads only for non-VIP users when the server enables them, splash ads only
     * then and when the splash is enabled; the ad logs are uploaded every [adsLogTime] ms (0: not at all).
     */
    fun setAdSetting(adsEnabledWithoutVip: Boolean, splashEnabled: Boolean, adsLogTime: Long) {
        enableAd = adsEnabledWithoutVip
        // Splash ads also need ads at all, so a user without ads gets no splash even when the
        // splash switch is on.
        enableSplashAd = adsEnabledWithoutVip && splashEnabled
        AdsLogHelper.startUpdateLog(adsLogTime)
    }

    /** Which user states switch ads off (see [AppUserAnalyzeHelper.setEventFlags]). */
    fun initEnableState(flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean) {
        AppUserAnalyzeHelper.setEventFlags(flag1, flag2, flag3, flag4)
    }

    /** Runs the user state checks; [stateCall] gets each state that newly applies. */
    fun checkUserState(stateCall: (Int) -> Unit) = AppUserAnalyzeHelper.getUserState(stateCall)

    /**
     * Checked on each call, so ads begin on their own once the start time passes.
     */
    fun isEnableAd(): Boolean = enableAd && System.currentTimeMillis() >= adStartTime

    fun isEnableSplashAd(): Boolean = enableSplashAd && System.currentTimeMillis() >= adStartTime

    /** The config gives ads only to non-VIP users, so a user without them counts as VIP here. */
    fun isVipUser(): Boolean = !enableAd

    /**
     * Overrides the config switch until the next setAdSetting; isVipUser follows this value.
     */
    fun setEnableAd(enable: Boolean) {
        enableAd = enable
    }

    /**
     * Overrides the splash switch until the next setAdSetting.
     */
    fun setEnableSplashAd(enable: Boolean) {
        enableSplashAd = enable
    }

    /**
     * Loads the ad of [data] and shows it once it is ready: a feed or splash ad into [layout], a full-screen
     * (interstitial) or rewarded ad over the activity. A splash load needs splash ads enabled, any other load ads
     * enabled.
     */
    fun loadAdsView(
        activity: Activity,
        data: AdsConfigData?,
        layout: FrameLayout? = null,
        isSplash: Boolean = false,
        callback: AdBaseCallback? = null
    ) {
        // A no-op callback, so the error paths below need no null checks.
        val adCallback = callback ?: object : AdBaseCallback {}
        if (data == null) {
            // -903 means no entry for the position.
            adCallback.onError(-903, "ads data isEmpty")
            return
        }
        // A splash load checks only the splash switch and any other load only the ad switch. Both
        // are held back until the start time.
        if (if (isSplash) !isEnableSplashAd() else !isEnableAd()) {
            adCallback.onError(-901, "ads disabled", data)
            return
        }
        // The containers hold the activity and layout weakly, so a pending load does not keep a
        // closed screen alive. The true argument shows each ad as soon as it is ready.
        val container: AdContainer? = when (data.adType) {
            "feed" -> AdFeedContainer(WeakReference(activity), WeakReference(layout), data, true, adCallback)
            "interstitial", "fullscreen" -> AdFullScreenContainer(WeakReference(activity), data, true, adCallback)
            "rewarded" -> AdRewardContainer(WeakReference(activity), data, true, adCallback)
            "splash" -> AdSplashContainer(WeakReference(activity), WeakReference(layout), data, true, adCallback)
            else -> null
        }
        // An adType with no matching container ends as error -904 instead of loading nothing
        // without a report.
        if (container == null) {
            adCallback.onError(-904, "no ad loader for adType ${data.adType}", data)
        } else {
            container.loadAdContainer()
        }
    }

    /** Tries the entries of [list] in order until one loads; only the last one's error reaches [callback]. */
    fun loadAdsV2View(
        activity: Activity,
        list: MutableList<AdsConfigData>,
        layout: FrameLayout?,
        isSplash: Boolean,
        callback: AdBaseCallback?
    ) {
        // An empty list reaches loadAdsView as null and ends as error -903. A single entry has
        // nothing to fall back to.
        if (list.size <= 1) {
            loadAdsView(activity, list.firstOrNull(), layout, isSplash, callback)
            return
        }
        val target = callback ?: object : AdBaseCallback {}
        // All other events pass straight to the caller's callback; only this entry's error is
        // taken over to try the next entry.
        loadAdsView(activity, list[0], layout, isSplash, object : AdBaseCallback by target {
            override fun onError(code: Int?, msg: String?, data: AdsConfigData?) {
                // This runs the interface's default onError, not the caller's, so errors from
                // earlier entries never reach [callback].
                super<AdBaseCallback>.onError(code, msg, data)
                // subList is a view of [list], so [list] must not be resized while entries are
                // still being tried. The rest gets the caller's callback directly, so the last
                // entry's error reaches it.
                loadAdsV2View(activity, list.subList(1, list.size), layout, isSplash, target)
            }
        })
    }
}
