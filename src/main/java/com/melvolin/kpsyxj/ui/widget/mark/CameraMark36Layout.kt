package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark36Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 相机水印布局
 */
class CameraMark36Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view. The property must come before init so the binding
     * exists when refreshViews first runs.
     */
    private var binding =
        LayoutCameraMark36Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark36, this))

    init {
        // Draws the initial configData. refreshViews may be called again later, and each pass
        // rewrites every view it handles.
        refreshViews()
    }


    override fun refreshViews() {
        // Types not matched below are ignored. Repeated types overwrite earlier ones, so the last
        // item in configData wins.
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
                    // Falls back to the configured text when permission is missing or no location
                    // is known. customText is used only when a real location exists.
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
                        // Missing weather data is treated the same as display off.
                        if (weatherMark == null) {
                            binding.llWeather.gone()
                        } else {
                            binding.llWeather.visible()
                            val today = weatherMark.today
                            binding.ivWeather.setImageResource(weatherIcon(today.weatherCode))
                            binding.tvTemperature.text = today.temperature.toString()
                            // For example, minTemp 3 and maxTemp 9 renders as "3~9°c".
                            binding.tvTemperatureRange.text = "${today.minTemp}~" + "${today.maxTemp}°c"
                        }
                    } else {
                        binding.llWeather.gone()
                    }
                }

                7 -> {
                    if (it.display == 1) {
                        val locationRepository = CameraRepository.instance
                        // Only the presence of a location is checked here. Permission is not
                        // checked for coordinates.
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
