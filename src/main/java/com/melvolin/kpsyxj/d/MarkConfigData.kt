/*
 * Parcelable holder for a mutable list of mark child settings, empty by default.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MarkConfigData(
    var markConfig: MutableList<MarkChildSettingData> = mutableListOf()
) : Parcelable
