/*
 * Holds one address search result as parsed by Gson, with its administrative levels as text and
 * its coordinates nested in Location. Defaults turn absent keys into empty strings or 0.0, and
 * Parcelable lets the result pass between screens.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *< 地址搜索结果
 */
@Parcelize
data class SearchAddressData(
    @SerializedName("province")
    var province: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("district")
    var district: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("location")
    var location: Location = Location()
) : Parcelable {

    @Parcelize
    data class Location(
        @SerializedName("latitude")
        var latitude: Double = 0.0,
        @SerializedName("longitude")
        var longitude: Double = 0.0
    ) : Parcelable
}
