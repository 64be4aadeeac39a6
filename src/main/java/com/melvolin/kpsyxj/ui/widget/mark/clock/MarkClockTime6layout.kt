/*
 * Shows a time mark with seconds, either as a fixed time or as a live clock, at a text size from
 * formatSize. bindData shows the mark only for markEnable 1 and then shows exactly one of its two
 * time views.
 */
package com.melvolin.kpsyxj.ui.widget.mark.clock

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutMarkClockTime6Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class MarkClockTime6layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseClockLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMarkClockTime6Binding.bind(FrameLayout.inflate(context, R.layout.layout_mark_clock_time6, this))

    override fun bindData(data: MarkChildSettingData) = with(binding) {
        // Values other than 1 hide the mark, though both children are still set up below.
        root.visibleOrGone(data.markEnable == 1)
        // A non-empty markValue is rendered as static text, and an empty one falls back to the
        // live TextClock.
        if (data.markValue.isNotEmpty()) {
            tvWaterClockTime.visible()
            // The spaced pattern puts gaps around each colon; for example, 14:05:09 becomes "14 :
            // 05 : 09".
            tvWaterClockTime.text = formatTimestamp(data.markValue, "HH : mm : ss")
            // formatSize is applied in raw pixels, so it is not scaled by the user's font setting.
            // The TextClock below gets the same size.
            tvWaterClockTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, formatSize.toFloat())
            tcWaterClockTime.gone()
        } else {
            tvWaterClockTime.gone()
            tcWaterClockTime.visible()
            tcWaterClockTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, formatSize.toFloat())
            // Both formats use the same 24-hour pattern with seconds, so the reading never
            // switches to 12-hour form.
            tcWaterClockTime.format12Hour = "HH : mm : ss"
            tcWaterClockTime.format24Hour = "HH : mm : ss"
        }
    }
}
