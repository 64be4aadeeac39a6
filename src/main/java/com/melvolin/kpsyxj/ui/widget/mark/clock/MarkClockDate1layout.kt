/*
 * Shows the date piece of a clock watermark. bindData hides the whole view unless markEnable is 1.
 * It then shows either fixed text for the stored timestamp or a live clock, leaving exactly one of
 * the two views visible.
 */
package com.melvolin.kpsyxj.ui.widget.mark.clock

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutMarkClockDate1Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class MarkClockDate1layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseClockLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutMarkClockDate1Binding =
        LayoutMarkClockDate1Binding.bind(inflate(context, R.layout.layout_mark_clock_date1, this))

    override fun bindData(data: MarkChildSettingData) {
        binding.root.visibleOrGone(data.markEnable == 1)
        // Both branches read formatStr when called, so a new pattern takes effect only on the next
        // bindData. The live clock uses it for 12-hour and 24-hour mode alike.
        if (data.markValue.isNotEmpty()) {
            binding.tvWaterClockDate.visible()
            binding.tvWaterClockDate.text = formatTimestamp(data.markValue)
            binding.tcWaterClockDate.gone()
        } else {
            binding.tvWaterClockDate.gone()
            binding.tcWaterClockDate.visible()
            binding.tcWaterClockDate.format12Hour = formatStr
            binding.tcWaterClockDate.format24Hour = formatStr
        }
    }
}
