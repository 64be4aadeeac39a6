package callback

/** Gets each line of a streamed reply as it arrives. */
fun interface SteamCallback {
    /**
     * A fun interface, so a Kotlin lambda can stand for it.
     */
    fun onMessage(line: String)
}
