/*
 * Shows the time piece of a clock watermark. bindData hides the view unless markEnable is 1. It
 * then shows the stored timestamp as fixed HH:mm text, or a live clock in the same pattern. The
 * pattern is fixed here and formatStr is ignored.
 */
package com.melvolin.kpsyxj.ui.widget.mark.clock

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutMarkClockTime1Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class MarkClockTime1layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseClockLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutMarkClockTime1Binding =
        LayoutMarkClockTime1Binding.bind(inflate(context, R.layout.layout_mark_clock_time1, this))

    override fun bindData(data: MarkChildSettingData) {
        binding.root.visibleOrGone(data.markEnable == 1)
        // If markValue is not a number, the current time is shown as fixed text and the live clock
        // stays hidden.
        if (data.markValue.isNotEmpty()) {
            binding.tvWaterClockTime.visible()
            binding.tvWaterClockTime.text = formatTimestamp(data.markValue, "HH:mm")
            binding.tcWaterClockTime.gone()
        } else {
            binding.tvWaterClockTime.gone()
            binding.tcWaterClockTime.visible()
            // HH:mm in 12-hour mode too means the live clock shows 24-hour time, for example
            // 14:05, in either device setting.
            binding.tcWaterClockTime.format12Hour = "HH:mm"
            binding.tcWaterClockTime.format24Hour = "HH:mm"
        }
    }
}
