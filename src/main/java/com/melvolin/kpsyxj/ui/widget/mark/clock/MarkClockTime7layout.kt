/*
 * Shows a time mark as a fixed time or a live clock, inflated from its own layout. bindData
 * applies the markEnable switch, then shows the fixed text view or the TextClock depending on
 * whether markValue is empty.
 */
package com.melvolin.kpsyxj.ui.widget.mark.clock

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutMarkClockTime7Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class MarkClockTime7layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseClockLayout(context, attrs, defStyleAttr) {

    /**
     * inflate adds the layout as a child of this view, and bind then looks up the time views
     * within it.
     */
    private val binding = LayoutMarkClockTime7Binding.bind(FrameLayout.inflate(context, R.layout.layout_mark_clock_time7, this))

    override fun bindData(data: MarkChildSettingData) = with(binding) {
        // Any markEnable other than 1 hides the mark, but the child views are still set below.
        root.visibleOrGone(data.markEnable == 1)
        // A non-empty markValue is formatted into fixed text. When it is empty, the running
        // TextClock is shown instead, so only one view is visible.
        if (data.markValue.isNotEmpty()) {
            tvWaterClockTime.visible()
            tvWaterClockTime.text = formatTimestamp(data.markValue, "HH:mm")
            tcWaterClockTime.gone()
        } else {
            tvWaterClockTime.gone()
            tcWaterClockTime.visible()
            // Identical 12- and 24-hour patterns keep a 24-hour reading, e.g. 18:30 rather than
            // 6:30.
            tcWaterClockTime.format12Hour = "HH:mm"
            tcWaterClockTime.format24Hour = "HH:mm"
        }
    }
}
