/*
 * Shows one watermark from layout_camera_mark162 and fills its views from BaseWatermarkLayout's
 * configData list. The waterId passed in at construction picks the title background. init binds
 * the views and then calls refreshViews, which reapplies the list whenever it is called again.
 * Entries are routed by markType 2 to 8, and other types are ignored. Location, weather and
 * coordinate output also depend on CameraRepository state at each call.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark162Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * waterId has no default, so callers must always supply it. It is set before the init block runs,
 * so the first refreshViews can already read it. Changing it later only takes effect on the next
 * refreshViews call.
 */
class CameraMark162Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    var waterId: Int
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Written once in init; refreshViews reads every child view through it.
     */
    private var binding: LayoutCameraMark162Binding

    init {
        // Inflating into this root attaches the children here and returns this view for bind. This
        // must precede refreshViews.
        binding = LayoutCameraMark162Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark162, this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // Entries are applied in order, so for a repeated markType the last entry wins.
            configData.forEach { data ->
                // markType selects the watermark view this entry drives; markEnable == 1 shows it
                when (data.markType) {
                    2 -> {
                        // This branch reads waterId, not the entry, and leaves the title's text
                        // and visibility alone. Values 163 to 166 each get their own image. Any
                        // other value, for example 162 or 0, falls through to ic_camera_mark_162.
                        tvWaterTitle.setBackgroundResource(when (waterId) {
                            163 -> R.mipmap.ic_camera_mark_163
                            164 -> R.mipmap.ic_camera_mark_164
                            165 -> R.mipmap.ic_camera_mark_165
                            166 -> R.mipmap.ic_camera_mark_166
                            else -> R.mipmap.ic_camera_mark_162
                        })
                    }
                    3 -> dateClock.bindData(data)
                    4 -> timeClock.bindData(data)
                    5 -> {
                        // Visibility depends only on markEnable. The text comes from markValue
                        // when permission, a location and a non-empty markValue are all present;
                        // if markValue is empty, it comes from getAppLocationName(). Otherwise the
                        // text comes from resolveText(data).
                        llWaterLocation.visibleOrGone(data.markEnable == 1)
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            if (data.markValue.isNotEmpty())
                                tvWaterLocation.text = data.markValue
                            else
                                tvWaterLocation.text = CameraRepository.getAppLocationName()
                        } else {
                            tvWaterLocation.text = resolveText(data)
                        }
                    }
                    6 -> {
                        if (data.markEnable == 1) {
                            // Weather is fetched only for an enabled entry. A null result goes
                            // through gone() like a disabled one.
                            val weather = CameraRepository.weatherMark
                            if (weather != null) {
                                rlWaterWeatherRoot.visible()
                                val today = weather.today
                                ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                                tvWaterWeatherText.text = today.weather.toString()
                                // For minTemp -2 and maxTemp 6, the label reads "-2~6°c".
                                tvWaterWeatherTemp.text = "${today.minTemp}~${today.maxTemp}\u00b0c"
                            } else {
                                rlWaterWeatherRoot.gone()
                            }
                        } else {
                            rlWaterWeatherRoot.gone()
                        }
                    }
                    7 -> {
                        // Without an appLocation, the coordinates view takes the gone() path even
                        // when enabled.
                        if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                            tvWaterLonAndLatText.visible()
                            tvWaterLonAndLatText.text = lonAndLatStr
                        } else {
                            tvWaterLonAndLatText.gone()
                        }
                    }
                    8 -> {
                        // The text is written even for a disabled entry, so it is already current
                        // if the entry is enabled later.
                        tvWaterDivText.text = resolveText(data)
                        tvWaterDivText.visibleOrGone(data.markEnable == 1)
                    }
                }
            }
        }
    }
}
