@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp.wrapper.param

import callback.SteamCallback
import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import parser.ApiEncryptPageParser
import parser.ChatCallback
import parser.ChatParser
import parser.EncryptResponseParser
import parser.ResponseParser
import parser.SteamParser
import rxhttp.onEachProgress
import rxhttp.toAwait
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.parse.SimpleParser

/**
 * Parses the response data into an object of type T and
 * returns it as a Flow that emits the value once the request completes.
 *
 * @return Flow<T> A Flow that emits an object of type T.
 */
inline fun <reified T> CallFactory.toFlowResponse(): Flow<T> {
    // The Await is built eagerly when this function is called, but the request only runs when the
    // flow is collected and await() suspends. Each collection awaits the same Await object.
    val deferred = toResponseDeferred<T>()
    return flow {
        emit(deferred.await()) //making request suspending
    }
}

/**
 * Parses the encrypted response data into an object of type T and
 * returns it as a Flow that emits the value once the request completes.
 *
 * @return Flow<T> A Flow that emits an object of type T.
 */
inline fun <reified T> CallFactory.toFlowEncryptResponse(): Flow<T> {
    // Same shape as the plain variant, but the body goes through EncryptResponseParser rather than
    // ResponseParser.
    val deferred = toAwaitResponse<T>()
    return flow {
        emit(deferred.await()) //making request suspending
    }
}

/**
 * Parses the response data into an object of type T and
 * returns it as a Flow, the progress of the request is reported to [progress].
 *
 * @param capacity Capacity of the Flow buffer.
 * @param progress A suspending function that handles the progress of the response.
 * @return Flow<T> A Flow that emits an object of type T.
 */
inline fun <reified T> BodyParamFactory.toFlowResponse(
    capacity: Int = 1,
    noinline progress: suspend Progress.() -> Unit
): Flow<T> {
    val deferred = toResponseDeferred<T>()
    // The progress callback is installed inside the channelFlow block, so it only takes effect
    // once the flow is collected. It has to be set before awaiting, or the early progress ticks
    // would be missed.
    val requestFlow = channelFlow<ProgressT<T>> {
        //Automatically call back current progress
        param.setProgressCallback { percent, current, total -> trySend(ProgressT(percent, current, total)) }
        //Request and parse data.
        trySend(deferred.await().let { ProgressT(it) })
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)  //去除头部的进度信息
    // onEachProgress passes progress elements to [progress] and emits only the final parsed value
    // downstream, so the returned Flow<T> carries a single item.
    return requestFlow.onEachProgress(progress)
}


/**
 * Parses the encrypted response data into an object of type T and
 * returns it as a Flow, the progress of the request is reported to [progress].
 *
 * @param capacity Capacity of the Flow buffer.
 * @param progress A suspending function that handles the progress of the response.
 * @return Flow<T> A Flow that emits an object of type T.
 */
inline fun <reified T> BodyParamFactory.toFlowEncryptResponse(
    capacity: Int = 1,
    noinline progress: suspend Progress.() -> Unit
): Flow<T> {
    val deferred = toAwaitResponse<T>()
    // Identical to the unencrypted progress variant except the deferred comes from
    // toAwaitResponse, so parsing uses EncryptResponseParser.
    val requestFlow = channelFlow<ProgressT<T>> {
        //Automatically call back current progress
        param.setProgressCallback { percent, current, total -> trySend(ProgressT(percent, current, total)) }
        //Request and parse data.
        trySend(deferred.await().let { ProgressT(it) })
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)  //去除头部的进度信息
    return requestFlow.onEachProgress(progress)
}

/**
 * Parses the response data into an object of type T and
 * returns it as a Flow with progress information, you can display a download progress bar,
 * or a refresh progress bar during data refresh
 *
 * @param capacity Capacity of the Flow buffer.
 * @return Flow<ProgressT<T>> A Flow that emits the progress information and then the object of type T.
 */
