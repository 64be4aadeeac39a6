/*
 * Immutable order-status query result that Gson deserializes and Parcelize makes Parcelable.
 */
package com.melvolin.kpsyxj.d

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class QueryOrderData(
    @SerializedName("isLogin")
    val isLogin: Int,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("orderStatus")
    val orderStatus: Int,
    @SerializedName("vipIsValid")
    val vipIsValid: Int,
    @SerializedName("vipTime")
    val vipTime: String
) : Parcelable
