// Stands in for RxHttp's Progress and ProgressT (JitPack rxhttp, not served here): transfer progress, then the result.
package rxhttp.wrapper.entity

open class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)

class ProgressT<T> : Progress {
    /** The parsed value; set only on the last item of a progress stream. */
    val result: T?

    constructor(progress: Int, currentSize: Long, totalSize: Long) : super(progress, currentSize, totalSize) {
        result = null
    }

    constructor(result: T) : super(100, -1, -1) {
        this.result = result
    }
}
