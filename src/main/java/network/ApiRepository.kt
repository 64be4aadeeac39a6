@file:OptIn(ExperimentalStdlibApi::class)

package network

import com.melvolin.kpsyxj.d.AppConfigData
import com.melvolin.kpsyxj.d.AppUserData
import com.melvolin.kpsyxj.d.SearchAddressData
import com.melvolin.kpsyxj.d.WeatherData
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import model.SplashData
import parser.ResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * The app's API calls (paths relative to the base URL SpUtils.init sets; JSON bodies, answers parsed by
 * ResponseParser).
 */
object ApiRepository {

    /**
     * Every call goes through here: params become the JSON body, and the reply's data is parsed as
     * T, whose full generic type (List<SplashData> too) typeOf keeps.
     */
    inline fun <reified T> post(path: String, params: Map<String, Any?> = emptyMap()): Await<T> =
        RxHttp.postEncryptJson(path).addAll(params).toAwait(ResponseParser<T>(typeOf<T>().javaType))

    /** The config the server computes for the current session. */
    fun getConfig(): Await<AppConfigData> = post("api/app/getConfig")

    /** A new guest user and its session. */
    fun getUserData(): Await<AppUserData> = post("api/user/guestLogin")

    /** The watermark style list as JSON text. */
    fun getStyleConfig(): Await<String> = post("api/app/getStyleConfig")

    fun getCityWeather(province: String, city: String): Await<WeatherData> =
        post("api/syxj/getCityWeatherNew", mapOf("province" to province, "city" to city))

    /**
     * The ads listed under [key]; each entry fills only title, content and imageUrl.
     */
    fun getAdsList(key: String): Await<List<SplashData>> = post("api/ad/getAdsList", mapOf("key" to key))

    /**
     * The server reads the search text from its "keyword" field.
     */
    fun searchAddress(text: String): Await<List<SearchAddressData>> =
        post("api/syxj/searchAddress", mapOf("keyword" to text))

    /** Ends the session ([json] carries isCloseAccount). */
    suspend fun setUserLogout(json: String): String =
        RxHttp.postEncryptJson("api/user/logout").addAll(json)
            .toAwait(ResponseParser<String>(typeOf<String>().javaType)).await()

    /** A new guest login; the answer's JSON text. */
    suspend fun getUserLogin(params: MutableMap<String, Any>): String = post<String>("api/user/guestLogin", params).await()

    /** The config's JSON text. */
    suspend fun appConfig(): String = post<String>("api/app/getConfig").await()
}
