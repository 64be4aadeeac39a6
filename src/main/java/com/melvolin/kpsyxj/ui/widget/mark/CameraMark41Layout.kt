/*
 * Applies the inherited configData list to the views of layout_camera_mark41, one entry at a time.
 * refreshViews switches on markType from 2 to 8 and leaves other types untouched. Each branch sets
 * text, passes the entry to a clock view or toggles visibility, and the location, coordinate and
 * weather branches read current CameraRepository state.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark41Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark41Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding = LayoutCameraMark41Binding.bind(inflate(context, R.layout.layout_camera_mark41, this))

    /**
     * This is the first draw at construction; binding is already assigned because it is declared
     * before this block.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        // With no entries nothing is changed, and duplicates of one markType leave the last
        // entry's values.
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
                    binding.layoutClockTime.bindData(data)
                }
                5 -> {
                    // Visibility and text are set independently here, so a disabled row still
                    // receives its text.
                    binding.llWaterLocation.visibleOrGone(data.markEnable == 1)
                    val repo = CameraRepository
                    // Precedence: no permission or no location gives resolveText; otherwise
                    // markValue if non-empty, else getAppLocationName.
                    if (!repo.isLocationPermission || repo.mAppLocation == null) {
                        binding.tvWaterLocation.text = resolveText(data)
                    } else if (data.markValue.isNotEmpty()) {
                        binding.tvWaterLocation.text = data.markValue
                    } else {
                        binding.tvWaterLocation.text = repo.getAppLocationName()
                    }
                }
                6 -> {
                    // Weather needs markEnable 1 and a non-null weatherMark; any other combination
                    // hides rlWaterWeatherRoot.
                    if (data.markEnable == 1) {
                        val weather: WeatherData? = CameraRepository.weatherMark
                        if (weather == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            weather.today.run {
                                binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(weatherCode))
                                binding.tvWaterWeatherText.text = temperature.toString()
                                // Joins today's min and max, e.g. 8 and 17 become "8~17°c".
                                binding.tvWaterWeatherTemp.text = "$minTemp~${maxTemp}°c"
                            }
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }
                7 -> {
                    // Without a location fix the coordinate line is hidden regardless of
                    // markEnable.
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
