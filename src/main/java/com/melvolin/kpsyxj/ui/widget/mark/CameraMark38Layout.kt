package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark38Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 相机水印布局
 */
class CameraMark38Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Must be initialized before init, because refreshViews reads the binding on its first call.
     */
    private var binding = LayoutCameraMark38Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark38, this))

    init {
        // Draws the initial configData. Later calls repeat the full pass and overwrite the views.
        refreshViews()
    }

    override fun refreshViews() {
        // Types outside 2 to 8 are skipped. For duplicate types, the last item wins.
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
                    // The format size is set before bindData so the data is bound with it. 18 is
                    // converted from mm to px for the current screen by AutoSize.
                    binding.sunriseView.setFormatSize(AutoSizeUtils.mm2px(context, 18f))
                    binding.sunriseView.bindData(it)
                }
                5 -> {
                    binding.llLocation.visibleOrGone(it.display == 1)

                    val locationRepository = CameraRepository.instance
                    // Without permission or a known location, the configured text is shown.
                    // customText takes priority over the location name only when a location
                    // exists.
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
                        // Null weather is treated like display off.
                        if (weatherMark == null) {
                            binding.llWeather.gone()
                        } else {
                            binding.llWeather.visible()
                            val today = weatherMark.today
                            binding.ivWeather.setImageResource(weatherIcon(today.weatherCode))
                            binding.tvTemperature.text = today.temperature.toString()
                            // For example, minTemp 12 and maxTemp 20 gives "12~20°c".
                            binding.tvTemperatureRange.text = "${today.minTemp}~" + "${today.maxTemp}°c"
                        }
                    } else {
                        binding.llWeather.gone()
                    }
                }

                7 -> {
                    if (it.display == 1) {
                        val locationRepository = CameraRepository.instance
                        // Only a present location is required here. Permission is not checked,
                        // unlike type 5.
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
