package parser

import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.parse.Parser

/** Reads a page of [type] items from the reply's data (plain JSON, as for EncryptResponseParser). */
class ApiEncryptPageParser<T>(type: Type) : Parser<ApiEncryptPageResponse<T>> {

    /**
     * TypeToken builds ApiEncryptPageResponse<type> at run time, since T is erased; the inner
     * parser still checks code before reading data.
     */
    private val parser = ResponseParser<ApiEncryptPageResponse<T>>(
        TypeToken.getParameterized(ApiEncryptPageResponse::class.java, type).type
    )

    override fun onParse(response: Response): ApiEncryptPageResponse<T> = parser.onParse(response)
}
