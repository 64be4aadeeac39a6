// Stands in for RxHttp's Await (JitPack rxhttp, not served here): a request run as a suspend call on OkHttp.
package rxhttp.wrapper.coroutines

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

interface Await<T> {
    suspend fun await(): T
}

/** Enqueues a new call of [callFactory] on each await and parses its response with [parser]. */
class CallAwait<T>(private val callFactory: CallFactory, private val parser: Parser<T>) : Await<T> {

    /** OkHttp's whole-call timeout; 0 means none. */
    var timeoutMillis = 0L

    override suspend fun await(): T {
        val call = callFactory.newCall()
        call.timeout().timeout(timeoutMillis, TimeUnit.MILLISECONDS)
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

                override fun onResponse(call: Call, response: Response) {
                    val result = runCatching { response.use { parser.onParse(it) } }
                    result.onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
                }
            })
        }
    }
}
