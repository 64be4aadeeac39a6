package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *< 配置信息
 */
@Parcelize
class AppSettingData(
    @SerializedName("cameraIcon")
    val cameraIcon: Int = 0,
    @SerializedName("cameraMore")
    val cameraMore: String =  "",
    @SerializedName("cameraName")
    val cameraName: String =  "",
):Parcelable
