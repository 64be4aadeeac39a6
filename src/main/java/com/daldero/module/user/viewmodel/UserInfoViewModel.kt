package com.daldero.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldero.module.user.data.LoginStatus
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

/** Logout and account deletion (the screen UserInfoActivity). */
class UserInfoViewModel : BaseViewModel() {

    /** Logs out ([LoginStatus.USER_LOGOUT]) or deletes the account ([LoginStatus.USER_LOGOFF]), then signs in a guest. */
    fun updateLoginStatus(status: LoginStatus): MutableLiveData<LoginStatus>? =
        rxHttpRequestCallBack(SetUserLogoutRequest(if (status == LoginStatus.USER_LOGOFF) 1 else 0, status))
}
