/*
 * Shows a time piece like MarkClockTime1layout from the layout_mark_clock_time2 layout. It shows
 * fixed HH:mm text for a stored timestamp or a live HH:mm clock, and hides everything unless
 * markEnable is 1. mBind exposes the binding, so other code can read or replace the views that
 * bindData writes to.
 */
package com.melvolin.kpsyxj.ui.widget.mark.clock

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutMarkClockTime2Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class MarkClockTime2layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseClockLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutMarkClockTime2Binding =
        LayoutMarkClockTime2Binding.bind(inflate(context, R.layout.layout_mark_clock_time2, this))

    /**
     * Assigning a new binding sends later bindData calls to that binding's views. The views
     * inflated in the constructor stay attached to this layout.
     */
    var mBind: LayoutMarkClockTime2Binding
        get() = binding
        set(value) {
            binding = value
        }

    override fun bindData(data: MarkChildSettingData) {
        binding.root.visibleOrGone(data.markEnable == 1)
        // A non-empty but non-numeric markValue still takes this branch and falls back to the
        // current time.
        if (data.markValue.isNotEmpty()) {
            binding.tvWaterClockTime.visible()
            binding.tvWaterClockTime.text = formatTimestamp(data.markValue, "HH:mm")
            binding.tcWaterClockTime.gone()
        } else {
            binding.tvWaterClockTime.gone()
            binding.tcWaterClockTime.visible()
            binding.tcWaterClockTime.format12Hour = "HH:mm"
            binding.tcWaterClockTime.format24Hour = "HH:mm"
        }
    }
}
