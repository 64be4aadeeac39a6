// Stands in for XPopup (com.lxj.xpopup, not served here): a popup shown as an overlay over the activity's
// decor view. show() inflates the layout once (then onCreate), adds the overlay; dismiss() removes it.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.interfaces.XPopupCallback

class PopupInfo {
    var isDismissOnBackPressed = true
    var isDismissOnTouchOutside = true
    var hasShadowBg = true
    var shadowBgColor = 0x7F000000
    var xPopupCallback: XPopupCallback? = null
    var atView: View? = null
    var isCenterHorizontal = false
    var isClickThrough = false
    var isTouchThrough = false
    var isLightStatusBar = false
}

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    var popupInfo = PopupInfo()
    lateinit var popupImplView: View
    var isShow = false
        private set
    private var created = false

    val activity: Activity
        get() {
            var c = context
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            return c as Activity
        }

    open fun getImplLayoutId(): Int = 0

    open fun getMaxWidth(): Int = 0

    open fun onCreate() {}

    // Builds popupImplView; the default inflates getImplLayoutId().
    protected open fun createImplView(): View = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)

    // Where popupImplView sits in the overlay.
    protected abstract fun implLayoutParams(impl: View): LayoutParams

    open fun show(): BasePopupView {
        if (isShow) return this
        if (!created) {
            created = true
            popupImplView = createImplView()
            popupImplView.isClickable = true
            addView(popupImplView, implLayoutParams(popupImplView))
            isFocusableInTouchMode = true
            onCreate()
        }
        popupInfo.xPopupCallback?.beforeShow(this)
        setBackgroundColor(if (popupInfo.hasShadowBg) popupInfo.shadowBgColor else 0)
        (activity.window.decorView as ViewGroup).addView(this, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        isShow = true
        requestFocus()
        return this
    }

    open fun dismiss() {
        if (!isShow) return
        isShow = false
        (parent as? ViewGroup)?.removeView(this)
        popupInfo.xPopupCallback?.onDismiss(this)
    }

    fun dismissWith(runnable: Runnable?) {
        dismiss()
        runnable?.run()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    // A touch outside popupImplView dismisses it (if allowed) and, when the popup lets touches through,
    // is left to the views below.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rect = Rect()
        popupImplView.getGlobalVisibleRect(rect)
        if (event.action == MotionEvent.ACTION_DOWN && !rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            if (popupInfo.isDismissOnTouchOutside) dismiss()
            return !(popupInfo.isTouchThrough || popupInfo.isClickThrough)
        }
        return true
    }

    protected fun lp(width: Int, height: Int, gravity: Int) = LayoutParams(width, height, gravity)
}

open class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun implLayoutParams(impl: View): LayoutParams {
        val width = impl.layoutParams?.width ?: WRAP_CONTENT
        return lp(if (getMaxWidth() > 0 && width == MATCH_PARENT) getMaxWidth() else width,
            impl.layoutParams?.height ?: WRAP_CONTENT, Gravity.CENTER)
    }
}

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun implLayoutParams(impl: View) = lp(MATCH_PARENT, impl.layoutParams?.height ?: WRAP_CONTENT, Gravity.BOTTOM)
}

open class DrawerPopupView(context: Context) : BasePopupView(context) {
    override fun implLayoutParams(impl: View) = lp(impl.layoutParams?.width ?: WRAP_CONTENT, MATCH_PARENT, Gravity.START)
}

// Sits below the builder's atView (above it when there is no room below), centred on it if asked.
open class AttachPopupView(context: Context) : BasePopupView(context) {
    override fun implLayoutParams(impl: View) = lp(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.START)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val anchor = popupInfo.atView ?: return
        val at = IntArray(2).also { anchor.getLocationInWindow(it) }
        val self = IntArray(2).also { getLocationInWindow(it) }
        val x = at[0] - self[0] + if (popupInfo.isCenterHorizontal) (anchor.width - popupImplView.width) / 2 else 0
        val below = at[1] - self[1] + anchor.height
        val y = if (below + popupImplView.height <= height) below else at[1] - self[1] - popupImplView.height
        popupImplView.translationX = x.toFloat()
        popupImplView.translationY = y.toFloat()
    }
}
