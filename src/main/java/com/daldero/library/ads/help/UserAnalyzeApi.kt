/*
 * Posts the state map under the key statusMap in an encrypted JSON request and parses the reply as
 * a String through ResponseParser; the caller awaits the returned Await.
 */
package com.daldero.library.ads.help

import parser.ResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * Reports the user states AppUserAnalyzeHelper computed (state1..state16).
 */
object UserAnalyzeApi {
    fun reportUserState(statusMap: Map<String, Int>): Await<String> =
        RxHttp.postEncryptJson("api/app/reportUserToken")
            .add("statusMap", statusMap)
            .toAwait(ResponseParser<String>(String::class.java))
}
