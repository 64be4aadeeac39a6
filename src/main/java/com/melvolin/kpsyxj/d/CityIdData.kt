/*
 * Describes one city record with Chinese and English names for city, country, province and leader,
 * plus an id and coordinates, read through Gson and parcelable.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Latitude and longitude are kept as strings here, unlike the Double coordinates in
 * AppLocationData, so callers must parse them. Every field defaults to an empty string.
 */
@Parcelize
data class CityIdData(
    @SerializedName("cityEn")
    var cityEn: String = "",
    @SerializedName("cityZh")
    var cityZh: String = "",
    @SerializedName("countryEn")
    var countryEn: String = "",
    @SerializedName("countryZh")
    var countryZh: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("lat")
    var lat: String = "",
    @SerializedName("leaderEn")
    var leaderEn: String = "",
    @SerializedName("leaderZh")
    var leaderZh: String = "",
    @SerializedName("lon")
    var lon: String = "",
    @SerializedName("provinceEn")
    var provinceEn: String = "",
    @SerializedName("provinceZh")
    var provinceZh: String = ""
):Parcelable
