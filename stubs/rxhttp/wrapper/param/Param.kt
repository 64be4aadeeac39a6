// Stands in for RxHttp's request parameters (JitPack rxhttp, not served here): Param, NoBodyParam, AbstractBodyParam,
// FormParam and JsonParam, each building an OkHttp Request.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import rxhttp.wrapper.callback.ProgressCallback

@Suppress("UNCHECKED_CAST")
abstract class Param<P : Param<P>>(private var url: String, val method: String) {

    private val headers = Headers.Builder()

    /** The URL as given, without query parameters. */
    fun getSimpleUrl(): String = url

    fun setUrl(url: String): P {
        this.url = url
        return this as P
    }

    open fun getUrl(): String = url

    fun addHeader(key: String, value: String): P {
        headers.add(key, value)
        return this as P
    }

    fun setHeader(key: String, value: String): P {
        headers[key] = value
        return this as P
    }

    abstract fun add(key: String, value: Any?): P

    fun addAll(map: Map<String, *>): P {
        map.forEach { (key, value) -> add(key, value) }
        return this as P
    }

    abstract fun getRequestBody(): RequestBody?

    open fun buildRequest(): Request =
        Request.Builder().url(getUrl()).headers(headers.build()).method(method, getRequestBody()).build()
}

/** GET and the like: parameters go into the query. */
class NoBodyParam(url: String, method: String) : Param<NoBodyParam>(url, method) {

    private val query = mutableListOf<Pair<String, String?>>()

    override fun add(key: String, value: Any?): NoBodyParam {
        query += key to value?.toString()
        return this
    }

    override fun getUrl(): String =
        getSimpleUrl().toHttpUrl().newBuilder().apply { query.forEach { addQueryParameter(it.first, it.second) } }.toString()

    override fun getRequestBody(): RequestBody? = null
}

@Suppress("UNCHECKED_CAST")
abstract class AbstractBodyParam<P : AbstractBodyParam<P>>(url: String, method: String) : Param<P>(url, method) {

    private var progressCallback: ProgressCallback? = null

    fun setProgressCallback(callback: ProgressCallback): P {
        progressCallback = callback
        return this as P
    }

    abstract override fun getRequestBody(): RequestBody

    override fun buildRequest(): Request {
        val callback = progressCallback ?: return super.buildRequest()
        val body = getRequestBody()
        return super.buildRequest().newBuilder().method(method, ProgressRequestBody(body, callback)).build()
    }
}

/** Reports the bytes written of [body] to [callback] in whole percents. */
private class ProgressRequestBody(private val body: RequestBody, private val callback: ProgressCallback) : RequestBody() {

    override fun contentType() = body.contentType()

    override fun contentLength() = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var current = 0L
        var lastProgress = -1
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                current += byteCount
                val progress = if (total > 0) (current * 100 / total).toInt() else 0
                if (progress > lastProgress) {
                    lastProgress = progress
                    callback.onProgress(progress, current, total)
                }
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}

/** A form-encoded body. */
class FormParam(url: String, method: String) : AbstractBodyParam<FormParam>(url, method) {

    private val fields = mutableListOf<Pair<String, String>>()

    override fun add(key: String, value: Any?): FormParam {
        fields += key to value.toString()
        return this
    }

    override fun getRequestBody(): RequestBody =
        FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
}

/** A JSON object body. */
class JsonParam(url: String, method: String) : AbstractBodyParam<JsonParam>(url, method) {

    private val json = JsonObject()

    override fun add(key: String, value: Any?): JsonParam {
        json.add(key, gson.toJsonTree(value))
        return this
    }

    /** Adds every member of the JSON object text [jsonObject]. */
    fun addAll(jsonObject: String): JsonParam {
        JsonParser.parseString(jsonObject).asJsonObject.entrySet().forEach { json.add(it.key, it.value) }
        return this
    }

    override fun getRequestBody(): RequestBody = json.toString().toRequestBody(JSON)

    private companion object {
        val gson = Gson()
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
