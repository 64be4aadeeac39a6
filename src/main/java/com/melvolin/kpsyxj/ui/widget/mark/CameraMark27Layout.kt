/*
 * Fills this watermark layout from the inherited configData list, routing each entry by markType
 * to one element in list order. markEnable == 1 is what shows an element. Unlike the sibling
 * layouts, it has no branch for markType 7, so coordinate entries are ignored. The clock time
 * keeps its existing format size. refreshViews first runs from init, once the binding is set.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark27Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark27Layout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is assigned before init, so refreshViews can use it on the first pass.
     */
    private val binding: LayoutCameraMark27Binding = LayoutCameraMark27Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark27, this))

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
                4 -> {
                    // No formatSize is assigned here, so the time element keeps whatever size it
                    // already has.
                    binding.clockTime.bindData(data)
                }
                5 -> {
                    // Visibility follows markEnable only, and the text below is written either
                    // way.
                    binding.locationLayout.visibleOrGone(data.markEnable == 1)
                    // Example: with permission and a location, markValue "" falls back to
                    // getAppLocationName(); without them, resolveText(data) decides.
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
                        // The block is hidden when the entry is disabled or weatherMark is null,
                        // and in both cases the old values are left untouched.
                        if (weatherBean == null) {
                            binding.weatherRoot.gone()
                        } else {
                            binding.weatherRoot.visible()
                            val today = weatherBean.today
                            binding.waterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            binding.currentTemp.text = today.temperature.toString()
                            // For example, minTemp 18 and maxTemp 26 produce "18~26°c", and
                            // currentTemp shows the bare temperature.
                            binding.weatherRange.text = "${today.minTemp}~${today.maxTemp}°c"
                        }
                    } else {
                        binding.weatherRoot.gone()
                    }
                }
                8 -> {
                    // The text is set even while the entry is disabled, so it is current once
                    // shown.
                    binding.divText.text = resolveText(data)
                    binding.divText.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
