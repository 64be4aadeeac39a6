package com.melvolin.kpsyxj.activity

import android.app.Activity
import com.blankj.utilcode.util.b_2
import com.blankj.utilcode.util.h
import com.melvolin.kpsyxj.c.SettingsRepository

object AppLifecycleTracker {
    /**
     * Zero means no pause has been recorded since the last splash, so a resume with zero never
     * shows an ad.
     */
    var lastPauseTime: Long = 0
    fun register() {
        b_2.e0(ForegroundCallback())
    }
    class ForegroundCallback : h.d {
        // Shows the splash ad again when the app returns after staying in the background long enough
        override fun a(activity: Activity) {
            val configData = SettingsRepository.configData!!
            // getBackgroundAdTime is compared directly with a millisecond difference. The reset
            // means one return triggers one splash.
            if (lastPauseTime != 0L && configData.isAdsEnabledWithoutVip && System.currentTimeMillis()  - lastPauseTime >= configData.backgroundADTime) {
                SplashBackActivity.start2(activity)
                lastPauseTime = 0
            }
        }
        override fun b(activity: Activity) {
            lastPauseTime = System.currentTimeMillis()
        }
    }
}
