/*
 * Groups a list of SyModel entries under a numeric id and a model type name, read from JSON
 * through Gson and parcelable.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * As a data class it compares by value, and the constructor's list defaults to empty.
 */
@Parcelize
data class CameraStyleConfigDataItem(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("modelTypeName")
    var modelTypeName:String =  "",
    @SerializedName("syModelList")
    var syModelList: List<SyModel> = emptyList(),
):Parcelable
