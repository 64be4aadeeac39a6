/*
 * Holds membership plans and payment methods that Gson fills from the keys in @SerializedName.
 * Every field has a default, so missing keys leave empty lists, zeros or empty strings. Parcelable
 * lets the data travel in intents or bundles.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *< 会员套餐与支付方式（价格单位：分）
 */
@Parcelize
data class MemberData(
    @SerializedName("payPrices")
    var payPrices: List<PayPrice> = listOf(),
    @SerializedName("payWays")
    var payWays: List<PayWay> = listOf()
) : Parcelable {

    /**
     * money and originalPrice are integer amounts in fen, as the class comment states, so 990
     * means 9.90 yuan; showPrice is kept as text.
     */
    @Parcelize
    data class PayPrice(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("productId") var productId: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("money") var money: Int = 0,
        @SerializedName("originalPrice") var originalPrice: Int = 0,
        @SerializedName("showPrice") var showPrice: String = "",
        @SerializedName("tag") var tag: String = "",
        @SerializedName("label") var label: String = "",
        @SerializedName("desc") var desc: String = ""
    ) : Parcelable

    @Parcelize
    data class PayWay(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("payType") var payType: Int = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("icon") var icon: String = ""
    ) : Parcelable
}