inline fun <reified T> BodyParamFactory.toFlowResponseProgress(
    capacity: Int = 1
): Flow<ProgressT<T>> {
    val deferred = toResponseDeferred<T>()
    // Unlike the [progress] overloads, this returns the raw ProgressT stream. Collectors must tell
    // the progress items apart from the final item that carries the parsed value.
    return channelFlow<ProgressT<T>> {
        //Automatically call back current progress
        param.setProgressCallback { percent, current, total -> trySend(ProgressT(percent, current, total)) }
        //Request and parse data.
        trySend(deferred.await().let { ProgressT(it) })
    }.buffer(capacity, BufferOverflow.DROP_OLDEST) //去除头部的进度信息
}

/**
 * Parses the encrypted response data into an object of type T and
 * returns it as a Flow with progress information, you can display a download progress bar,
 * or a refresh progress bar during data refresh
 *
 * @param capacity Capacity of the Flow buffer.
 * @return Flow<ProgressT<T>> A Flow that emits the progress information and then the object of type T.
 */
inline fun <reified T> BodyParamFactory.toFlowEncryptResponseProgress(
    capacity: Int = 1
): Flow<ProgressT<T>> {
    val deferred = toAwaitResponse<T>()
    // Progress items and the final parsed value share one channel. Because of DROP_OLDEST with the
    // default capacity, intermediate percentages may be skipped, but the last element is always
    // the result.
    return channelFlow<ProgressT<T>> {
        //Automatically call back current progress
        param.setProgressCallback { percent, current, total -> trySend(ProgressT(percent, current, total)) }
        //Request and parse data.
        trySend(deferred.await().let { ProgressT(it) })
    }.buffer(capacity, BufferOverflow.DROP_OLDEST) //去除头部的进度信息
}

/**
 * Parses the response data into an object of type ApiEncryptPageResponse<T> and
 * returns it as a Flow, the progress of the request is reported to [progress].
 *
 * @param capacity Capacity of the Flow buffer.
 * @param progress A suspending function that handles the progress of the response.
 * @return Flow<ApiEncryptPageResponse<T>> A Flow that emits an object of type ApiEncryptPageResponse<T>.
 */
inline fun <reified T> BodyParamFactory.toFlowEncryptPageResponse(
    capacity: Int = 1,
    noinline progress: suspend Progress.() -> Unit
): Flow<ApiEncryptPageResponse<T>> {
    // The page variants parse into ApiEncryptPageResponse<T>, with T being the item type passed to
    // ApiEncryptPageParser.
    val deferred = toAwaitPageResponse<T>()
    val requestFlow = channelFlow<ProgressT<ApiEncryptPageResponse<T>>> {
        //Automatically call back current progress
        param.setProgressCallback { percent, current, total -> trySend(ProgressT(percent, current, total)) }
        //Request and parse data.
        trySend(deferred.await().let { ProgressT(it) })
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)  //去除头部的进度信息
    return requestFlow.onEachProgress(progress)
}

/**
 * Parses the response data into an object of type ApiEncryptPageResponse<T> and
 * returns it as a Flow that emits the value once the request completes.
 *
 * @return Flow<ApiEncryptPageResponse<T>> A Flow that emits an object of type ApiEncryptPageResponse<T>.
 */
inline fun <reified T> CallFactory.toFlowEncryptPageResponse(): Flow<ApiEncryptPageResponse<T>> {
    // The Await is created when this function is called; the request runs on collection.
    val deferred = toAwaitPageResponse<T>()
    return flow {
        emit(deferred.await())
    }
}

/**
 * Parses the response data into an object of type ApiEncryptPageResponse<T> and
 * returns it as a Flow with progress information, you can display a refresh progress bar during data refresh
 *
 * @param capacity Capacity of the Flow buffer.
 * @return Flow<ProgressT<ApiEncryptPageResponse<T>>> A Flow that emits the progress information and then the parsed object.
 */
