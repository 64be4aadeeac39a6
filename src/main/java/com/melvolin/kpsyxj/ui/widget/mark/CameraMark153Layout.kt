/*
 * Renders one camera watermark layout and fills it from configData, routing each item by markType
 * to the title, date clock, time clock, location, weather, coordinate or divider views.
 * Construction inflates and binds the layout, then calls refreshViews once. Location, weather and
 * coordinate output also read shared CameraRepository state, so repeated calls with the same
 * configuration can show different results.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark153Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visible

/**
 * 相机水印
 */
class CameraMark153Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * View.inflate attaches the layout under this view and returns this view, which bind then
     * wraps.
     */
    private val binding: LayoutCameraMark153Binding =
        LayoutCameraMark153Binding.bind(inflate(context,R.layout.layout_camera_mark153, this))

    /**
     * Must stay after binding: initializers run in declaration order, and refreshViews reads
     * binding.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        binding.apply {
            // Items apply in list order, so a later item with the same markType overwrites an
            // earlier one; unmatched types change nothing.
            for (data in configData) {
                when (data.markType) {
                    2 -> {
                        tvWaterTitle.text = resolveText(data)
                        tvWaterTitle.visibleOrGone(data.markEnable == 1)
                    }
                    3 -> {
                        dateClock.bindData(data)
                    }
                    4 -> {
                        timeClock.bindData(data)
                    }
                    5 -> {
                        llWaterLocation.visibleOrGone(data.markEnable == 1)
                        // Text choice: no permission gives a fixed message; no location gives
                        // resolveText; otherwise a non-empty markValue beats the repository's
                        // location name. Visibility above depends only on markEnable.
                        if (CameraRepository.isLocationPermission) {
                            if (CameraRepository.mAppLocation != null) {
                                if (data.markValue.isNotEmpty()) {
                                    locationText.text = data.markValue
                                } else {
                                    locationText.text = CameraRepository.getAppLocationName()
                                }
                            } else {
                                locationText.text = resolveText(data)
                            }
                        } else {
                            locationText.text = "定位权限未开启"
                        }
                    }
                    6 -> {
                        if(data.markEnable == 1){
                            // The let block ends in an assignment, so it returns Unit and the
                            // elvis branch runs only when weatherMark is null.
                            CameraRepository.weatherMark?.let { weatherData: WeatherData ->
                                weatherRootLayout.visible()
                                val today = weatherData.today
                                weatherIconView.setImageResource(weatherIconRes(today.weatherCode))
                                weatherText.text = today.weather.toString()
                                // For minTemp "12" and maxTemp "20" this shows "12~20°c".
                                weatherTemp.text = today.minTemp + "~" + today.maxTemp + "°c"
                            } ?: let {
                                weatherRootLayout.gone()
                            }
                        }else{
                            weatherRootLayout.gone()
                        }

                    }
                    7 -> {
                        if (data.markEnable == 1) {
                            if (CameraRepository.mAppLocation != null) {
                                lonLatText.visible()
                                lonLatText.text = lonAndLatStr
                            } else {
                                lonLatText.gone()
                            }
                        } else {
                            lonLatText.gone()
                        }
                    }
                    8 -> {
                        divText.text = resolveText(data)
                        divText.visibleOrGone(data.markEnable == 1)
                    }
                }
            }
        }
    }

}
