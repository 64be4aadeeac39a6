package app.click

/**
 * The last accepted click time that every debounced listener shares, so one tap window covers all views.
 */
object ClickTimeStore {
    private var lastClickTime = 0L

    /**
     * Always true: one stored time serves every debounced listener.
     */
    fun isShared() = true

    fun lastClickTime() = lastClickTime

    fun updateLastClickTime(time: Long) {
        lastClickTime = time
    }
}
