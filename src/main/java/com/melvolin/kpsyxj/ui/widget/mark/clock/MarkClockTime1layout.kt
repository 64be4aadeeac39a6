package com.melvolin.kpsyxj.ui.widget.mark.clock

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutMarkClockTime1Binding
import me.hgj.mvvmhelper.ext.b_2

class MarkClockTime1layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseClockLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutMarkClockTime1Binding =
        LayoutMarkClockTime1Binding.bind(inflate(context, R.layout.layout_mark_clock_time1, this))

    override fun bindData(data: MarkChildSettingData) {
        b_2.h(binding.root, data.markEnable == 1)
        // Time uses a fixed "HH:mm" rather than formatStr, so changing formatStr does not affect
        // this layout.
        if (data.markValue.isNotEmpty()) {
            b_2.g(binding.timeText)
            binding.timeText.text = formatTimestamp(data.markValue, "HH:mm")
            b_2.a(binding.clock)
        } else {
            b_2.a(binding.timeText)
            // Both hour formats get "HH:mm", so 14:05 shows as 14:05 even on 12-hour devices.
            b_2.g(binding.clock)
            binding.clock.format12Hour = "HH:mm"
            binding.clock.format24Hour = "HH:mm"
        }
    }
}
