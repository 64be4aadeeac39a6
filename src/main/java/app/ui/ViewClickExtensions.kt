/*
 * Installs a new DebouncedClickListener, which replaces any click listener already set on the
 * view.
 */
package app.ui

import android.view.View

fun View.setDebouncedClickListener(
    intervalMillis: Long = 500,
    block: (View) -> Unit
) {
    setOnClickListener(DebouncedClickListener(intervalMillis, block))
}
