package com.daldero.library.ads.help

import com.daldero.library.ads.data.AdsConfigData
import hr.a_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.n
import rxhttp.wrapper.param.d

/**
 * KType.javaType needs this opt-in.
 */
@OptIn(ExperimentalStdlibApi::class)
object AdApi {

    /**
     * T is reified so typeOf keeps the list's element type at runtime and the full generic type
     * reaches the parser.
     */
    inline fun <reified T : AdsConfigData> fetchAdConfigs(key: String): a_2<List<T>> =
        d.N0("api/ad/viewAd")
            .F1("key", key)
            .n(gh.d<List<T>>(typeOf<List<T>>().javaType))

    fun fetchAdInfo(ecpmStr: String): a_2<String> =
        d.N0("api/ad/adInfo")
            .I1(ecpmStr)
            .n(gh.d<String>(typeOf<String>().javaType))


    /**
     * 广告上报
     */
    fun reportAds(map: Map<String, Any>): a_2<String> =
        d.N0("api/ad/reports")
            .J1(map)
            .n(gh.d<String>(typeOf<String>().javaType))

    fun reportUserToken(statusMap: Map<String, Int>): a_2<String> =
        d.N0("api/app/reportUserToken")
            .F1("statusMap", statusMap)
            .n(gh.d<String>(typeOf<String>().javaType))
}
