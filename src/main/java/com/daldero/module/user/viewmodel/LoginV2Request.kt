/*
 * Runs the V2 login as a reusable request block. Given a prepared body string and a LoginStatus,
 * it fills a HttpRequestCallBackDsl with loading settings and an onRequest. That onRequest posts
 * to api/user/loginV2, saves the returned session id, fetches the app config and posts a
 * LoginEventData.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.daldero.module.user.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.daldero.module.user.data.LoginEventData
import com.daldero.module.user.data.LoginStatus
import com.daldero.module.user.data.LoginUserModel
import util.SpUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.gson
import parser.ResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * mapStr goes to addAll unchanged, so it must already be the JSON body. status is echoed in the
 * event id and set as the LiveData value.
 */
class LoginV2Request(private val mapStr: String, private val status: LoginStatus) :
    (HttpRequestCallBackDsl<LoginStatus>) -> Unit {
    override fun invoke(dsl: HttpRequestCallBackDsl<LoginStatus>) = dsl.run {
        // Uses loadingType 1, where the other logins use 3, and sets no requestCode.
        loadingType = 1
        loadingMessage = "登录中..."
        onRequest = {
            val response = RxHttp
                .postEncryptJson("api/user/loginV2")
                .addAll(mapStr)
                .toAwait(ResponseParser<String>(typeOf<String>().javaType))
                .await()
            val model = gson.fromJson(response, LoginUserModel::class.java)
            SpUtils.put("sessionid", model.sessionId)
            val config = RxHttp
                .postEncryptJson("api/app/getConfig")
                .toAwait(ResponseParser<String>(typeOf<String>().javaType))
                .await()
            LiveEventBus.get("LoginEventData", LoginEventData::class.java)
                .post(LoginEventData(status.id, response, config))
            iAwaitLiveData?.value = status
        }
    }
}
