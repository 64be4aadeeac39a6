/*
 * Handles two encrypted server calls, asking for an SMS code and logging in with a phone number
 * and code. Each method returns the LiveData that rxHttpRequestCallBack gives back, and its
 * onRequest block puts the result into iAwaitLiveData. Login runs in a fixed order: post the
 * login, read the session id and save it under "sessionid", fetch the app config, post a
 * LoginEventData on the "LoginEventData" bus, then set the status. If any awaited call throws, the
 * steps after it do not run.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.daldero.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.daldero.module.user.data.LoginEventData
import com.daldero.module.user.data.LoginStatus
import com.daldero.module.user.data.LoginUserModel
import util.SpUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import parser.ResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class LoginMobileViewModel : BaseViewModel() {


    /**
     * 获取验证码
     */
    fun getSmsCode(phoneStr: String): MutableLiveData<String>? {
        // The request body is built inside the onRequest block, so nothing is sent until the callback runs
        // it.
        return rxHttpRequestCallBack<String> {
            loadingType = 3
            loadingMessage = "获取验证码..."
            requestCode = "api/user/getVerifyCode"
            // Observers get the reply as the plain String that ResponseParser returns. postValue
            // is used, so it may be called from any thread.
            onRequest = {
                val pendingData = mapOf("mobile" to phoneStr).toJsonStr()
                val response = RxHttp
                    .postEncryptJson("api/user/getVerifyCode")
                    .addAll(pendingData)
                    .toAwait(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
                iAwaitLiveData?.postValue(response)
            }
        }
    }

    /**
     * 验证码登录
     */
    fun getLoginMobileCode(phoneStr: String, code: String): MutableLiveData<LoginStatus>? {
        // Always PHONE_LOGIN. Its id tags the posted event, and the same value is what the
        // returned LiveData gets.
        val status = LoginStatus.PHONE_LOGIN;
        return rxHttpRequestCallBack<LoginStatus> {
            loadingType = 3
            loadingMessage = "登录中..."
            requestCode = "api/user/loginByMobile"
            // The raw response is used twice: gson reads the session id from it, and it goes
            // unparsed into the event.
            onRequest = {
                val pendingData = mapOf("mobile" to phoneStr, "verifyCode" to code).toJsonStr()
                val response = RxHttp
                    .postEncryptJson("api/user/loginByMobile")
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
}
