/*
 * Loads the app configuration and city weather over the network and keeps the results in shared
 * repositories. getConfig fetches the config. If it reports no login, it fetches user data, saves
 * the session id and fetches the config again. It then loads the camera style config and turns
 * edit unlock type 2 into 1 when VIP is on but ads without VIP are off. Last, it passes the ad
 * flags to AdsManager, stores the config and posts it to iAwaitLiveData.
 */
package com.melvolin.kpsyxj.b

import com.kunminx.architecture.domain.message.MutableResult
import com.melvolin.kpsyxj.d.AppConfigData
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.c.SettingsRepository
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.core.AdsV2ViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import network.ApiRepository
import util.SpUtils

open class BaseViewModel : AdsV2ViewModel() {

    /**
     * Gets the current time in milliseconds after each successful weather fetch, so observers know
     * CameraRepository.weatherMark was refreshed.
     */
    val lastUpdateTime = MutableResult<Long>()
    fun getConfig(time: Int = 0) = rxHttpRequestCallBack<AppConfigData> {
        loadingType = time
        requestCode = "http://api.example/api/app/getConfig"
        onRequest = {
            var configData = ApiRepository.getConfig().await()
            if (!configData.isLoggedIn) {
                // Not logged in yet: fetch the user first, then reload the config
                val userData = ApiRepository.getUserData().await()
                SpUtils.put("sessionid", userData.sessionId)
                SettingsRepository.userData = userData
                configData._isGuest = userData.user?.guest ?: 1
                configData = ApiRepository.getConfig().await()
            }
            val styleConfigData = ApiRepository.getStyleConfig().await()
            CameraRepository.mCameraStyleConfigData = styleConfigData

            if (configData.isVipEnabled && !configData.isAdsEnabledWithoutVip && configData.isEditUnlockType == 2) configData.isEditUnlockType = 1

            AdsManager.setAdSetting(
                configData.isAdsEnabledWithoutVip,
                configData.isSplashEnabled,
                configData.isEnabledAdsLogTime
            )
            SettingsRepository.configData = configData
            iAwaitLiveData?.postValue(configData)
        }
    }

    fun getWeatherDate(province: String, city: String) {
        // Either name alone is enough to send the request. The 省 and 市 suffixes are removed from
        // the names first.
        if (!province.isNullOrEmpty() || !city.isNullOrEmpty()) {
            rxHttpRequest {
                requestCode = "http://api.example/api/syxj/getCityWeatherNew"
                onRequest = {
                    CameraRepository.weatherMark = (
                        ApiRepository.getCityWeather(province.replace("省", ""), city.replace("市", "")).await()
                    )
                    lastUpdateTime.postValue(System.currentTimeMillis())
                }
            }
        }
    }

}
