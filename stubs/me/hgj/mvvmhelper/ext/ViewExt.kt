// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served here): view visibility extensions.
package me.hgj.mvvmhelper.ext

import android.view.View

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.inVisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.isVisible(): Boolean = this?.visibility == View.VISIBLE

fun View?.visibleOrGone(flag: Boolean) {
    if (flag) visible() else gone()
}
