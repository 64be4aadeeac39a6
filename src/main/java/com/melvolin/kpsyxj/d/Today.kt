package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *< 今日天气；温度按收到的文字保存
 */
@Parcelize
data class Today(
    @SerializedName("weatherCode")
    var weatherCode: String = "",
    @SerializedName("weather")
    var weather: String = "",
    @SerializedName("temperature")
    var temperature: String = "",
    @SerializedName("minTemp")
    var minTemp: String = "",
    @SerializedName("maxTemp")
    var maxTemp: String = ""
) : Parcelable
