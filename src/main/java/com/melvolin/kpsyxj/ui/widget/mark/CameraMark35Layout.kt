/*
 * Builds a watermark overlay and fills it from the inherited configData list. The layout is
 * inflated into this view, then refreshViews reads each entry and updates the child view that its
 * markType selects. Location, coordinates and weather come from CameraRepository, while text, the
 * weather icon and the coordinate string come from inherited helpers. Entries are handled in list
 * order, so a later entry with the same markType overwrites an earlier one.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark35Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 相机水印布局
 */
class CameraMark35Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the root attaches the layout's views to this widget, and the binding
     * wraps those views for typed access.
     */
    private var binding =
        LayoutCameraMark35Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark35, this))

    /**
     * Kotlin runs initializers and init blocks in declaration order, so the binding above already
     * exists when this first fill runs.
     */
    init {
        refreshViews()
    }


    override fun refreshViews() {
        configData.forEach {

            // A markType not listed below changes nothing, and only a markEnable of 1 shows an
            // item.
            when (it.markType) {

                2 -> {
                    binding.tvWaterTitle.text = resolveText(it)
                    binding.tvWaterTitle.visibleOrGone(it.markEnable == 1)
                }

                3 -> {
                    // Date and time entries are passed whole to their clock views, which decide
                    // what to show.
                    binding.layoutClockDate.bindData(it)
                }

                4 -> {
                    binding.layoutClockTime.bindData(it)
                }

                5 -> {
                    // Visibility follows markEnable, but the text below is written even while the
                    // row is hidden.
                    binding.llWaterLocation.visibleOrGone(it.markEnable == 1)

                    val locationRepository = CameraRepository
                    // Without permission or a known location, the entry's resolved text is shown;
                    // otherwise a non-empty markValue wins over the repository's location name.
                    if (!locationRepository.isLocationPermission || locationRepository.mAppLocation == null) {
                        binding.tvWaterLocation.text = resolveText(it)
                    } else {
                        if (it.markValue.isNotEmpty()) {
                            binding.tvWaterLocation.text = it.markValue
                        } else {
                            binding.tvWaterLocation.text = locationRepository.getAppLocationName()
                        }
                    }
                }

                6 -> {
                    if (it.markEnable == 1) {

                        val weatherMark = CameraRepository.weatherMark
                        // Shown only when enabled and weather is loaded; minTemp 12 and maxTemp 20
                        // give "12~20°c".
                        if (weatherMark == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            val today = weatherMark.today
                            binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            binding.tvWaterWeatherText.text = today.temperature.toString()
                            binding.tvWaterWeatherTemp.text = "${today.minTemp}~" + "${today.maxTemp}°c"
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }

                7 -> {
                    if (it.markEnable == 1) {
                        val locationRepository = CameraRepository
                        // A null location hides the coordinates even when the entry is enabled.
                        if (locationRepository.mAppLocation == null) {
                            binding.tvWaterLonAndLatText.gone()
                        } else {
                            binding.tvWaterLonAndLatText.visible()
                            binding.tvWaterLonAndLatText.text = lonAndLatStr
                        }
                    } else {
                        binding.tvWaterLonAndLatText.gone()
                    }
                }

                8 -> {
                    binding.tvWaterDivText.text = resolveText(it)
                    binding.tvWaterDivText.visibleOrGone(it.markEnable == 1)
                }
            }

        }
    }
}
