/*
 * Sends a WeChat authorization request. An API object is created and registered for the fixed app
 * id, then a SendAuth request with scope snsapi_userinfo and state login is sent. wxLogin returns
 * sendReq's result, which tells only whether the request went out; the code arrives separately.
 */
package com.daldero.library.login.api

import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Starts the WeChat sign-in; WeChat answers with an authorization code for [com.daldero.library.login.LoginLiveData]. */
class LoginManagerHolder private constructor() {

    fun wxLogin(): Boolean {
        val api = WXAPIFactory.createWXAPI(Utils.getApp(), WX_APP_ID, true)
        api.registerApp(WX_APP_ID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        return api.sendReq(req)
    }

    companion object {
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        private val INSTANCE = LoginManagerHolder()

        fun getInstance(): LoginManagerHolder = INSTANCE
    }
}
