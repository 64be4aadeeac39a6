package com.daldero.module.user.data

import com.google.gson.annotations.SerializedName

/**
 * The login answer; only the session id is read here.
 */
data class LoginUserModel(
    @SerializedName("sessionid")
    val sessionId: String = ""
)
