package com.daldero.library.ads.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.AdApi
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import rxhttp.async

open class AdsViewModel : BaseViewModel() {
    /**
     * 根据key获取推蛋配置
     * @return 此key对应的配置(List<AdsConfigData> -> AdsConfigData[0])
     */
     inline fun <reified T : AdsConfigData>getAdsConfig(key: String,timeout:Long = 0L,isSplash:Boolean = false): MutableLiveData<T>? {
        // Splash requests check only the splash switch; the skip-ads rule applies only to other
        // requests.
        if(isSplash){
            if(!AdsManager.isEnableSplashAd()){//没有开屏广告
                // A null return means no request was made, so callers must handle null.
                return null
            }
        }else{
            if(!AdsManager.isEnableAd()){//无广告
                return null
            }
            if (AppUserAnalyzeHelper.shouldSkipAds()){//屏蔽广告
                return null
            }
        }
        return rxHttpRequestCallBack {
            q(key)
            onRequest = {
                    val adsResultList: List<T?> =
                        AdApi.viewAd<List<T?>>(key, timeout).async(viewModelScope)
                            .await()
                        // An empty result posts null; otherwise only the first entry is posted and
                        // the rest are dropped.
                        if (adsResultList.isEmpty()) {
                            iAwaitLiveData?.postValue(null)
                        } else {
                            iAwaitLiveData?.postValue(
                                adsResultList[0]
                            )
                        }
            }
        }
    }



}