inline fun <reified T> BodyParamFactory.toFlowEncryptPageResponseProgress(
    capacity: Int = 1
): Flow<ProgressT<ApiEncryptPageResponse<T>>> {
    // Same buffering rule: only the newest progress or the final page response survives a slow
    // collector at capacity 1.
    val deferred = toAwaitPageResponse<T>()
    return channelFlow<ProgressT<ApiEncryptPageResponse<T>>> {
        //Automatically call back current progress
        param.setProgressCallback { percent, current, total -> trySend(ProgressT(percent, current, total)) }
        //Request and parse data.
        trySend(deferred.await().let { ProgressT(it) })
    }.buffer(capacity, BufferOverflow.DROP_OLDEST) //去除头部的进度信息
}

/**
 * Parses the response stream into a String and
 * returns it as a Flow, the progress of the request is reported to [progress].
 *
 * @param capacity Capacity of the Flow buffer.
 * @param progress A suspending function that handles the progress of the response.
 * @return Flow<String> A Flow that emits the parsed String.
 */
fun BodyParamFactory.toFlowEncryptSteamResponse(
    callback: SteamCallback,
    capacity: Int = 1,
    progress: suspend Progress.() -> Unit
): Flow<String> {
    // SteamParser receives [callback] and yields the final String. The progress channel only
    // reports transfer progress of the request body.
    val deferred = toAwaitString(callback)
    val requestFlow = channelFlow<ProgressT<String>> {
        //Automatically call back current progress
        param.setProgressCallback { percent, current, total -> trySend(ProgressT(percent, current, total)) }
        //Request and parse data.
        trySend(deferred.await().let { ProgressT(it) })
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)  //去除头部的进度信息
    return requestFlow.onEachProgress(progress)
}

/**
 * Parses the response stream into a String and
 * returns it as a Flow that emits the value once the request completes.
 *
 * @return Flow<String> A Flow that emits the parsed String.
 */
fun CallFactory.toFlowEncryptSteamResponse(callback: SteamCallback): Flow<String> {
    // The callback is bound when the Await is created, before the flow is collected.
    val deferred = toAwaitString(callback)
    return flow {
        emit(deferred.await()) //making request suspending
    }
}

/**
 * Parses the response stream into a String and
 * returns it as a Flow with progress information.
 *
 * @param capacity Capacity of the Flow buffer.
 * @return Flow<ProgressT<String>> A Flow that emits the progress information and then the parsed String.
 */
fun BodyParamFactory.toFlowEncryptSteamResponseProgress(
    callback: SteamCallback,
    capacity: Int = 1
): Flow<ProgressT<String>> {
    val deferred = toAwaitString(callback)
    return channelFlow<ProgressT<String>> {
        //Automatically call back current progress
        param.setProgressCallback { percent, current, total -> trySend(ProgressT(percent, current, total)) }
        //Request and parse data.
        trySend(deferred.await().let { ProgressT(it) })
    }.buffer(capacity, BufferOverflow.DROP_OLDEST) //去除头部的进度信息
}

/**
 * Parses the chat response into a String and
 * returns it as a Flow that emits the value once the request completes.
 *
 * @return Flow<String> A Flow that emits the parsed String.
 */
fun CallFactory.toFlowEncryptChatResponse(callback: ChatCallback): Flow<String> {
    // ChatParser wraps [callback]; the emitted String is whatever ChatParser returns once the
    // response is fully read.
    val deferred = toAwaitStringCallback(callback)
    return flow {
        emit(deferred.await()) //making request suspending
    }
}

/**
 * Parses the chat response into a String and
 * returns it as a Flow, the progress of the request is reported to [progress].
 *
 * @param capacity Capacity of the Flow buffer.
 * @param progress A suspending function that handles the progress of the response.
 * @return Flow<String> A Flow that emits the parsed String.
 */
