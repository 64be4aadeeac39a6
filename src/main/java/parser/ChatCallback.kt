package parser

/** Gets each line of a streamed chat reply as it arrives. */
fun interface ChatCallback {
    /**
     * Called once per line, in arrival order, without the line break.
     */
    fun onMessage(line: String)
}
