/*
 * Fills this watermark layout from the inherited configData list in list order, routing each entry
 * by markType to one element and showing it only when markEnable == 1. It has no branch for
 * markType 4, so time entries leave it unchanged. Its type 8 text goes to divText. Location text
 * and weather values come from CameraRepository, and refreshViews first runs from init, after the
 * binding is assigned.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark26Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark26Layout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is assigned before init calls refreshViews, so every element reference is ready
     * on that first pass.
     */
    private val binding: LayoutCameraMark26Binding = LayoutCameraMark26Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark26, this))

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
                    // Whatever the date element shows is decided inside bindData from the entry.
                    binding.clockDate.bindData(data)
                }
                5 -> {
                    // The row's visibility follows markEnable alone, while its text is still
                    // refreshed when the row is hidden.
                    binding.locationLayout.visibleOrGone(data.markEnable == 1)
                    // A non-empty markValue overrides the repository name only when both
                    // permission and a location are present; otherwise resolveText(data) is used.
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
                        // A missing weatherMark goes to the same branch as state != 1, so stale
                        // weather values are never refreshed.
                        if (weatherBean == null) {
                            binding.weatherRoot.gone()
                        } else {
                            binding.weatherRoot.visible()
                            val today = weatherBean.today
                            binding.waterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            // dayRange puts the maximum first and adds no unit: maxTemp 30 and
                            // minTemp 20 give "30~20", nightRange gives "30~20°c", and a
                            // temperature of 25 gives "25°c".
                            binding.dayRange.text = "${today.maxTemp}~${today.minTemp}"
                            binding.tempText.text = "${today.temperature}°c"
                            binding.nightRange.text = "${today.maxTemp}~${today.minTemp}°c"
                        }
                    } else {
                        binding.weatherRoot.gone()
                    }
                }
                7 -> {
                    // The coordinates appear only when enabled and a location exists; otherwise
                    // the view is hidden and keeps its old text.
                    if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                        binding.lonLatText.visible()
                        binding.lonLatText.text = lonAndLatStr
                    } else {
                        binding.lonLatText.gone()
                    }
                }
                8 -> {
                    // An entry of type 8 sets the text even when disabled, so enabling it later
                    // shows current content.
                    binding.divText.text = resolveText(data)
                    binding.divText.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
