/*
 * Times how long the app stays in the background and, on return, opens the splash ad screen if ads
 * are on for non-VIP users and the configured background time has passed; register must run first.
 */
package com.melvolin.kpsyxj.activity

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.melvolin.kpsyxj.c.SettingsRepository

object AppLifecycleTracker {
    var lastPauseTime: Long = 0
    fun register() {
        AppUtils.registerAppStatusChangedListener(ForegroundCallback())
    }
    class ForegroundCallback : Utils.OnAppStatusChangedListener {
        // Shows the splash ad again when the app returns after staying in the background long enough
        override fun onForeground(activity: Activity) {
            val configData = SettingsRepository.configData!!
            if (lastPauseTime != 0L && configData.isAdsEnabledWithoutVip && System.currentTimeMillis()  - lastPauseTime >= configData.backgroundADTime) {
                SplashBackActivity.start2(activity)
                // Reset so one return shows the screen once; e.g. background at 1000 ms, threshold
                // 5000, back at 6000 qualifies.
                lastPauseTime = 0
            }
        }
        override fun onBackground(activity: Activity) {
            lastPauseTime = System.currentTimeMillis()
        }
    }
}
