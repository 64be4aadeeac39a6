// Stands in for XPopup (com.lxj.xpopup, not served here): the builder that sets a popup's options and
// makes custom and confirm popups.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.XPopupCallback

class XPopup {
    class Builder(private val context: Context) {
        private val popupInfo = PopupInfo()

        fun dismissOnBackPressed(isDismissOnBackPressed: Boolean) = apply { popupInfo.isDismissOnBackPressed = isDismissOnBackPressed }

        fun dismissOnTouchOutside(isDismissOnTouchOutside: Boolean) = apply { popupInfo.isDismissOnTouchOutside = isDismissOnTouchOutside }

        fun hasShadowBg(hasShadowBg: Boolean) = apply { popupInfo.hasShadowBg = hasShadowBg }

        fun shadowBgColor(shadowBgColor: Int) = apply { popupInfo.shadowBgColor = shadowBgColor }

        fun setPopupCallback(xPopupCallback: XPopupCallback?) = apply { popupInfo.xPopupCallback = xPopupCallback }

        fun atView(atView: View?) = apply { popupInfo.atView = atView }

        fun isCenterHorizontal(isCenterHorizontal: Boolean) = apply { popupInfo.isCenterHorizontal = isCenterHorizontal }

        fun isClickThrough(isClickThrough: Boolean) = apply { popupInfo.isClickThrough = isClickThrough }

        fun isTouchThrough(isTouchThrough: Boolean) = apply { popupInfo.isTouchThrough = isTouchThrough }

        fun isLightStatusBar(isLightStatusBar: Boolean) = apply { popupInfo.isLightStatusBar = isLightStatusBar }

        fun asCustom(popupView: BasePopupView?): BasePopupView {
            popupView!!.popupInfo = popupInfo
            return popupView
        }

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelBtnText: CharSequence, confirmBtnText: CharSequence,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): ConfirmPopupView = asCustom(
            ConfirmPopupView(context, title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isHideCancel)
        ) as ConfirmPopupView

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?
        ): ConfirmPopupView = asCustom(
            ConfirmPopupView(context, title, content, confirmListener = confirmListener, cancelListener = cancelListener)
        ) as ConfirmPopupView

        fun asConfirm(title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener?): ConfirmPopupView =
            asConfirm(title, content, confirmListener, null)
    }
}
