/*
 * Fills one camera watermark layout from configData, dispatching each item by markType to the date
 * and time clocks, location, weather, coordinate, divider, content and unit views; there is no
 * title case here. The binding is built in its initializer and the init block then calls
 * refreshViews once. Location, weather and coordinate output also read shared state from
 * CameraRepository.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark158Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visible

/**
 * 相机水印
 */
class CameraMark158Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutCameraMark158Binding =
        LayoutCameraMark158Binding.bind(inflate(context,R.layout.layout_camera_mark158, this))

    /**
     * Must follow the binding declaration, since initializers and init blocks run in source order.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        binding.apply {
            for (data in configData) {
                // Later items with a repeated markType overwrite earlier ones; markType 2 and any
                // unknown type are ignored.
                when (data.markType) {
                    3 -> {
                        // Set on each refresh before bindData: a two-line date-format pattern,
                        // year/month/day, then the weekday name after the newline.
                        clockDate.formatStr = "yyyy/MM/dd\nEEEE"
                        clockDate.bindData(data)
                    }
                    4 -> {
                        clockTime.bindData(data)
                    }
                    5 -> {
                        locationLayout.visibleOrGone(data.markEnable == 1)
                        // Permission and a current location together let a non-empty markValue or,
                        // if it is empty, the repository's location name be shown; otherwise
                        // resolveText is used.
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
                            // Hidden unless enabled with a non-null weatherMark; the let lambda
                            // returns Unit, so the elvis branch only handles the null case.
                            CameraRepository.weatherMark?.let { weatherData: WeatherData ->
                               weatherRoot.visible()
                               val today = weatherData.today
                              weatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                                weatherText.text = today.weather.toString()
                                // minTemp "8" with maxTemp "16" renders "8~16°c".
                                weatherTemp.text = today.minTemp + "~" + today.maxTemp + "°c"
                            } ?: let {
                                weatherRoot.gone()
                            }
                        }else{
                            weatherRoot.gone()
                        }

                    }
                    7 -> {
                        if (data.markEnable == 1) {
                            // Coordinates show only with markEnable 1 and a known location.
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
                    // Content and unit texts follow the same rule as the divider: text always
                    // written, visibility by markEnable.
                    9 -> {
                        contentText.text = resolveText(data)
                        contentText.visibleOrGone(data.markEnable == 1)
                    }
                    10 -> {
                        unitText.text = resolveText(data)
                        unitText.visibleOrGone(data.markEnable == 1)
                    }
                }
            }
        }
    }

}
