/*
 * Wraps the payCoupons JSON array as a Parcelable list that defaults to empty when the key is
 * absent.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponData(
    @SerializedName("payCoupons") var payCoupons: List<PayCoupon> = listOf()
): Parcelable
