// Stands in for RxHttp's ProgressCallback (JitPack rxhttp, not served here): upload progress of a request body.
package rxhttp.wrapper.callback

fun interface ProgressCallback {
    fun onProgress(progress: Int, currentSize: Long, totalSize: Long)
}
