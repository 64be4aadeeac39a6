/*
 * Checks the menu helpers that skip the items listed as empty, on ids 10, 1, 11, 12, 2 in that
 * order.
 */
package extensions

import androidx.appcompat.view.menu.MenuBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuExtensionsTest {
    @Test
    fun indexSkipsEmptyItemsBeforeAndTheRunStartingAtTheItem() {
        val menu = MenuBuilder(RuntimeEnvironment.getApplication())
        listOf(10, 1, 11, 12, 2).forEach { menu.add(0, it, 0, "") }
        val empty = listOf(10, 11, 12)
        // Item 2 sits at index 4; the three empty items before it drop out, leaving 1.
        assertEquals(1, menu.getIndexExcludingEmpty(menu.findItem(2), empty))
        // An empty item counts itself and the empty items right after it.
        assertEquals(3, menu.countEmptyItemsBefore(menu.findItem(11), empty))
    }
}
