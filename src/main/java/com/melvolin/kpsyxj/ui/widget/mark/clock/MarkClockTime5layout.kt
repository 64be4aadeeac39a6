/*
 * Shows a time mark as either a fixed time or a running clock from its own layout. bindData sets
 * overall visibility from markEnable, then chooses the fixed text or the TextClock by whether
 * markValue is empty.
 */
package com.melvolin.kpsyxj.ui.widget.mark.clock

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutMarkClockTime5Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class MarkClockTime5layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseClockLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated layout is attached to this view, and the binding is made on it once per
     * instance.
     */
    private val binding = LayoutMarkClockTime5Binding.bind(FrameLayout.inflate(context, R.layout.layout_mark_clock_time5, this))

    override fun bindData(data: MarkChildSettingData) = with(binding) {
        // Only markEnable 1 makes the mark visible, and the branch below runs regardless.
        root.visibleOrGone(data.markEnable == 1)
        // A non-empty markValue is formatted once and stays fixed. An empty one leaves the time to
        // the TextClock, and the other view is hidden.
        if (data.markValue.isNotEmpty()) {
            tvWaterClockTime.visible()
            tvWaterClockTime.text = formatTimestamp(data.markValue, "HH:mm")
            tcWaterClockTime.gone()
        } else {
            tvWaterClockTime.gone()
            tcWaterClockTime.visible()
            // Setting both formats alike forces 24-hour hours, so 9 PM shows as 21:00 on any
            // device setting.
            tcWaterClockTime.format12Hour = "HH:mm"
            tcWaterClockTime.format24Hour = "HH:mm"
        }
    }
}
