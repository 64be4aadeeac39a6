// Stands in for RxHttp's Parser and SimpleParser (JitPack rxhttp, not served here): turn an OkHttp response into T.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

/** The whole body as [type]: the text itself for String, else Gson. */
class SimpleParser<T>(private val type: Type) : Parser<T> {
    /**
     * Parses any status code, unlike RxHttp's SimpleParser, which throws on a non-2xx response.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val body = response.body!!.string()
        return if (type == String::class.java) body as T else Gson().fromJson(body, type)
    }
}
