/*
 * Config record that Gson reads from JSON and Android passes between components as a Parcelable.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Since every field has a default, missing JSON keys stay empty or zero.
 */
@Parcelize
data class ConfigJson(
    @SerializedName("intro") var intro: String = "",
    @SerializedName("minPrice") var minPrice: String = "",
    @SerializedName("remark") var remark: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("validTime") var validTime: Long = 0
): Parcelable
