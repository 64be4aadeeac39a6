/*
 * Runs a user logout followed by a fresh login as the request body of an HTTP callback DSL, passed
 * in by invoking this object with the DSL. The suspend block sends logout with the isCloseAccount
 * flag, empties the stored session id, logs in again, stores the returned session id and fetches
 * the app config. It then posts login, config and the status id on LiveEventBus, and finally hands
 * the constructor's status to iAwaitLiveData.
 */
package com.daldero.module.user.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.daldero.module.user.data.LoginEventData
import com.daldero.module.user.data.LoginStatus
import com.daldero.module.user.data.LoginUserModel
import network.ApiRepository
import util.SpUtils
import kotlinx.coroutines.delay
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

class SetUserLogoutRequest(
    private val isCloseAccount: Int,
    private val status: LoginStatus
) : (HttpRequestCallBackDsl<LoginStatus>) -> Unit {
    override fun invoke(request: HttpRequestCallBackDsl<LoginStatus>) {
        configureRequest(request)
    }

    private fun configureRequest(request: HttpRequestCallBackDsl<LoginStatus>) {
        request.loadingType = 3
        request.requestCode = "api/user/logout"
        // This block only runs when the DSL executes onRequest, so constructing or invoking this
        // object sends nothing by itself.
        request.onRequest = {
            logoutAndLogin(isCloseAccount, status, request)
        }
    }

    // Logs out, logs in again with the user token, reloads the app config and notifies listeners.
    private suspend fun logoutAndLogin(
        isCloseAccount: Int,
        status: LoginStatus,
        request: HttpRequestCallBackDsl<LoginStatus>
    ) {
        ApiRepository.setUserLogout(
            (
                mapOf(
                    "isCloseAccount" to isCloseAccount
                )
            ).toJsonStr()
        )
        SpUtils.put("sessionid", "")
        val login = ApiRepository.getUserLogin(mutableMapOf())
        val loginModel = gson.fromJson(login, LoginUserModel::class.java)
        SpUtils.put("sessionid", loginModel.sessionId)
        val config = ApiRepository.appConfig()
        LiveEventBus.get("LoginEventData", LoginEventData::class.java)
            .post(LoginEventData(status.id, login, config))
        // Listeners on LoginEventData get the event 200 ms before the awaiting caller receives the
        // status.
        delay(200)
        // When iAwaitLiveData is null, the status is not posted anywhere.
        request.iAwaitLiveData?.postValue(status)
    }
}
