/*
 * Shows the date piece from the layout_mark_clock_date3 layout. bindData hides it unless
 * markEnable is 1, then picks one of two views. The text view shows a stored timestamp formatted
 * with formatStr. The live clock uses formatStr as its pattern in both hour modes.
 */
package com.melvolin.kpsyxj.ui.widget.mark.clock

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutMarkClockDate3Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class MarkClockDate3layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseClockLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutMarkClockDate3Binding =
        LayoutMarkClockDate3Binding.bind(inflate(context, R.layout.layout_mark_clock_date3, this))

    override fun bindData(data: MarkChildSettingData) {
        binding.root.visibleOrGone(data.markEnable == 1)
        // The two views are toggled together, so only the fixed text or only the live clock is
        // visible after each call.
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
