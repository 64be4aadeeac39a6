/*
 * Drives one camera watermark layout from configData, mapping markType values 2 through 8 to the
 * title, date clock, time clock, location block, weather block, coordinate text and divider text.
 * Binding happens in the property initializer, and the init block then runs refreshViews once.
 * Apart from the configuration items, the result depends on CameraRepository's location
 * permission, current location and weather data.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark157Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visible

/**
 * 相机水印
 */
class CameraMark157Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated root is this view itself, so the binding covers views attached as its children.
     */
    private val binding: LayoutCameraMark157Binding =
        LayoutCameraMark157Binding.bind(inflate(context,R.layout.layout_camera_mark157, this))

    /**
     * Placed after binding; reversing the two would make refreshViews read an unassigned binding.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        binding.apply {
            // Each item only updates the views of its own type, so types absent from configData
            // leave their views as they were.
            for (data in configData) {
                when (data.markType) {
                    2 -> {
                        title.text = resolveText(data)
                        title.visibleOrGone(data.markEnable == 1)
                    }
                    3 -> {
                        clockDate.bindData(data)
                    }
                    4 -> {
                        clockTime.bindData(data)
                    }
                    5 -> {
                        // Shown or hidden by markEnable before the text is chosen, and the text is
                        // still written when hidden.
                        locationLayout.visibleOrGone(data.markEnable == 1)
                        // Without permission or without a current location, resolveText supplies
                        // the text; with a location, a non-empty markValue takes precedence over
                        // the repository's location name.
                        if (CameraRepository.isLocationPermission) {
                            if (CameraRepository.mAppLocation != null) {
                                if (data.markValue.isNotEmpty()) {
                                    location.text = data.markValue
                                } else {
                                    location.text = CameraRepository.getAppLocationName()
                                }
                            } else {
                                location.text = resolveText(data)
                            }
                        } else {
                            location.text =
                                resolveText(data)
                        }
                    }
                    6 -> {
                        if(data.markEnable == 1){
                            // weatherRoot is visible only with markEnable 1 and weather data
                            // present; the let block returns Unit, so the fallback below runs only
                            // when weatherMark is null.
                            CameraRepository.weatherMark
                                ?.let { weatherData: WeatherData ->
                                    weatherRoot.visible()
                                    val today = weatherData.today
                                    weatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                                    weatherText.text = today.weather.toString()
                                    weatherTemp.text = today.minTemp + "~" + today.maxTemp + "°c"
                                } ?: let {
                                weatherRoot.gone()
                            }
                        }else{
                            weatherRoot.gone()
                        }
                    }
                    7 -> {
                        // Both checks must pass for lonLatText to show; otherwise it is hidden.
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
