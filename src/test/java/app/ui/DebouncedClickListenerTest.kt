/*
 * Checks that setDebouncedClickListener shares one time window across all views: within it, a
 * repeat tap on the same view and a tap on a different view are both dropped, so only the first
 * click counts.
 */
package app.ui

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {
    @Test
    fun oneWindowCoversEveryDebouncedView() {
        val clicks = mutableListOf<String>()
        val a = View(RuntimeEnvironment.getApplication()).apply { setDebouncedClickListener { clicks += "a" } }
        val b = View(RuntimeEnvironment.getApplication()).apply { setDebouncedClickListener { clicks += "b" } }
        a.performClick()
        a.performClick()
        b.performClick()
        assertEquals(listOf("a"), clicks)
    }
}
