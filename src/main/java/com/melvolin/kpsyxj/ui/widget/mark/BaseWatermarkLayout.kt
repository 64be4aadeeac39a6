/*
 * Base for the camera watermark layouts: each subclass inflates its own views and fills them in
 * refreshViews from the mark entries held in CameraRepository. configData and lonAndLatStr are
 * getters, so they read the repository anew on each access. The other methods turn raw values into
 * display text or icon resources.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextClock
import com.blankj.utilcode.util.TimeUtils
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.c.CameraRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseWatermarkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val configData: List<MarkChildSettingData>
        get() = CameraRepository.configMark.markConfig

    val lonAndLatStr: String
        get() {
            // The !! throws if mAppLocation is null, so callers check it first. Each value gets
            // six decimals in the default locale, e.g. 31.2304 becomes 31.230400.
            val latitude = "%.6f".format(CameraRepository.mAppLocation!!.latitude)
            val longitude = "%.6f".format(CameraRepository.mAppLocation!!.longitude)
            return "经纬度：${latitude}°N，${longitude}°E"
        }

    abstract fun refreshViews()

    fun formatTimestamp(timestamp: String, format: String): String {
        return try {
            // A non-numeric string, such as an empty one, throws here, and the catch shows the
            // current time in the same format instead.
            val millis = timestamp.toLong()
            SimpleDateFormat(format, Locale.getDefault()).format(Date(millis))
        } catch (e: Exception) {
            TimeUtils.millis2String(System.currentTimeMillis(), format)
        }
    }

    /**
     * Shows [text] as the clock's pattern in both hour modes, quoted, so the clock shows it
     * literally instead of the current time.
     */
    fun TextClock.showFixed(text: String) {
        // Doubling inner quotes keeps them literal, e.g. it's becomes 'it''s'.
        val pattern = "'" + text.replace("'", "''") + "'"
        format12Hour = pattern
        format24Hour = pattern
    }

    fun resolveText(data: MarkChildSettingData): String {
        return data.markValue.ifEmpty { data.markDefault }
    }

    fun weatherIconRes(weather: String): Int {
        // Any code not matched below, including an empty one, gets ic_weather_wu.
        return when (weather) {
            "xue" -> R.mipmap.ic_weather_xue
            "qing" -> R.mipmap.ic_weather_qing
            "yun" -> R.mipmap.ic_weather_yun
            "yin" -> R.mipmap.ic_weather_yin
            "lei" -> R.mipmap.ic_weather_lei
            "yu" -> R.mipmap.ic_weather_yu
            else -> R.mipmap.ic_weather_wu
        }
    }
}
