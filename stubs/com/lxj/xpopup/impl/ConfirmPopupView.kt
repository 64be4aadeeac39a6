// Stands in for XPopup (com.lxj.xpopup, not served here): the confirm popup (title, content, cancel and
// confirm buttons), built in code. Each button dismisses it, then calls its listener.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val cancelText: CharSequence = "取消",
    private val confirmText: CharSequence = "确定",
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?,
    private val isHideCancel: Boolean = false
) : CenterPopupView(context) {

    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var tvCancel: Button
    lateinit var tvConfirm: Button

    override fun createImplView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(0xFFFFFFFF.toInt())
        val pad = (20 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        tvTitle = TextView(context).apply { text = title; gravity = Gravity.CENTER }
        tvContent = TextView(context).apply { text = content }
        tvCancel = Button(context).apply {
            text = cancelText
            visibility = if (isHideCancel) View.GONE else View.VISIBLE
            setOnClickListener { dismissWith { cancelListener?.onCancel() } }
        }
        tvConfirm = Button(context).apply {
            text = confirmText
            setOnClickListener { dismissWith { confirmListener?.onConfirm() } }
        }
        addView(tvTitle)
        addView(tvContent)
        addView(LinearLayout(context).apply {
            gravity = Gravity.END
            addView(tvCancel)
            addView(tvConfirm)
        })
        layoutParams = android.widget.FrameLayout.LayoutParams((resources.displayMetrics.widthPixels * 0.8f).toInt(), WRAP_CONTENT)
    }
}
