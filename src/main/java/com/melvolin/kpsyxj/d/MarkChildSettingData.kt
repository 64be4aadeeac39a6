/*
 * One mark setting that Gson reads from snake_case JSON keys into camelCase fields, parcelable
 * between components.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * markEdit, markEnable and markUnlock are Ints, not Booleans, and every field falls back to empty
 * or 0 when its key is missing.
 */
@Parcelize
data class MarkChildSettingData(
    @SerializedName("mark_default") var markDefault: String = "",
    @SerializedName("mark_edit") var markEdit: Int = 0,
    @SerializedName("mark_enable") var markEnable: Int = 0,
    @SerializedName("mark_name") var markName: String = "",
    @SerializedName("mark_subtitle") var markSubtitle: String = "",
    @SerializedName("mark_type") var markType: Int = 0,
    @SerializedName("mark_unlock") var markUnlock: Int = 0,
    @SerializedName("mark_value") var markValue: String = ""
): Parcelable
