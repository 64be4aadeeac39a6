// Stands in for XPopup (com.lxj.xpopup, not served here): popup lifecycle callbacks and listeners.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

/**
 * XPopup's callback also has onCreated, onShow and beforeDismiss; this stub has only these two.
 */
interface XPopupCallback {
    fun beforeShow(popupView: BasePopupView?)

    fun onDismiss(popupView: BasePopupView?)
}

open class SimpleCallback : XPopupCallback {
    override fun beforeShow(popupView: BasePopupView?) {}

    override fun onDismiss(popupView: BasePopupView?) {}
}

fun interface OnConfirmListener {
    fun onConfirm()
}

fun interface OnCancelListener {
    fun onCancel()
}
