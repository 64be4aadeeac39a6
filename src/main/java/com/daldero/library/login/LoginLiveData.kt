package com.daldero.library.login

import androidx.lifecycle.MutableLiveData

/** Carries the authorization code a WeChat sign-in returns to the login screen. */
class LoginLiveData private constructor() {

    private val tokenResult = MutableLiveData<String>()

    fun getTokenResult(): MutableLiveData<String> = tokenResult

    companion object {
        private val INSTANCE = LoginLiveData()

        fun getInstance(): LoginLiveData = INSTANCE
    }
}
