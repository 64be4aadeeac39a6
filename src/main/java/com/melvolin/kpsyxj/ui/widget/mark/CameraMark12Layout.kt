/*
 * Fills watermark layout 12, using the same markType routing as layout 11: each refreshViews call
 * goes through the repository's current entries and sets the title, clocks, location, weather,
 * coordinates and divider. The time clock receives a pixel size converted from 28 mm before its
 * bindData. Types not listed in the when are ignored, and calling refreshViews again reapplies
 * every entry from the latest configuration.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.databinding.LayoutCameraMark12Binding
import com.melvolin.kpsyxj.c.CameraRepository
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark12Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {
    /**
     * Must be initialized before the init block below, since refreshViews there dereferences
     * binding. Passing this to inflate attaches the inflated views to this layout.
     */
    private val binding = LayoutCameraMark12Binding.bind(inflate(context, R.layout.layout_camera_mark12, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        configData.forEach { data ->
            // data.type selects the watermark element to update
            when (data.markType) {
                2 -> {
                    binding.tvWaterTitle.text = resolveText(data)
                    binding.tvWaterTitle.visibleOrGone(data.markEnable == 1)
                }
                3 -> {
                    binding.dateClock.bindData(data)
                }
                4 -> {
                    // The size is set ahead of bindData on each refresh, not once at construction.
                    binding.timeClock.formatSize = AutoSizeUtils.mm2px(context, 28f)
                    binding.timeClock.bindData(data)
                }
                5 -> {
                    binding.llWaterLocation.visibleOrGone(data.markEnable == 1)
                    val repo = CameraRepository
                    // Permission and a known location let an empty markValue fall through to
                    // getAppLocationName. In any other case, the text is markValue, or markDefault
                    // when that is empty.
                    if (repo.isLocationPermission && repo.mAppLocation != null) {
                        if (data.markValue.isNotEmpty()) {
                            binding.locationText.text = data.markValue
                        } else {
                            binding.locationText.text = repo.getAppLocationName()
                        }
                    } else {
                        binding.locationText.text = resolveText(data)
                    }
                }
                6 -> {
                    // A disabled entry and a missing weatherMark get the same treatment.
                    if (data.markEnable == 1) {
                        val weather = CameraRepository.weatherMark
                        if (weather == null) {
                            binding.weatherRootLayout.gone()
                        } else {
                            binding.weatherRootLayout.visible()
                            val today = weather.today
                            binding.weatherIconView.setImageResource(weatherIconRes(today.weatherCode))
                            binding.weatherText.text = today.temperature.toString()
                            // minTemp 8 and maxTemp 15 render as 8~15°c.
                            binding.weatherTemp.text = "${today.minTemp}~${today.maxTemp}°c"
                        }
                    } else {
                        binding.weatherRootLayout.gone()
                    }
                }
                7 -> {
                    // When mAppLocation is null, the text view hides, so lonAndLatStr is never
                    // read without a location.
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
