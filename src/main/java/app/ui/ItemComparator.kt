/*
 * Default item comparison where both the identity and content checks fall back to equals() and no
 * change payload is offered.
 */
package app.ui

interface ItemComparator {

    companion object : ItemComparator

    fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return null
    }

    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
