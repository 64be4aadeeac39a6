// Stands in for a countdown-timer library the welcome screen uses (CountDownTimerSupport and its listener; not served
// here, and its package is not known): counts down on the main thread's Handler, a tick each interval, then finish.
package countdown

import android.os.Handler
import android.os.Looper

interface OnCountDownTimerListener {
    fun onTick(millisUntilFinished: Long)

    fun onFinish()

    fun onCancel()
}

class CountDownTimerSupport(private val millisInFuture: Long, private val countDownInterval: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnCountDownTimerListener? = null
    private var remaining = millisInFuture
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (remaining <= 0) {
                running = false
                listener?.onFinish()
                return
            }
            listener?.onTick(remaining)
            remaining -= countDownInterval
            handler.postDelayed(this, countDownInterval)
        }
    }

    fun setOnCountDownTimerListener(listener: OnCountDownTimerListener) {
        this.listener = listener
    }

    /** Starts (or goes on with) the count; does nothing while it runs. */
    fun start() {
        if (running) return
        running = true
        handler.post(tick)
    }

    /** Ends a running count early and tells the listener so. */
    fun stop() {
        if (!running) return
        reset()
        listener?.onCancel()
    }

    /** Back to the full time, not running. */
    fun reset() {
        handler.removeCallbacks(tick)
        running = false
        remaining = millisInFuture
    }
}
