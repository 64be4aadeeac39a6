// Stands in for the classes rxhttp-compiler generates into rxhttp.wrapper.param (RxHttp, BaseRxHttp,
// RxHttpAbstractBodyParam, RxHttpNoBodyParam, RxHttpFormParam, RxHttpJsonParam; JitPack rxhttp, not served here):
// request builders whose calls go out through RxHttpPlugins' OkHttpClient.
package rxhttp.wrapper.param

import io.reactivex.rxjava3.core.Observable
import okhttp3.Call
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

abstract class BaseRxHttp : CallFactory {

    /** Runs the call on the calling thread and parses its response. */
    fun <T> execute(parser: Parser<T>): T = newCall().execute().use { parser.onParse(it) }

    /**
     * Runs on the subscribing thread, unlike RxHttp's own Observable, which sends the request
     * asynchronously by default.
     */
    fun <T> toObservable(parser: Parser<T>): Observable<T> = Observable.fromCallable { execute(parser) }
}

@Suppress("UNCHECKED_CAST")
open class RxHttp<P : Param<P>, R : RxHttp<P, R>> protected constructor(open val param: P) : BaseRxHttp() {

    private var assembled = false

    fun add(key: String, value: Any?): R {
        param.add(key, value)
        return this as R
    }

    fun addAll(map: Map<String, *>): R {
        param.addAll(map)
        return this as R
    }

    fun addHeader(key: String, value: String): R {
        param.addHeader(key, value)
        return this as R
    }

    fun setHeader(key: String, value: String): R {
        param.setHeader(key, value)
        return this as R
    }

    override fun newCall(): Call {
        if (!assembled) {
            assembled = true
            if (!param.getSimpleUrl().startsWith("http")) param.setUrl(RxHttpPlugins.defaultDomain + param.getSimpleUrl())
            RxHttpPlugins.onParamAssembly(param)
        }
        return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest())
    }

    companion object {
        @JvmStatic
        fun get(url: String) = RxHttpNoBodyParam(NoBodyParam(url, "GET"))

        @JvmStatic
        fun postForm(url: String) = RxHttpFormParam(FormParam(url, "POST"))

        @JvmStatic
        fun postJson(url: String) = RxHttpJsonParam(JsonParam(url, "POST"))

        /** The app's "encrypt" JSON post; the code names no cipher, so the body is plain JSON. */
        @JvmStatic
        fun postEncryptJson(url: String) = RxHttpJsonParam(JsonParam(url, "POST"))
    }
}

open class RxHttpAbstractBodyParam<P : AbstractBodyParam<P>, R : RxHttpAbstractBodyParam<P, R>> protected constructor(
    override val param: P
) : RxHttp<P, R>(param), BodyParamFactory

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param)

class RxHttpFormParam(param: FormParam) : RxHttpAbstractBodyParam<FormParam, RxHttpFormParam>(param)

class RxHttpJsonParam(param: JsonParam) : RxHttpAbstractBodyParam<JsonParam, RxHttpJsonParam>(param) {

    fun addAll(jsonObject: String): RxHttpJsonParam {
        param.addAll(jsonObject)
        return this
    }
}
