// Stands in for RxHttp's CallFactory and Flow extensions (JitPack rxhttp, not served here): toAwait, onEachProgress.
@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = CallAwait(this, parser)

inline fun <reified T> CallFactory.toAwait(): Await<T> = toAwait(SimpleParser<T>(typeOf<T>().javaType))

/** Hands each progress item to [progress] and emits only the final result. */
fun <T> Flow<ProgressT<T>>.onEachProgress(progress: suspend Progress.() -> Unit): Flow<T> = flow {
    collect { item ->
        val result = item.result
        if (result != null) emit(result) else progress(item)
    }
}
