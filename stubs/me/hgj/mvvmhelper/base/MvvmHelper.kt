// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served here): the application context.
package me.hgj.mvvmhelper.base

import android.app.Application
import com.blankj.utilcode.util.Utils

val appContext: Application get() = Utils.getApp()
