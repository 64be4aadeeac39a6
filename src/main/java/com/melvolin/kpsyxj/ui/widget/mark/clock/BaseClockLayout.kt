/*
 * Serves as the base for clock watermark pieces. Each subclass applies one setting in bindData,
 * and formatTimestamp turns a millisecond timestamp string into text. It uses formatStr unless a
 * pattern is passed.
 */
package com.melvolin.kpsyxj.ui.widget.mark.clock

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.melvolin.kpsyxj.d.MarkChildSettingData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.jessyan.autosize.utils.AutoSizeUtils
import com.blankj.utilcode.util.TimeUtils

abstract class BaseClockLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var formatStr: String = "yyyy/MM/dd EEEE"
    /**
     * This is 22 autosize mm converted to pixels once, at construction.
     */
    var formatSize: Int = AutoSizeUtils.mm2px(context, 22f)

    abstract fun bindData(data: MarkChildSettingData)

    /**
     * 工具方法：时间戳格式化
     */
    fun formatTimestamp(
        timestamp: String,
        format: String = formatStr
    ): String {
        // The default pattern is read from formatStr on every call. A value such as "12:30" fails
        // toLong, and the current time is formatted instead.
        return try {
            val ts = timestamp.toLong()
            // A new formatter is built on each call, so no formatter state carries over between
            // calls.
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.format(Date(ts))
        } catch (e: Exception) {
            // 如果解析失败，返回当前日期
            TimeUtils.millis2String(System.currentTimeMillis(), format)
        }
    }
}
