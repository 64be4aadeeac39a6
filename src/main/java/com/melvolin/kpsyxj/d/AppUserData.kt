/*
 * Carries a session id and an optional user, read by Gson from the JSON keys "sessionid" and
 * "user", and passed between Android components as a Parcelable.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *< 用户信息
 */
@Parcelize
class AppUserData(
    @SerializedName("sessionid")
    val sessionId :String =  "",
    @SerializedName("user")
    val user:User? ) :Parcelable {

    /**
     * Nested user record. Its guest flag is a mutable Int read from "isGuest" and defaults to 0.
     */
    @Parcelize
    class User(@SerializedName("id")
               val userId: String = "",
               @SerializedName("nickName")
               val nickName: String = "",
               @SerializedName("isGuest")
               var guest: Int = 0  ):Parcelable
}
