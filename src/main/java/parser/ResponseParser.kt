package parser

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.Parser

/**
 * Reads the API's reply {"code":200,"msg":...,"data":...}: another code throws ParseException with that code and
 * msg; else data is returned as [type]. A String type takes an object or list data as its JSON text.
 */
open class ResponseParser<T>(private val type: Type) : Parser<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val reply = JsonParser.parseString(response.body!!.string()).asJsonObject
        val code = reply.get("code").asInt
        // Any code but 200 becomes ParseException(code, msg), so callers see the server's own
        // message.
        if (code != 200) throw ParseException(code.toString(), reply.get("msg").asString, response)
        val data = reply.get("data")
        // Gson cannot read an object or array into a String, so such data comes back as its JSON
        // text.
        if (type == String::class.java && (data.isJsonObject || data.isJsonArray)) return data.toString() as T
        return Gson().fromJson(data, type)
    }
}
