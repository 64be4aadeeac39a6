/*
 * Pairs a history File with a selection flag that starts unselected.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class HistoryData(
    var file: File,
    var selected: Boolean = false
) : Parcelable