fun BodyParamFactory.toFlowEncryptChatResponse(
    callback: ChatCallback,
    capacity: Int = 1,
    progress: suspend Progress.() -> Unit
): Flow<String> {
    val deferred = toAwaitStringCallback(callback)
    // The same progress pattern as the other body overloads, with ChatParser doing the parsing.
    val requestFlow = channelFlow<ProgressT<String>> {
        //Automatically call back current progress
        param.setProgressCallback { percent, current, total -> trySend(ProgressT(percent, current, total)) }
        //Request and parse data.
        trySend(deferred.await().let { ProgressT(it) })
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)  //去除头部的进度信息
    return requestFlow.onEachProgress(progress)
}

/**
 * Parses the chat response into a String and
 * returns it as a Flow with progress information.
 *
 * @param capacity Capacity of the Flow buffer.
 * @return Flow<ProgressT<String>> A Flow that emits the progress information and then the parsed String.
 */
fun BodyParamFactory.toFlowEncryptChatResponseProgress(
    callback: ChatCallback,
    capacity: Int = 1
): Flow<ProgressT<String>> {
    // Returns raw ProgressT items; the final element holds the chat String.
    val deferred = toAwaitStringCallback(callback)
    return channelFlow<ProgressT<String>> {
        //Automatically call back current progress
        param.setProgressCallback { percent, current, total -> trySend(ProgressT(percent, current, total)) }
        //Request and parse data.
        trySend(deferred.await().let { ProgressT(it) })
    }.buffer(capacity, BufferOverflow.DROP_OLDEST) //去除头部的进度信息
}

/**
 * Parses the response data into an object of type T and
 * returns it as a Deferred, you need to manually call the await method of the Deferred
 * to get the value of type T.
 *
 * @return Await<T> A Deferred that contains an object of type T.
 */
inline fun <reified T> CallFactory.toResponseDeferred(): Await<T> = toAwait(ResponseParser<T>(typeOf<T>().javaType))

/**
 * Parses the encrypted response data into an object of type T and
 * returns it as a Deferred, you need to manually call the await method of the Deferred
 * to get the value of type T.
 *
 * @return Await<T> A Deferred that contains an object of type T.
 */
inline fun <reified T> CallFactory.toAwaitResponse(): Await<T> = toAwait(EncryptResponseParser<T>(typeOf<T>().javaType))

/**
 * Parses the response data into an object of type ApiEncryptPageResponse<T> and
 * returns it as a Deferred, you need to manually call the await method of the Deferred
 * to get the value of type ApiEncryptPageResponse<T>.
 *
 * @return Await<ApiEncryptPageResponse<T>> A Deferred that contains an object of type ApiEncryptPageResponse<T>.
 */
inline fun <reified T> CallFactory.toAwaitPageResponse(): Await<ApiEncryptPageResponse<T>> = toAwait(ApiEncryptPageParser<T>(typeOf<T>().javaType))

/**
 * Parses the response data into an object of type T and
 * returns it as a Observable, you need to manually call the subscribe method of the Observable
 * to get the value of type T.
 *
 * @param T the type of the object to parse the response
 * @return Observable<T> an Observable that emits the parsed object of type T
 */
inline fun <reified T> BaseRxHttp.toObservableResponse(): Observable<T> = toObservable(ResponseParser<T>(typeOf<T>().javaType))

/**
 * Parses the encrypted response data into an object of type T and
 * returns it as a Observable, you need to manually call the subscribe method of the Observable
 * to get the value of type T.
 *
 * @param T the type of the object to parse the response
 * @return Observable<T> an Observable that emits the parsed object of type T
 */
inline fun <reified T> BaseRxHttp.toObservableEncryptResponse(): Observable<T> = toObservable(EncryptResponseParser<T>(typeOf<T>().javaType))

/**
 * Returns an Observable that can be used to parse the response of type ApiEncryptPageResponse<T>
 *
 * @param T the type of the data in the response
 * @return Observable<ApiEncryptPageResponse<T>> an Observable of type ApiEncryptPageResponse<T> that emits the parsed object of type T
 */
