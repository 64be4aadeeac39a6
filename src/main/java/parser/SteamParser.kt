package parser

import callback.SteamCallback
import okhttp3.Response
import rxhttp.wrapper.parse.Parser

/** Reads a streamed reply line by line as it arrives, hands each line to [callback] and returns the whole text. */
class SteamParser(private val callback: SteamCallback) : Parser<String> {

    override fun onParse(response: Response): String = readLines(response, callback::onMessage)
}

/**
 * Shared by ChatParser and SteamParser: calls [onLine] for each line as read, then returns all
 * lines each ended by '\n' ("a", "b" gives "a\nb\n").
 */
internal fun readLines(response: Response, onLine: (String) -> Unit): String {
    val source = response.body!!.source()
    val text = StringBuilder()
    while (true) {
        val line = source.readUtf8Line() ?: break
        onLine(line)
        text.append(line).append('\n')
    }
    return text.toString()
}
