/*
 * Fills watermark layout 10 from the mark entries in CameraRepository: each refreshViews call
 * walks configData and updates one view group per markType. Title, location and divider text come
 * from the entry itself, date and time are handed to the two clock views, weather comes from
 * weatherMark and coordinates come from mAppLocation. Entries with any other markType are skipped.
 * When two entries share a type, the later one decides what stays on screen.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.databinding.LayoutCameraMark10Binding
import com.melvolin.kpsyxj.c.CameraRepository
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark10Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {
    /**
     * inflate attaches the layout to this view and returns it, so bind finds the children here.
     * This line must stay above init, because init calls refreshViews, which reads binding.
     */
    private val binding = LayoutCameraMark10Binding.bind(inflate(context, R.layout.layout_camera_mark10,this))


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
                    binding.layoutClockDate.bindData(data)
                }
                4 -> {
                    binding.layoutClockTime.bindData(data)
                }
                5 -> {
                    binding.llWaterLocation.visibleOrGone(data.markEnable == 1)
                    val repo = CameraRepository
                    // A non-empty markValue overrides the looked-up place name even when a
                    // location is known. Without permission or a location, the entry's value or
                    // default is shown.
                    if (repo.isLocationPermission && repo.mAppLocation != null) {
                        if (data.markValue.isNotEmpty()) {
                            binding.tvWaterLocation.text = data.markValue
                        } else {
                            binding.tvWaterLocation.text = repo.getAppLocationName()
                        }
                    } else {
                        binding.tvWaterLocation.text = resolveText(data)
                    }
                }
                6 -> {
                    // A disabled entry and a missing weatherMark get the same treatment.
                    if (data.markEnable == 1) {
                        val weather = CameraRepository.weatherMark
                        if (weather == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            val today = weather.today
                            binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            binding.tvWaterWeatherText.text = today.temperature.toString()
                            // For example, minTemp 12 and maxTemp 20 give 12~20°c.
                            binding.tvWaterWeatherTemp.text = "${today.minTemp}~${today.maxTemp}°c"
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }
                7 -> {
                    // Checking mAppLocation here keeps the !! inside lonAndLatStr from throwing.
                    if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                        binding.tvWaterLonAndLatText.visible()
                        binding.tvWaterLonAndLatText.text = lonAndLatStr
                    } else {
                        binding.tvWaterLonAndLatText.gone()
                    }
                }
                8 -> {
                    binding.tvWaterDivText.text = resolveText(data)
                    binding.tvWaterDivText.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
