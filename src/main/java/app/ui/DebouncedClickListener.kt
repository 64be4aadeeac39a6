package app.ui

import android.view.View
import app.click.ClickTimeStore

class DebouncedClickListener(
    private val intervalMillis: Long = 500,
    private var block: (View) -> Unit
) : View.OnClickListener {
    // While the store is shared, the last click time lives there instead of in this listener
    private var lastClickTime: Long = 0L
        get() = if (ClickTimeStore.isShared()) ClickTimeStore.lastClickTime() else field
        set(value) {
            if (ClickTimeStore.isShared()) {
                ClickTimeStore.updateLastClickTime(value)
            } else {
                field = value
            }
        }

    override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        // Strictly greater, so with the default 500 a click exactly 500 ms after the last one is
        // dropped. A backward clock jump makes the difference negative and blocks clicks until
        // time catches up.
        if (clickTime - lastClickTime > intervalMillis) {
            // The time is recorded before block runs, so a click that re-enters from inside block
            // is debounced too.
            lastClickTime = clickTime
            block(v)
        }
    }
}
