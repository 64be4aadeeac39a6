/*
 * Coupon record that Gson builds from JSON and Parcelize lets pass between Android components.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayCoupon(
    @SerializedName("configJson")
    var configJson: ConfigJson = ConfigJson(),
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("money")
    var money: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("remark")
    var remark: String = "",
    var couponType: String = "",
    var isActive: Int = 0,
    var createTime: Long = 0L,
) : Parcelable
