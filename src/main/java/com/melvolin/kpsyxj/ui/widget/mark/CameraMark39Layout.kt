/*
 * Inflates a watermark layout into this view and updates its parts from the inherited configData
 * list. Each entry's markType selects a view, and markEnable determines whether that view is
 * shown. Location and weather data come from CameraRepository, and the inherited helpers supply
 * text, the weather icon and the coordinate string. Entries are applied one at a time, so a
 * duplicate markType overwrites earlier values.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark39Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 相机水印布局
 */
class CameraMark39Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the root attaches the inflated views to the widget; the binding holds
     * references to them.
     */
    private var binding = LayoutCameraMark39Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark39, this))

    /**
     * Because the binding is declared first, it is ready before this initial refresh.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        configData.forEach {

            // Types other than 2 through 8 are skipped, and an item is shown only when markEnable
            // is 1.
            when (it.markType) {
                2 -> {
                    binding.titleText.text = resolveText(it)
                    binding.titleText.visibleOrGone(it.markEnable == 1)
                }
                3 -> {
                    // The full entry is passed to each clock view, which handles its own display.
                    binding.dateClock.bindData(it)
                }
                4 -> {
                    binding.timeClock.bindData(it)
                }
                5 -> {
                    // The visibility is set here, and the text below is filled even if the row is
                    // hidden.
                    binding.locationLayout.visibleOrGone(it.markEnable == 1)

                    val locationRepository = CameraRepository
                    // Missing permission or an unknown location falls back to resolveText;
                    // otherwise an empty markValue defers to getAppLocationName().
                    if (!locationRepository.isLocationPermission || locationRepository.mAppLocation == null) {
                        binding.locationText.text = resolveText(it)
                    } else {
                        if (it.markValue.isNotEmpty()) {
                            binding.locationText.text = it.markValue
                        } else {
                            binding.locationText.text = locationRepository.getAppLocationName()
                        }
                    }
                }
                6 -> {
                    if (it.markEnable == 1) {

                        val weatherMark = CameraRepository.weatherMark
                        // The block is hidden when weather is not loaded; minTemp -2 and maxTemp 4
                        // appear as "-2~4°c".
                        if (weatherMark == null) {
                            binding.weatherRootLayout.gone()
                        } else {
                            binding.weatherRootLayout.visible()
                            val today = weatherMark.today
                            binding.weatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            binding.weatherText.text = today.temperature.toString()
                            binding.weatherTempText.text = "${today.minTemp}~" + "${today.maxTemp}°c"
                        }
                    } else {
                        binding.weatherRootLayout.gone()
                    }
                }
                7 -> {
                    if (it.markEnable == 1) {
                        val locationRepository = CameraRepository
                        // With no known location, the coordinate text is hidden even if the entry
                        // is enabled.
                        if (locationRepository.mAppLocation == null) {
                            binding.lonLatText.gone()
                        } else {
                            binding.lonLatText.visible()
                            binding.lonLatText.text = lonAndLatStr
                        }
                    } else {
                        binding.lonLatText.gone()
                    }
                }

                8 -> {
                    binding.divText.text = resolveText(it)
                    binding.divText.visibleOrGone(it.markEnable == 1)
                }
            }

        }
    }
}
