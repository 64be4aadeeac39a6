// Stands in for RxHttp's ParseException (JitPack rxhttp, not served here): a reply the parser refuses, with its code.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException(val errorCode: String, message: String?, val response: Response?) : IOException(message)
