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
import me.hgj.mvvmhelper.ext.d
import me.hgj.mvvmhelper.ext.q
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import parser.ResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class LoginMobileViewModel : BaseViewModel() {


    /**
     * 获取验证码
     */
    fun getSmsCode(phoneStr: String): MutableLiveData<String>? {
        // The request body is built inside the o block, so nothing is sent until the callback runs
        // it.
        return rxHttpRequestCallBack<String> {
            m(3)
            l("获取验证码...")
            q("api/user/getVerifyCode")
            o {
                val pendingData = q(mapOf("mobile" to phoneStr))
                val response = RxHttp
                    .postEncryptJson("api/user/getVerifyCode")
                    .addAll(pendingData)
                    .toAwait(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
                // postValue is used here, unlike the login flows, which assign value directly.
                a()?.postValue(response)
            }
        }
    }

    /**
     * 验证码登录
     */
    fun getLoginMobileCode(phoneStr: String, code: String): MutableLiveData<LoginStatus>? {
        // The status is fixed before the request so the event and the LiveData result carry the
        // same id.
        val status = LoginStatus.PHONE_LOGIN;
        return rxHttpRequestCallBack<LoginStatus> {
            m(3)
            l("登录中...")
            q("api/user/loginByMobile")
            o {
                val pendingData = q(mapOf("mobile" to phoneStr, "verifyCode" to code))
                val response = RxHttp
                    .postEncryptJson("api/user/loginByMobile")
                    .addAll(pendingData)
                    .toAwait(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
                // The session id is stored before the config call, so that call runs after the new
                // session is saved.
                val model = d().fromJson(response, LoginUserModel::class.java)
                SpUtils.put("sessionid", model.sessionId)
                val config = RxHttp
                    .postEncryptJson("api/app/getConfig")
                    .toAwait(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
                // Listeners receive the raw login JSON and config together; if either request
                // fails, no event is posted.
                LiveEventBus.get("LoginEventData", LoginEventData::class.java)
                    .post(LoginEventData(status.id, response, config))
                // The LiveData result is set only after the event is posted.
                a()?.value = status
            }
        }
    }
}
