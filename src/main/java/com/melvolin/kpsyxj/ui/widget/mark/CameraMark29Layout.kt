/*
 * Fills this watermark layout from the inherited configData list in list order, routing each entry
 * by markType to one element, with markEnable == 1 showing it. Its clock time is sized at 28 mm.
 * Weather goes to weatherText and weatherTemp. Coordinates appear only once CameraRepository has a
 * location. A later entry of the same type overwrites an earlier one, and refreshViews first runs
 * from init after the binding is set.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark29Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark29Layout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is declared before init, so it is assigned when refreshViews first runs.
     */
    private val binding: LayoutCameraMark29Binding = LayoutCameraMark29Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark29, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        // The type of each config entry selects which watermark element it drives
        configData.forEach { data ->
            when (data.markType) {
                2 -> {
                    binding.titleText.text = resolveText(data)
                    binding.titleText.visibleOrGone(data.markEnable == 1)
                }
                3 -> {
                    binding.clockDate.bindData(data)
                }
                // Every pass reassigns the same size, so it stays at 28 mm across refreshes.
                4 -> {
                    // 28 mm is converted to pixels for this display and assigned before bindData,
                    // so the clock uses it when it binds.
                    binding.clockTime.formatSize = AutoSizeUtils.mm2px(context, 28f)
                    binding.clockTime.bindData(data)
                }
                5 -> {
                    // Visibility depends only on markEnable, and the text below is written even
                    // when the row is hidden.
                    binding.locationLayout.visibleOrGone(data.markEnable == 1)
                    // With permission and a location, an empty markValue shows
                    // getAppLocationName(); if either is missing, resolveText(data) is used.
                    if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                        if (data.markValue.isNotEmpty()) {
                            binding.locationText.text = data.markValue
                        } else {
                            binding.locationText.text = CameraRepository.getAppLocationName()
                        }
                    } else {
                        binding.locationText.text = resolveText(data)
                    }
                }
                6 -> {
                    if (data.markEnable == 1) {
                        val weatherBean = CameraRepository.weatherMark
                        // A null weatherMark hides the block just as a disabled entry does, and it
                        // leaves the previous values in place.
                        if (weatherBean == null) {
                            binding.weatherRoot.gone()
                        } else {
                            binding.weatherRoot.visible()
                            val today = weatherBean.today
                            binding.waterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            binding.weatherText.text = today.temperature.toString()
                            // weatherText holds the bare temperature, while minTemp 18 and maxTemp
                            // 26 give "18~26°c" here.
                            binding.weatherTemp.text = "${today.minTemp}~${today.maxTemp}°c"
                        }
                    } else {
                        binding.weatherRoot.gone()
                    }
                }
                7 -> {
                    // Only markEnable and a non-null mAppLocation gate the coordinates;
                    // isLocationPermission is not checked here.
                    if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                        binding.lonLatText.visible()
                        binding.lonLatText.text = lonAndLatStr
                    } else {
                        binding.lonLatText.gone()
                    }
                }
                8 -> {
                    // The text is set even when the entry is disabled, so it is current once the
                    // entry is enabled.
                    binding.divText.text = resolveText(data)
                    binding.divText.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
