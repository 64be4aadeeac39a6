/*
 * Inflates a watermark layout into this view and fills its child views from the inherited
 * configData entries. refreshViews runs once during construction and reads each entry, using
 * markType to choose which view to update and markEnable to decide what is visible. Place,
 * coordinates and weather are read from CameraRepository. Inherited helpers supply the display
 * text, the weather icon and the coordinate string.
 */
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
     * The inflated views are attached to this widget because it is passed as the root, and the
     * binding gives typed access to them.
     */
    private var binding =
        LayoutCameraMark36Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark36, this))

    /**
     * This block is declared after the binding, so the views are bound before the first refresh
     * reads them.
     */
    init {
        refreshViews()
    }


    override fun refreshViews() {
        configData.forEach {

            // Unlisted markType values are ignored, and markEnable must equal 1 for an item to
            // appear.
            when (it.markType) {

                2 -> {
                    binding.tvWaterTitle.text = resolveText(it)
                    binding.tvWaterTitle.visibleOrGone(it.markEnable == 1)
                }

                3 -> {
                    // The clock views receive the whole entry and manage their own display.
                    binding.layoutClockDate.bindData(it)
                }

                4 -> {
                    binding.layoutClockTime.bindData(it)
                }

                5 -> {
                    // The row's visibility is set first, and its text is then updated whether or
                    // not the row is shown.
                    binding.llWaterLocation.visibleOrGone(it.markEnable == 1)

                    val locationRepository = CameraRepository
                    // If permission is missing or no location is known, the resolved entry text is
                    // used; otherwise a non-empty markValue is preferred over
                    // getAppLocationName().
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
                        // A null weatherMark hides the block; with minTemp 3 and maxTemp 9, the
                        // range reads "3~9°c".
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
                        // Coordinates appear only when the entry is enabled and a location is
                        // known.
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
