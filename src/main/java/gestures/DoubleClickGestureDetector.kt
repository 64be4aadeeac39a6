package gestures

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Runs [onDoubleClick] on a double tap (or on every tap when [doubleClick] is false); a single tap
 * that is not part of a double tap still clicks [view].
 */
class DoubleClickGestureDetector(
    private val doubleClick: Boolean,
    private val view: View,
    private val onDoubleClick: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Claims the gesture from its first event, so the later events reach this detector and taps
     * get reported.
     */
    override fun onDown(e: MotionEvent) = true

    override fun onDoubleTap(e: MotionEvent): Boolean {
        onDoubleClick()
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // With doubleClick on, a lone tap falls back to the view's own click; off, every tap runs
        // the action.
        if (doubleClick) view.performClick() else onDoubleClick()
        return true
    }
}
