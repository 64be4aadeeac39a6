// Stands in for RxHttp's Await transforms (JitPack rxhttp, not served here): timeout, async, retry,
// onErrorReturnItem, tryAwait.
package rxhttp

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait

/** Limits the call made by toAwait to [timeMillis] in all (OkHttp's call timeout: 0 means none). */
fun <T> Await<T>.timeout(timeMillis: Long): Await<T> = (this as CallAwait<T>).apply { timeoutMillis = timeMillis }

/** Starts the request now in [scope]; awaiting the result waits for it. */
fun <T> Await<T>.async(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT
): Await<T> {
    val request = this
    val deferred = scope.async(context, start) { request.await() }
    return object : Await<T> {
        override suspend fun await(): T = deferred.await()
    }
}

/** Tries again up to [times] more times after a failure, [period] ms apart. */
fun <T> Await<T>.retry(times: Long = Long.MAX_VALUE, period: Long = 0): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        var left = times
        while (true) {
            try {
                return this@retry.await()
            } catch (e: Throwable) {
                if (left-- <= 0) throw e
                delay(period)
            }
        }
    }
}

fun <T> Await<T>.onErrorReturnItem(item: T): Await<T> = object : Await<T> {
    override suspend fun await(): T = try {
        this@onErrorReturnItem.await()
    } catch (e: Throwable) {
        item
    }
}

/** The result, or null after handing the failure to [onCatch]. */
suspend fun <T> Await<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? = try {
    await()
} catch (e: Throwable) {
    onCatch?.invoke(e)
    null
}
