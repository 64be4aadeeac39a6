/*
 * Fills the layout_camera_mark40 watermark from the inherited configData list. refreshViews routes
 * each entry by markType to a title, date clock, time clock, location row, weather group,
 * coordinate line or extra text view, and skips any other type. Weather and location output depend
 * on CameraRepository state at call time, so refreshViews must be called again for changes to
 * show.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark40Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark40Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding = LayoutCameraMark40Binding.bind(inflate(context, R.layout.layout_camera_mark40, this))

    /**
     * This relies on binding being declared above, since Kotlin runs initializers top to bottom
     * and an earlier init would meet an unset binding.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        // The last entry of a given markType decides that view's state.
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
                    // Row visibility follows markEnable only; the text below is written even while
                    // the row is hidden.
                    binding.llWaterLocation.visibleOrGone(data.markEnable == 1)
                    val repo = CameraRepository
                    // The text falls back to resolveText unless permission is granted and a
                    // location exists; then a non-empty markValue overrides the repository name.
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
                        // A null weatherMark hides the group the same way a disabled entry does.
                        val weather: WeatherData? = CameraRepository.weatherMark
                        if (weather == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            weather.today.run {
                                binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(weatherCode))
                                binding.tvWaterWeatherText.text = temperature.toString()
                                // Example: minTemp -3 and maxTemp 5 give "-3~5°c".
                                binding.tvWaterWeatherTemp.text = "$minTemp~${maxTemp}°c"
                            }
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }
                7 -> {
                    // The line needs both an enabled entry and a non-null mAppLocation.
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
