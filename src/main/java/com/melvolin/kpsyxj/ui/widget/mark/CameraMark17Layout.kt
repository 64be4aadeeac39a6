/*
 * Fills the layout_camera_mark17 watermark from the configData entries kept by
 * BaseWatermarkLayout. init inflates and binds the views, then applies the list once through
 * refreshViews, which can be called again to reapply it. Entries are routed by markType 2 to 10,
 * other types are skipped, and views without an entry keep their current state. The location,
 * weather and coordinate branches also consult CameraRepository at call time, so permission,
 * location and weather availability shape what is shown.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark17Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark17Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init and read by each refreshViews call.
     */
    private var binding: LayoutCameraMark17Binding

    init {
        // Using this as the root attaches the inflated views here and returns this view, so bind
        // resolves IDs within it. It has to happen before refreshViews reads binding.
        binding = LayoutCameraMark17Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark17, this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // Entries are processed in list order, so a repeated markType ends with the last
            // entry's values.
            configData.forEach { data ->
                // markType selects the watermark view this entry drives; markEnable == 1 shows it
                when (data.markType) {
                    2 -> {
                        tvWaterTitle.text = resolveText(data)
                        tvWaterTitle.visibleOrGone(data.markEnable == 1)
                    }
                    3 -> {
                        // The pattern is assigned before bindData runs, so it is set when the date
                        // entry is bound.
                        layoutClockDate.formatStr = "yyyy/MM/dd\nEEEE"
                        layoutClockDate.bindData(data)
                    }
                    4 -> {
                        layoutClockTime.bindData(data)
                    }
                    5 -> {
                        llWaterLocation.visibleOrGone(data.markEnable == 1)
                        // The container's visibility tracks markEnable only. With permission and a
                        // location, a non-empty markValue is shown directly, and an empty one
                        // falls back to getAppLocationName(). Without either, resolveText(data)
                        // fills the text.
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
                            // Weather is queried only for an enabled entry. A null answer is
                            // treated like a disabled entry via gone().
                            val weather = CameraRepository.weatherMark
                            if (weather != null) {
                                rlWaterWeatherRoot.visible()
                                val today = weather.today
                                ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                                tvWaterWeatherText.text = today.weather.toString()
                                // Given minTemp 0 and maxTemp 9, this shows "0~9°c".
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
                        // when the entry is enabled.
                        if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                            tvWaterLonAndLatText.visible()
                            // The gone() path leaves whatever coordinates were written on an
                            // earlier visible pass.
                            tvWaterLonAndLatText.text = lonAndLatStr
                        } else {
                            tvWaterLonAndLatText.gone()
                        }
                    }
                    8 -> {
                        // The text is updated even when the entry is disabled, so it is ready if
                        // markEnable becomes 1.
                        tvWaterDivText.text = resolveText(data)
                        tvWaterDivText.visibleOrGone(data.markEnable == 1)
                    }
                    9 -> {
                        tvWaterContentText.text = resolveText(data)
                        tvWaterContentText.visibleOrGone(data.markEnable == 1)
                    }
                    10 -> {
                        tvWaterUnitText.text = resolveText(data)
                        tvWaterUnitText.visibleOrGone(data.markEnable == 1)
                    }
                }
            }
        }
    }
}
