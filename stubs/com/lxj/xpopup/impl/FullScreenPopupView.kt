// Stands in for XPopup (com.lxj.xpopup, not served here): a popup filling the screen.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.lxj.xpopup.core.BasePopupView

open class FullScreenPopupView(context: Context) : BasePopupView(context) {
    override fun implLayoutParams(impl: View) = lp(MATCH_PARENT, MATCH_PARENT, Gravity.CENTER)
}
