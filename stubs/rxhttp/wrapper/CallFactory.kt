// Stands in for RxHttp's CallFactory and BodyParamFactory (JitPack rxhttp, not served here): what makes an OkHttp call.
package rxhttp.wrapper

import okhttp3.Call
import rxhttp.wrapper.param.AbstractBodyParam

interface CallFactory {
    fun newCall(): Call
}

interface BodyParamFactory : CallFactory {
    val param: AbstractBodyParam<*>
}
