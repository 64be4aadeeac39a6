/*
 * Shows a time mark as a fixed time or a live clock, sized from formatSize. bindData first applies
 * the markEnable switch, then shows one of the two time views and gives it the shared text size.
 */
package com.melvolin.kpsyxj.ui.widget.mark.clock

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutMarkClockTime4Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class MarkClockTime4layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseClockLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMarkClockTime4Binding.bind(FrameLayout.inflate(context, R.layout.layout_mark_clock_time4, this))

    override fun bindData(data: MarkChildSettingData) = with(binding) {
        // Any markEnable other than 1 hides the whole mark, but the children below are still
        // configured.
        root.visibleOrGone(data.markEnable == 1)
        // An empty markValue means no fixed time was given, so the live TextClock is shown instead
        // of the text view.
        if (data.markValue.isNotEmpty()) {
            tvWaterClockTime.visible()
            tvWaterClockTime.text = formatTimestamp(data.markValue, "HH:mm")
            // formatSize is taken as raw pixels, so the system font scale does not enlarge it. The
            // clock branch sets the same size so both views match.
            tvWaterClockTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, formatSize.toFloat())
            tcWaterClockTime.gone()
        } else {
            tvWaterClockTime.gone()
            tcWaterClockTime.visible()
            tcWaterClockTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, formatSize.toFloat())
            // The same pattern in both formats keeps a 24-hour reading, e.g. 14:05, even on a
            // 12-hour device.
            tcWaterClockTime.format12Hour = "HH:mm"
            tcWaterClockTime.format24Hour = "HH:mm"
        }
    }
}
