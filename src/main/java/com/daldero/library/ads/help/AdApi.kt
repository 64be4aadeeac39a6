/*
 * Builds encrypted-JSON POST requests to the ad endpoints with RxHttp and wraps each in an Await
 * whose response body parser.ResponseParser converts to the requested type. Callers choose when to
 * await and how to handle errors.
 */
package com.daldero.library.ads.help

import com.daldero.library.ads.data.AdsConfigData
import rxhttp.wrapper.coroutines.Await
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.timeout
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
object AdApi {

    /**
     * Because T is reified, typeOf<List<T>>() keeps the element type at runtime, so the parser can
     * build a List of the caller's config subclass.
     */
    inline fun <reified T : AdsConfigData> fetchAdConfigs(key: String, timeout: Long = 0L): Await<List<T>> =
        RxHttp.postEncryptJson("api/ad/viewAd")
            .add("key", key)
            .toAwait(parser.ResponseParser<List<T>>(typeOf<List<T>>().javaType))
            .timeout(timeout)

    /**
     * The whole JSON string is passed to addAll as the request body, as AdsLogHelper.drainEcpmData
     * builds it.
     */
    fun fetchAdInfo(ecpmStr: String): Await<String> =
        RxHttp.postEncryptJson("api/ad/adInfo")
            .addAll(ecpmStr)
            .toAwait(parser.ResponseParser<String>(typeOf<String>().javaType))


    /**
     * 广告上报
     */
    fun reportAds(map: Map<String, Any>): Await<String> =
        RxHttp.postEncryptJson("api/ad/reports")
            .addAll(map)
            .toAwait(parser.ResponseParser<String>(typeOf<String>().javaType))

    /**
     * The map is sent as one nested field named "statusMap", not spread into top-level fields.
     */
    fun reportUserToken(statusMap: Map<String, Int>): Await<String> =
        RxHttp.postEncryptJson("api/app/reportUserToken")
            .add("statusMap", statusMap)
            .toAwait(parser.ResponseParser<String>(typeOf<String>().javaType))
}
