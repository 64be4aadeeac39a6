package com.daldero.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldero.module.user.data.LoginStatus
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

/** WeChat and Huawei ID login (the screen LoginWXActivity). */
class LoginWXViewModel : BaseViewModel() {

    /** Exchanges a WeChat authorization code for a session. */
    fun loginWithCode(code: String): MutableLiveData<LoginStatus>? =
        rxHttpRequestCallBack(LoginWxCodeRequest(code, LoginStatus.WX_LOGIN))

    /** Logs in with a sign-in's parameters as JSON, e.g. {loginType: "HW", code}. */
    fun loginWithParams(json: String): MutableLiveData<LoginStatus>? =
        rxHttpRequestCallBack(LoginV2Request(json, LoginStatus.HUAWEI_LOGIN))
}
