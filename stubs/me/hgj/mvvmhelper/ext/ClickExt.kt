// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served here): click listeners that drop repeated taps.
package me.hgj.mvvmhelper.ext

import android.view.View

fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}

fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { it?.clickNoRepeat(interval, onClick) }
}
