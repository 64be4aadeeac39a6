/*
 * Binds the inherited configData entries to the layout_camera_mark43 views. refreshViews walks the
 * list, picks a view per markType from 2 to 8, and sets its text, visibility or clock data; the
 * time clock is sized with a fixed pixel value before binding. Location, coordinate and weather
 * branches depend on CameraRepository at the moment of the call.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark43Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark43Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding = LayoutCameraMark43Binding.bind(inflate(context, R.layout.layout_camera_mark43, this))

    /**
     * This is the initial draw; it runs after binding because initializers execute in source
     * order.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        // Types outside 2 to 8 fall through the when without effect.
        configData.forEach { data ->
            when (data.markType) {
                2 -> {
                    binding.tvWaterTitle.text = resolveText(data)
                    binding.tvWaterTitle.visibleOrGone(data.markEnable == 1)
                }
                3 -> {
                    binding.layoutClockDate.bindData(data)
                }
                4 -> {
                    // AutoSizeUtils.mm2px turns 18 of its mm unit into pixels for this context;
                    // the value is set ahead of bindData.
                    binding.layoutClockTime.formatSize = AutoSizeUtils.mm2px(context,18f)
                    binding.layoutClockTime.bindData(data)
                }
                5 -> {
                    // markEnable alone decides the row's visibility.
                    binding.llWaterLocation.visibleOrGone(data.markEnable == 1)
                    val repo = CameraRepository
                    // Text comes from resolveText unless location is both permitted and known;
                    // then markValue is used when non-empty, else the repository's name.
                    if (!repo.isLocationPermission || repo.mAppLocation == null) {
                        binding.tvWaterLocation.text = resolveText(data)
                    } else if (data.markValue.isNotEmpty()) {
                        binding.tvWaterLocation.text = data.markValue
                    } else {
                        binding.tvWaterLocation.text = repo.getAppLocationName()
                    }
                }
                6 -> {
                    if (data.markEnable == 1) {
                        // weatherMark is read once per refresh; null hides the group just as a
                        // disabled entry does.
                        val weather: WeatherData? = CameraRepository.weatherMark
                        if (weather == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            weather.today.run {
                                binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(weatherCode))
                                binding.tvWaterWeatherText.text = temperature.toString()
                                // Shows the day's range, e.g. minTemp 15 and maxTemp 24 as
                                // "15~24°c".
                                binding.tvWaterWeatherTemp.text = "$minTemp~${maxTemp}°c"
                            }
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }
                7 -> {
                    // A null mAppLocation hides the coordinate line even when the entry is
                    // enabled.
                    if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                        binding.tvWaterLonAndLatText.visible()
                        binding.tvWaterLonAndLatText.text = lonAndLatStr
                    } else {
                        binding.tvWaterLonAndLatText.gone()
                    }
                }
                8 -> {
                    binding.tvWaterDivText.text = resolveText(data)
                    binding.tvWaterDivText.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
