package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark37Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 相机水印布局
 */
class CameraMark37Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init so the inflated binding is ready when the first refreshViews call runs.
     */
    private var binding = LayoutCameraMark37Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark37, this))

    init {
        // Draws the initial configData. Calling refreshViews again reapplies every handled item to
        // the views.
        refreshViews()
    }

    override fun refreshViews() {
        // Unknown types do nothing. When several items share a type, the last one applied decides
        // the view's state.
        configData.forEach {

            when (it.type) {
                2 -> {
                    binding.tvTime.text = resolveText(it)
                    binding.tvTime.visibleOrGone(it.display == 1)
                }
                3 -> {
                    binding.compassView.bindData(it)
                }
                4 -> {
                    binding.sunriseView.bindData(it)
                }
                5 -> {
                    binding.llLocation.visibleOrGone(it.display == 1)

                    val locationRepository = CameraRepository.instance
                    // With no permission or no location, the configured text is used. Only with a
                    // location does customText, if non-empty, replace the location name.
                    if (!locationRepository.isLocationPermission2() || locationRepository.getAppLocation() == null) {
                        binding.tvLocation.text = resolveText(it)
                    } else {
                        if (it.customText.isNotEmpty()) {
                            binding.tvLocation.text = it.customText
                        } else {
                            binding.tvLocation.text = locationRepository.getAppLocationName()
                        }
                    }
                }
                6 -> {
                    if (it.display == 1) {

                        val weatherMark = CameraRepository.instance.getWeatherMark2()
                        // A null weather result is handled like display off.
                        if (weatherMark == null) {
                            binding.llWeather.gone()
                        } else {
                            binding.llWeather.visible()
                            val today = weatherMark.today
                            binding.ivWeather.setImageResource(weatherIcon(today.weatherCode))
                            binding.tvTemperature.text = today.temperature.toString()
                            // For example, minTemp -2 and maxTemp 5 produces "-2~5°c".
                            binding.tvTemperatureRange.text = "${today.minTemp}~" + "${today.maxTemp}°c"
                        }
                    } else {
                        binding.llWeather.gone()
                    }
                }

                7 -> {
                    if (it.display == 1) {
                        val locationRepository = CameraRepository.instance
                        // Coordinates depend only on a location being present. Permission is not
                        // checked.
                        if (locationRepository.getAppLocation() == null) {
                            binding.tvLonLat.gone()
                        } else {
                            binding.tvLonLat.visible()
                            binding.tvLonLat.text = getLonAndLatStr()
                        }
                    } else {
                        binding.tvLonLat.gone()
                    }
                }

                8 -> {
                    binding.tvNote.text = resolveText(it)
                    binding.tvNote.visibleOrGone(it.display == 1)
                }
            }

        }
    }
}
