/*
 * Renders watermark style 57, the widest of these styles. It maps configData entries to title (2),
 * date (3), time (4), place (5), weather (6), coordinates (7) and three text lines (8, 9, 10).
 * Location and weather are read from CameraRepository during each call, so a repeated refreshViews
 * shows current state. Types without a branch are skipped, leaving their views as previously set.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark57Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 水印样式57
 */
class CameraMark57Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Placed above init because Kotlin initializers run in source order and refreshViews reads the
     * binding. The layout is inflated with this as root, attaching it, and bind finds the child
     * views beneath it.
     */
    private val binding: LayoutCameraMark57Binding =
        LayoutCameraMark57Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark57, this))

    init {
        // The first render happens at construction; before it the views keep the layout file's
        // defaults.
        refreshViews()
    }

    /**
     * The lint warning concerns the type 6 temperature text, which is built by concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun refreshViews() {
        with(binding) {
            // A later entry of the same type overwrites an earlier one; other types are ignored.
            configData.forEach {
                when (it.markType) {
                    2 -> {
                        tvWaterTitle.text = resolveText(it)
                        tvWaterTitle.visibleOrGone(it.markEnable == 1)
                    }
                    3 -> {
                        // The full entry goes to the date view, whose bindData handles its own
                        // text and visibility.
                        layoutClockDate.bindData(it)
                    }
                    4 -> {
                        // The size is set before bindData, on each pass, so the bind uses it. The
                        // value 18 is in AutoSize's mm unit, converted to pixels for this context.
                        layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 18f)
                        layoutClockTime.bindData(it)
                    }
                    5 -> {
                        // Only markEnable sets visibility; the text below is written even when the
                        // row is hidden.
                        llWaterLocation.visibleOrGone(it.markEnable == 1)
                        // The edited text or the located place name needs permission and a known
                        // location; otherwise the entry's own text is shown.
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            // Example: with permission and a location, markValue "Home" shows
                            // "Home" and an empty markValue shows the located place name. Without
                            // permission or a location, resolveText gives the text even when
                            // markValue is filled.
                            if (it.markValue.isNotEmpty()) {
                                tvWaterLocation.text = it.markValue
                            } else {
                                tvWaterLocation.text = CameraRepository.getAppLocationName()
                            }
                        } else {
                            tvWaterLocation.text = resolveText(it)
                        }
                    }
                    6 -> {
                        // Weather not fetched yet hides the block like a switched-off entry.
                        val weather = CameraRepository.weatherMark
                        if (it.markEnable == 1 && weather != null) {
                            rlWaterWeatherRoot.visible()
                            val today = weather.today
                            // weatherIconRes gives the drawable id for the code; only the today
                            // part of the forecast is shown.
                            ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            tvWaterWeatherText.text = today.weather
                            // Example: minTemp 3 and maxTemp 12 give "3~12°c".
                            tvWaterWeatherTemp.text = "${today.minTemp}~${today.maxTemp}°c"
                        } else {
                            rlWaterWeatherRoot.gone()
                        }
                    }
                    7 -> {
                        // Coordinates need the flag and a known location.
                        if (it.markEnable == 1 && CameraRepository.mAppLocation != null) {
                            tvWaterLonAndLatText.visible()
                            // The text is written only when the row is shown, so a hidden row
                            // keeps old coordinates. Only the flag and a known location are
                            // checked here, not permission.
                            tvWaterLonAndLatText.text = lonAndLatStr
                        } else {
                            tvWaterLonAndLatText.gone()
                        }
                    }
                    8 -> {
                        // The text is set whatever the flag, so a disabled line keeps its content
                        // while gone.
                        tvWaterDivText.text = resolveText(it)
                        tvWaterDivText.visibleOrGone(it.markEnable == 1)
                    }
                    9 -> {
                        // Types 9 and 10 follow the same pattern as 8: the text comes from
                        // resolveText, and the flag only toggles visibility.
                        tvWaterContentText.text = resolveText(it)
                        tvWaterContentText.visibleOrGone(it.markEnable == 1)
                    }
                    10 -> {
                        // If configData has no type 10 entry, this view keeps whatever the layout
                        // or an earlier refresh gave it.
                        tvWaterUnitText.text = resolveText(it)
                        tvWaterUnitText.visibleOrGone(it.markEnable == 1)
                    }
                }
            }
        }
    }
}
