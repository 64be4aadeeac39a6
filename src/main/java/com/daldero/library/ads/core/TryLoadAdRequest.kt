/*
 * Performs one ad load as a request block. It fetches the configs for the trimmed key, reports
 * fetch failures or empty results through the callback, and passes the configs to AdsManager. A
 * single config goes to loadAdsView, and a longer list goes to loadAdsV2View.
 */
package com.daldero.library.ads.core

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.AdApi
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import rxhttp.async
import rxhttp.tryAwait

class TryLoadAdRequest(
    private val key: String,
    private val timeout: Long,
    private val viewModel: AdsV2ViewModel,
    private val callback: AdBaseCallback?,
    private val activity: Activity,
    private val layout: FrameLayout?,
    private val isSplash: Boolean
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // The key is trimmed before fetching, so " home " and "home" request the same position.
        rxHttpRequest.onRequest = {
            var failed = false
            val adResultList: List<AdsConfigData?>? =
                AdApi.fetchAdConfigs<AdsConfigData>(key.trim(), timeout).async(viewModel.viewModelScope)
                    .tryAwait {
                        // This flag records that the throwable was already reported. A failed
                        // await returns null, and without the flag the empty check below would
                        // send a second error.
                        failed = true
                        callback?.onError(
                            -999,
                            "ads data throwable:${it.message}"
                        )
                    }//抛异常回调
            if (adResultList.isNullOrEmpty()) {
                // Error -903 is sent only when the fetch succeeded but returned nothing.
                if (!failed) callback?.onError(-903, "ads data isEmpty")
            } else {
                // A one-element list loads that config directly. Two or more configs are handed
                // over whole.
                if (adResultList.size == 1) {
                    AdsManager.loadAdsView(activity, adResultList[0], layout, isSplash,callback)
                } else {
                    AdsManager.loadAdsV2View(activity, adResultList as MutableList<AdsConfigData>, layout, isSplash, callback)
                }
            }
        }
    }

}
