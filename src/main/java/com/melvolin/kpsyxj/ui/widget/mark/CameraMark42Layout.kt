/*
 * Populates the layout_camera_mark42 watermark from configData, the inherited list of entries, by
 * dispatching each entry on markType to its view. The time clock is given a fixed format size
 * before it binds its entry. Branches that touch location or weather read CameraRepository when
 * refreshViews runs, so the output reflects that moment.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark42Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark42Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding = LayoutCameraMark42Binding.bind(inflate(context, R.layout.layout_camera_mark42, this))

    init {
        // This init is declared after binding, so the views exist when the constructor draws them.
        refreshViews()
    }

    override fun refreshViews() {
        // Each entry overwrites whatever an earlier entry of the same markType set.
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
                    // Converts 18 in AndroidAutoSize's mm unit to pixels for this context,
                    // assigned before bindData is called.
                    binding.layoutClockTime.formatSize = AutoSizeUtils.mm2px(context,18f)
                    binding.layoutClockTime.bindData(data)
                }
                5 -> {
                    binding.llWaterLocation.visibleOrGone(data.markEnable == 1)
                    val repo = CameraRepository
                    // Either missing permission or a null mAppLocation sends the text to
                    // resolveText; otherwise a non-empty markValue takes priority over the
                    // looked-up name.
                    if (!repo.isLocationPermission || repo.mAppLocation == null) {
                        binding.tvWaterLocation.text = resolveText(data)
                    } else if (data.markValue.isNotEmpty()) {
                        binding.tvWaterLocation.text = data.markValue
                    } else {
                        binding.tvWaterLocation.text = repo.getAppLocationName()
                    }
                }
                6 -> {
                    // Disabled entries and a null weatherMark both hide the weather group.
                    if (data.markEnable == 1) {
                        val weather: WeatherData? = CameraRepository.weatherMark
                        if (weather == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            weather.today.run {
                                binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(weatherCode))
                                binding.tvWaterWeatherText.text = temperature.toString()
                                // minTemp 0 and maxTemp 9 produce "0~9°c".
                                binding.tvWaterWeatherTemp.text = "$minTemp~${maxTemp}°c"
                            }
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }
                7 -> {
                    // lonAndLatStr is shown only when the entry is enabled and a location is held.
                    if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                        binding.tvWaterLonAndLatText.visible()
                        binding.tvWaterLonAndLatText.text = lonAndLatStr
                    } else {
                        binding.tvWaterLonAndLatText.gone()
                    }
                }
                8 -> {
                    // Text is set before visibility, so a hidden view still carries the latest
                    // resolved text.
                    binding.tvWaterDivText.text = resolveText(data)
                    binding.tvWaterDivText.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
