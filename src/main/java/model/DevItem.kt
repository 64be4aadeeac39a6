package model

/** One key=value row of the debug popup. */
data class DevItem(val key: String, val value: String)
