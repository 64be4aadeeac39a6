// Stands in for RxHttp's RxHttpPlugins (JitPack com.github.liujingxing.rxhttp, not served here): the OkHttpClient
// every request goes through, the hook that adds the app's own headers to each request, and the default domain
// that rxhttp-compiler would read from the app's @DefaultDomain field (set here, as no generator runs).
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

object RxHttpPlugins {

    private var okClient: OkHttpClient? = null
    private var onParamAssembly: ((Param<*>) -> Unit)? = null

    /** Put before every URL that has no scheme. */
    @JvmStatic
    var defaultDomain: String = ""

    @JvmStatic
    fun init(okHttpClient: OkHttpClient?): RxHttpPlugins {
        okClient = okHttpClient
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okClient ?: OkHttpClient().also { okClient = it }

    /** [callback] sees each request's parameters just before it is sent (e.g. to set headers). */
    @JvmStatic
    fun setOnParamAssembly(callback: ((Param<*>) -> Unit)?): RxHttpPlugins {
        onParamAssembly = callback
        return this
    }

    @JvmStatic
    fun onParamAssembly(param: Param<*>) {
        onParamAssembly?.invoke(param)
    }
}
