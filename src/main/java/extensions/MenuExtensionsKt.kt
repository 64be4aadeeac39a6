/*
 * Finds a menu item's position as if items with listed ids were absent: indexOfItem gives the raw
 * position by id, and getIndexExcludingEmpty subtracts the count from countEmptyItemsBefore.
 */
package extensions

import android.view.Menu
import android.view.MenuItem

import androidx.core.view.forEachIndexed

fun Menu.getIndexExcludingEmpty(
  menuItem: MenuItem,
  emptyMenuIds: List<Int>
): Int = indexOfItem(menuItem) - countEmptyItemsBefore(menuItem, emptyMenuIds)

fun Menu.indexOfItem(menuItem: MenuItem): Int {
  forEachIndexed { index, item -> if (item.itemId == menuItem.itemId) return index }
  // No item with that id yields -1, and the counter then returns 0.
  return -1
}

// Counts empty items before the given item, plus the run of empty items starting at it.
fun Menu.countEmptyItemsBefore(
  item: MenuItem,
  emptyMenuIds: List<Int>
): Int {
  if (emptyMenuIds.isEmpty()) {
    return 0
  }
  var itemIndex = indexOfItem(item)
  var skip = 0
  // With items A, E, B, where E is empty, and item E: skip becomes 1, itemIndex moves to B, and
  // the result is 1, so getIndexExcludingEmpty gives 0.
  forEachIndexed { index, current ->
    if (index < itemIndex) {
      if (emptyMenuIds.contains(current.itemId)) {
        skip++
      }
    } else {
      if (index != itemIndex) {
        return skip
      }
      if (emptyMenuIds.contains(current.itemId)) {
        skip++
        itemIndex++
      }
    }
  }
  return skip
}
