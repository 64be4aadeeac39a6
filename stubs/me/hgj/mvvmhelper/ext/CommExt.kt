// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served here): the shared Gson and resource helpers.
package me.hgj.mvvmhelper.ext

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import me.hgj.mvvmhelper.base.appContext

val gson: Gson by lazy { Gson() }

fun Any?.toJsonStr(): String = gson.toJson(this)

fun getStringExt(@StringRes id: Int): String = appContext.getString(id)

fun getColorExt(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)
