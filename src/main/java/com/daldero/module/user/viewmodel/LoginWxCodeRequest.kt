/*
 * Logs in or binds by a Wx code as a request block for HttpRequestCallBackDsl. Its onRequest wraps
 * the code as a one-field JSON body and posts it. It then follows the same order as the other
 * logins: save the session id, fetch the app config, post a LoginEventData and set the status.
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
import me.hgj.mvvmhelper.ext.toJsonStr
import parser.ResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Unlike LoginV2Request, this takes the bare code and builds the JSON body inside onRequest, so
 * the body is made only when the request runs.
 */
class LoginWxCodeRequest(private val code: String, private val status: LoginStatus) :
    (HttpRequestCallBackDsl<LoginStatus>) -> Unit {
    override fun invoke(dsl: HttpRequestCallBackDsl<LoginStatus>) = dsl.run {
        loadingType = 3
        loadingMessage = "登录中..."
        requestCode = "api/user/loginOrBindByWxCode"
        onRequest = {
            val pendingData = mapOf("code" to code).toJsonStr()
            val response = RxHttp
                .postEncryptJson("api/user/loginOrBindByWxCode")
                .addAll(pendingData)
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
