/*
 * Base class for ad containers that hold their activity weakly. Subclasses implement loading and
 * showing, create the SDK loader with createAdNative, and report show events through getAdsEcpm.
 * Each container owns one AdsEcpmData object, which getAdsEcpm overwrites and returns on every
 * call.
 */
package com.daldero.library.ads.view

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.log.AdsLogHelper
import java.lang.ref.WeakReference

abstract class AdContainer(
    private val activity: WeakReference<Activity>,
) {

    private val ecpmData = AdsLogHelper.createEcpmData()

    /**
     * Passes null to the SDK if the activity has already been collected.
     */
    fun createAdNative(): TTAdNative = TTAdSdk.getAdManager().createAdNative(activity.get())

    abstract fun showAdContainer()

    /**
     * 获取广告ecpm值
     */
    fun getAdsEcpm(mediationAdEcpmInfo: MediationAdEcpmInfo?): AdsEcpmData {
        // A missing ECPM info is recorded as the string "0", with the time still stamped.
        if (mediationAdEcpmInfo == null) {
            ecpmData.ecpm = "0";
        } else {
            ecpmData.ecpm = mediationAdEcpmInfo.getEcpm();
        }
        ecpmData.time = System.currentTimeMillis();
        return ecpmData
    }

    abstract fun loadAdContainer()
}
