/*
 * Immutable payment request parameters that Gson reads from JSON and Parcelize lets travel in an
 * Intent or Bundle.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayParam(
    @SerializedName("appid")
    val appid: String,
    @SerializedName("noncestr")
    val noncestr: String,
    @SerializedName("partnerid")
    val partnerid: String,
    @SerializedName("paypackage")
    val paypackage: String,
    @SerializedName("prepayid")
    val prepayid: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("timestamp")
    val timestamp: String
) : Parcelable
