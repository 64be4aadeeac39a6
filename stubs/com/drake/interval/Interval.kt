// Stands in for Interval (com.drake.interval, not served here): a main-thread ticker counting from start to end
// (end -1: without end), once per period; stop() and reaching end run finish, the owner's destroy cancels it.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribeList = mutableListOf<Interval.(Long) -> Unit>()
    private val finishList = mutableListOf<Interval.(Long) -> Unit>()
    private var count = start
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            subscribeList.forEach { it(count) }
            if (end != -1L && count == end) {
                stop()
                return
            }
            count += if (end != -1L && start > end) -1 else 1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribeList.add(block)
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishList.add(block)
        return this
    }

    /**
     * This stub always cancels on ON_DESTROY, whereas the library's life() also takes the
     * lifecycle event to cancel on.
     */
    fun life(lifecycleOwner: LifecycleOwner): Interval {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
        return this
    }

    fun start(): Interval {
        if (running) return this
        running = true
        count = start
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    fun stop() {
        if (!running) return
        cancel()
        finishList.forEach { it(count) }
    }

    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
    }
}
