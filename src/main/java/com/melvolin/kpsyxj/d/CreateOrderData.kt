/*
 * Holds the result of creating an order: the amount, the order number, and nullable payment
 * parameters or a payment URL, parcelable between components.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateOrderData(
    @SerializedName("money") val money: Int,
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("payParam") val payParam: PayParam?,
    @SerializedName("payUrl") val payUrl: String?
): Parcelable
