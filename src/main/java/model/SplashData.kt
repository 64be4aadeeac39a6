package model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *< 首页弹窗（广告位 key 下的第一条）
 */
@Parcelize
data class SplashData(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String = ""
) : Parcelable
