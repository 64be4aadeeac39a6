// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served here): the request DSLs. The request block runs in
// the view model's scope; a loading type other than 0 shows the loading dialog, a failure goes to showError with
// the server's code (else -1). Without a network no request starts: the callback form then returns null.
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.NetworkUtils
import rxhttp.wrapper.exception.ParseException
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

open class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var loadingMessage: String = "请求网络中..."
    var loadingType: Int = 0
    var requestCode: String = ""
}

class HttpRequestCallBackDsl<T> : HttpRequestDsl() {
    var iAwaitLiveData: MutableLiveData<T>? = null
}

fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    launchRequest(HttpRequestDsl().apply(requestDslClass))
}

fun <T> BaseViewModel.rxHttpRequestCallBack(requestDslClass: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T>? {
    if (!NetworkUtils.isConnected()) return null
    val dsl = HttpRequestCallBackDsl<T>().apply { iAwaitLiveData = MutableLiveData() }.apply(requestDslClass)
    launchRequest(dsl)
    return dsl.iAwaitLiveData
}

private fun BaseViewModel.launchRequest(dsl: HttpRequestDsl) {
    viewModelScope.launch {
        val loading = dsl.loadingType != 0
        if (loading) loadingChange.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode)
        try {
            dsl.onRequest(this)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            loadingChange.showError.value =
                LoadStatusEntity(dsl.requestCode, e, (e as? ParseException)?.errorCode?.toIntOrNull() ?: -1, e.message ?: e.toString(), dsl.loadingType)
        } finally {
            if (loading) loadingChange.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode)
        }
    }
}
