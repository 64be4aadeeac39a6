/*
 * Shows a time mark as either a fixed time or a live clock. Its layout is inflated into this view,
 * and bindData picks, from the setting data, whether the mark is shown and which of its two time
 * views is visible.
 */
package com.melvolin.kpsyxj.ui.widget.mark.clock

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutMarkClockTime3Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class MarkClockTime3layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseClockLayout(context, attrs, defStyleAttr) {

    /**
     * FrameLayout.inflate attaches the layout to this view and returns this view, so bind finds
     * the child views inside it.
     */
    private val binding = LayoutMarkClockTime3Binding.bind(FrameLayout.inflate(context, R.layout.layout_mark_clock_time3, this))

    override fun bindData(data: MarkChildSettingData) = with(binding) {
        // Only markEnable 1 shows the mark; any other value hides it, yet the child views below
        // are still set either way.
        root.visibleOrGone(data.markEnable == 1)
        // A non-empty markValue is drawn once as fixed text, and an empty one falls back to the
        // live TextClock, so exactly one of the two views ends up visible.
        if (data.markValue.isNotEmpty()) {
            tvWaterClockTime.visible()
            tvWaterClockTime.text = formatTimestamp(data.markValue, "HH:mm")
            tcWaterClockTime.gone()
        } else {
            tvWaterClockTime.gone()
            tcWaterClockTime.visible()
            // Both formats get the same 24-hour pattern, so 2:05 PM reads 14:05 whatever the
            // device's 12/24-hour setting.
            tcWaterClockTime.format12Hour = "HH:mm"
            tcWaterClockTime.format24Hour = "HH:mm"
        }
    }
}
