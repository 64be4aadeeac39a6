package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *< 城市天气
 */
@Parcelize
data class WeatherData(
    @SerializedName("today")
    var today: Today = Today()
) : Parcelable
