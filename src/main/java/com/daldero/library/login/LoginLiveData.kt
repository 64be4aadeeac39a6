package com.daldero.library.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Carries the authorization code a WeChat sign-in returns to the login screen. A code belongs to the screen that
 * asked for it, once: a screen that starts observing later gets only the codes sent after that.
 */
class LoginLiveData private constructor() {

    private val tokenResult = object : MutableLiveData<String>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in String>) {
            // True when a code is already held. LiveData would replay that code to the new
            // observer, so that first delivery is dropped.
            var stale = value != null
            super.observe(owner) { if (stale) stale = false else observer.onChanged(it) }
        }
    }

    fun getTokenResult(): MutableLiveData<String> = tokenResult

    companion object {
        private val INSTANCE = LoginLiveData()

        fun getInstance(): LoginLiveData = INSTANCE
    }
}
