package evtarel

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Executors and diff callback used to compute list differences. */
class AsyncDifferConfig<T> constructor(
    @field:RestrictTo(RestrictTo.Scope.LIBRARY) val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    /** Builder class for [AsyncDifferConfig]. */
    class Builder<T>(mDiffCallback: DiffUtil.ItemCallback<T>) {
        /**
         * May stay null, and null is then passed into the config as is.
         */
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null
        private val diffCallback: DiffUtil.ItemCallback<T>
        /**
         * Set the [Executor] used to post updates to the main thread.
         */
        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            mainThreadExecutor = executor
            return this
        }

        /**
         * Set the background [Executor] used to compute diff results.
         *
         * If left unset, a shared fixed pool of 2 threads is used.
         */
        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            backgroundThreadExecutor = executor
            return this
        }

        /** Construct an [AsyncDifferConfig]. */
        fun build(): AsyncDifferConfig<T> {
            // Only builders with no executor of their own touch the shared pool. A null passed to
            // the setter also lands here.
            if (backgroundThreadExecutor == null) {
                // Checking again inside the lock means concurrent builds create one pool. It is
                // never reset or shut down here.
                synchronized(LOCK) {
                    if (sDiffExecutor == null) {
                        sDiffExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor = sDiffExecutor
            }
            return AsyncDifferConfig<T>(
                mainThreadExecutor,
                backgroundThreadExecutor!!,
                diffCallback
            )
        }

        companion object {
            /** The fixed thread pool.  */
            private var sDiffExecutor: Executor? = null
            private val LOCK = Any()
        }

        init {
            this.diffCallback = mDiffCallback
        }
    }
}
