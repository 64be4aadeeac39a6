// Stands in for loper7's DateTimePicker view (not served here): year, month, day, hour and minute wheels
// (Android NumberPickers, fields 0 to 4) over one Calendar; each change reports its milliseconds.
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val calendar: Calendar = Calendar.getInstance()
    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE
    )
    private val pickers = fields.map { field ->
        NumberPicker(context).apply {
            setOnValueChangedListener { _, _, value -> onWheel(field, value) }
        }
    }
    private var listener: ((Long) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        pickers.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        refresh()
    }

    fun setDefaultMillisecond(millis: Long) {
        calendar.timeInMillis = millis
        refresh()
    }

    /** Shows only the wheels whose field numbers are listed. */
    fun setDisplayType(types: IntArray?) {
        // The library's seconds wheel has no counterpart here, so asking for it shows nothing.
        pickers.forEachIndexed { index, picker ->
            picker.visibility = if (types == null || index in types) VISIBLE else GONE
        }
    }

    fun setOnDateTimeChangedListener(listener: ((Long) -> Unit)?) {
        this.listener = listener
    }

    private fun onWheel(field: Int, value: Int) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keeps the day inside the month now shown, e.g. 31 March -> 30 April.
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(field, if (field == Calendar.MONTH) value - 1 else value)
            calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        } else {
            calendar.set(field, value)
        }
        refresh()
        listener?.invoke(calendar.timeInMillis)
    }

    private fun refresh() {
        fields.forEachIndexed { index, field ->
            val picker = pickers[index]
            val shown = if (field == Calendar.MONTH) 1 else 0
            // The year wheel is fixed at 1900 to 2100 in this stub, which has no setMinMillisecond
            // or setMaxMillisecond to narrow the range as the library allows.
            picker.minValue = if (field == Calendar.YEAR) 1900 else calendar.getActualMinimum(field) + shown
            picker.maxValue = if (field == Calendar.YEAR) 2100 else calendar.getActualMaximum(field) + shown
            picker.value = calendar.get(field) + shown
        }
    }
}
