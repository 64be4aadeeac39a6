package util

import android.app.Application
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.SPUtils
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

/**
 * The app's small key-value store (the session id, device ids) and the setup of its API client: every
 * request goes to the base URL given to init and carries the stored session id in the "sessionid" header.
 */
object SpUtils {

    /** A system property that, when set, replaces the base URL the app passes to init (the tests and the start set it). */
    const val BASE_URL_PROPERTY = "kpsyxj.baseUrl"

    /** The store channel from the manifest's UMENG_CHANNEL meta-data. */
    val channel: String
        get() = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")

    fun init(app: Application, url: String, debug: Boolean) {
        // The system property wins over [url], so the tests can point every call at their local
        // server.
        RxHttpPlugins.defaultDomain = System.getProperty(BASE_URL_PROPERTY) ?: url
        // The header is set as each request is assembled, so a session id stored later is sent
        // from then on.
        RxHttpPlugins.init(OkHttpClient.Builder().build())
            .setOnParamAssembly { it.setHeader("sessionid", get("sessionid")) }
    }

    fun put(key: String, value: String) {
        SPUtils.getInstance().put(key, value)
    }

    fun get(key: String): String = SPUtils.getInstance().getString(key)
}
