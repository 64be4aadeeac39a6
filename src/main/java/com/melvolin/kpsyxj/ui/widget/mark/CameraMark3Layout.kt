/*
 * Draws a watermark by mapping each entry of the inherited configData list onto a view of
 * layout_camera_mark3. refreshViews picks the view by markType and ignores types outside 2 to 8.
 * The location, coordinate and weather rows also read CameraRepository, so calling refreshViews
 * again after that state changes redraws them.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark3Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark3Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding = LayoutCameraMark3Binding.bind(inflate(context, R.layout.layout_camera_mark3, this))

    /**
     * Property initializers and init blocks run in declaration order, so binding is already set
     * when this first draw runs.
     */
    init {
        refreshViews()
    }

    /**
     * Entries are applied in list order, so a later entry with the same markType overwrites an
     * earlier one; an empty list leaves the inflated defaults.
     */
    override fun refreshViews() {
        configData.forEach { data ->
            when (data.markType) {
                2 -> {
                    binding.titleText.text = resolveText(data)
                    binding.titleText.visibleOrGone(data.markEnable == 1)
                }
                3 -> {
                    binding.dateClock.bindData(data)
                }
                4 -> {
                    binding.timeClock.bindData(data)
                }
                5 -> {
                    binding.locationLayout.visibleOrGone(data.markEnable == 1)
                    val repo = CameraRepository
                    // Without permission or a location fix the text falls back to resolveText;
                    // with both, a non-empty markValue such as "Office" wins over the repository's
                    // location name.
                    if (!repo.isLocationPermission || repo.mAppLocation == null) {
                        binding.locationText.text = resolveText(data)
                    } else if (data.markValue.isNotEmpty()) {
                        binding.locationText.text = data.markValue
                    } else {
                        binding.locationText.text = repo.getAppLocationName()
                    }
                }
                6 -> {
                    if (data.markEnable == 1) {
                        val weather: WeatherData? = CameraRepository.weatherMark
                        if (weather == null) {
                            binding.weatherRootLayout.gone()
                        } else {
                            binding.weatherRootLayout.visible()
                            weather.today.run {
                                binding.weatherIcon.setImageResource(weatherIconRes(weatherCode))
                                binding.weatherText.text = temperature.toString()
                                // minTemp 12 and maxTemp 20 render as "12~20°c".
                                binding.weatherTempText.text = "$minTemp~${maxTemp}°c"
                            }
                        }
                    } else {
                        binding.weatherRootLayout.gone()
                    }
                }
                7 -> {
                    // The coordinate line stays hidden while no location is held, even if the
                    // entry is enabled.
                    if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                        binding.lonLatText.visible()
                        binding.lonLatText.text = lonAndLatStr
                    } else {
                        binding.lonLatText.gone()
                    }
                }
                8 -> {
                    binding.divText.text = resolveText(data)
                    binding.divText.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
