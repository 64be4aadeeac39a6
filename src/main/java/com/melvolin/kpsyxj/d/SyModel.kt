package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *< 水印模板：unlockType 0 免费，1 会员，2 看广告解锁
 */
@Parcelize
data class SyModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("imageUrl")
    var imageUrl: String = "",
    @SerializedName("unlockType")
    var unlockType: Int = 0
) : Parcelable