inline fun <reified T> BaseRxHttp.toObservableEncryptPageResponse(): Observable<ApiEncryptPageResponse<T>> = toObservable(ApiEncryptPageParser<T>(typeOf<T>().javaType))

/**
 * Returns an Observable that can be used to parse the response of type T
 *
 * @param T the type of the data in the response
 * @return Observable<T> an Observable of type T that emits the parsed object of type T
 */
inline fun <reified T> BaseRxHttp.toObservable(): Observable<T> = toObservable(SimpleParser<T>(typeOf<T>().javaType))

/**
 * Returns an Observable that can be used to parse the response of type List<T>
 *
 * @param T the type of the data in the response
 * @return Observable<List<T>> an Observable of type List<T> that emits the parsed object of type List<T>
 */
inline fun <reified T> BaseRxHttp.toObservableList(): Observable<List<T>> = toObservable(SimpleParser<List<T>>(typeOf<List<T>>().javaType))

/**
 * Returns an Observable that can be used to parse the response of type Map<K, V>
 *
 * @param K the type of the keys in the map
 * @param V the type of the values in the map
 * @return Observable<Map<K, V>> an Observable of type Map<K, V> that emits the parsed object of type Map<K, V>
 */
inline fun <reified K, reified V> BaseRxHttp.toObservableMap(): Observable<Map<K, V>> = toObservable(SimpleParser<Map<K, V>>(typeOf<Map<K, V>>().javaType))

/**
 * Executes the request synchronously and parses the response data into a List<T>
 *
 * @param T the type of the list elements
 * @return List<T> the parsed list
 */
@Throws(IOException::class)
inline fun <reified T> RxHttp<*, *>.toAwaitList(): List<T> {
    // typeOf<List<T>>().javaType keeps the element type at runtime, so SimpleParser can build a parameterized
    // List type instead of a raw one. execute blocks the calling thread and may throw IOException.
    return execute(SimpleParser<List<T>>(typeOf<List<T>>().javaType))
}

/**
 * Executes the request synchronously and parses the response data into an object of type T
 *
 * @param T the type of the object to parse the response
 * @return T the parsed object
 */
@Throws(IOException::class)
inline fun <reified T> RxHttp<*, *>.toAwaitObject(): T {
    // Synchronous; must not be called on a thread that cannot block.
    return execute(SimpleParser<T>(typeOf<T>().javaType))
}

/**
 * Parses the response stream data into a String
 *
 * @return Await<String> A Deferred that contains the parsed String.
 */
fun CallFactory.toAwaitString(callback: SteamCallback): Await<String> {
    // Each call builds a new SteamParser around [callback], so one callback instance per request
    // is bound here.
    return this.toAwait(SteamParser(callback))
}

/**
 * Parses the chat response data into a String
 *
 * @return Await<String> A Deferred that contains the parsed String.
 */
fun CallFactory.toAwaitStringCallback(callback: ChatCallback): Await<String> {
    return this.toAwait(ChatParser(callback))
}

/**
 * Assigns a progress callback to the RxHttp instance for current request.
 *
 * @param progressCallback The progress callback to assign.
 */
@Deprecated("scheduled to be removed in RxHttp 3.0 release.", level = DeprecationLevel.ERROR)
fun <P : AbstractBodyParam<P>, R : RxHttpAbstractBodyParam<P, R>> RxHttpAbstractBodyParam<P, R>.upload(
    coroutine: CoroutineScope,
    progressCallback: suspend (Progress) -> Unit
): R {
    // Each progress tick launches a new coroutine in [coroutine], so callbacks may run
    // concurrently or out of order. If the scope is cancelled, the remaining ticks are silently
    // dropped.
    param.setProgressCallback { progress, current, total ->
        coroutine.launch { progressCallback(Progress(progress, current, total)) }
    }
    // The cast relies on R being the concrete subclass, as required by the self-referencing
    // generic bound.
    return this as R
}
