package parser

import okhttp3.Response
import rxhttp.wrapper.parse.Parser

/** Reads a streamed chat reply line by line, hands each line to [callback] and returns the whole text. */
class ChatParser(private val callback: ChatCallback) : Parser<String> {

    /**
     * Blocks until the stream ends; the returned text ends every line with '\n'.
     */
    override fun onParse(response: Response): String = readLines(response, callback::onMessage)
}
