/*
 * Applies the configured mark items to the layout_camera_mark1 watermark, where each markType maps
 * to one view and markEnable equal to 1 shows it. Only types 2 to 8 have a branch here, so items
 * of any other type, including 9 and 10, change nothing. Location, coordinates and weather depend
 * on the shared CameraRepository at the moment refreshViews runs. The first render happens in
 * init, and callers must invoke refreshViews again to reflect new data.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark1Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark1Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Initialization order matters here: this property is set before the init block runs, which
     * calls refreshViews and reads it.
     */
    private val binding = LayoutCameraMark1Binding.bind(inflate(context, R.layout.layout_camera_mark1, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        val binding = this.binding
        // When several items share a markType, the last one in configData wins, because each
        // overwrites the same view.
        for (item in configData) {
            val curItem = item
            // Each item type drives one part of the watermark
            when (curItem.markType) {
                2 -> {
                    binding.tvWaterTitle.text = resolveText(curItem)
                    // The text is set before visibility, so a disabled title still carries
                    // resolved text.
                    binding.tvWaterTitle.visibleOrGone(curItem.markEnable == 1)
                }

                // date clock
                3 -> {
                    // This binding field is named layoutClockData and receives the date-clock
                    // item. The clock view renders it itself.
                    binding.layoutClockData.bindData(curItem)
                }

                // time clock
                4 -> {
                    binding.layoutClockTime.bindData(curItem)
                }

                // location: custom text, resolved place name, or fallback text
                5 -> {
                    binding.llWaterLocation.visibleOrGone(curItem.markEnable == 1)
                    with(CameraRepository) {
                        // A non-empty markValue only takes effect when permission is granted and a
                        // location exists. With either missing, resolveText decides the text
                        // whatever markValue holds.
                        if (isLocationPermission && mAppLocation != null) {
                            if (curItem.markValue.isNotEmpty()) {
                                binding.tvWaterLocation.text = curItem.markValue
                            } else {
                                binding.tvWaterLocation.text = getAppLocationName()
                            }
                        } else {
                            binding.tvWaterLocation.text = resolveText(curItem)
                        }
                    }
                }

                // weather icon and temperatures
                6 -> {
                    if (curItem.markEnable == 1) {
                        // A null weatherMark hides the block even for an enabled item.
                        CameraRepository.weatherMark.let {
                            if (it == null) {
                                binding.rlWaterWeatherRoot.gone()
                            } else {
                                binding.rlWaterWeatherRoot.visible()
                                with(it.today) {
                                    binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(weatherCode))
                                    binding.tvWaterWeatherText.text = temperature.toString()
                                    // For example, a minTemp of 8 and a maxTemp of 15 produce
                                    // "8~15°c".
                                    binding.tvWaterWeatherTemp.text = "${minTemp}~${maxTemp}°c"
                                }
                            }
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }

                // longitude and latitude
                7 -> {
                    if (curItem.markEnable != 1) {
                        binding.tvWaterLonAndLatText.gone()
                    } else {
                        // Only a non-null mAppLocation is required to show coordinates. The
                        // permission flag is not checked here.
                        if (CameraRepository.mAppLocation == null) {
                            binding.tvWaterLonAndLatText.gone()
                        } else {
                            binding.tvWaterLonAndLatText.visible()
                            binding.tvWaterLonAndLatText.text = lonAndLatStr
                        }
                    }
                }

                8 -> {
                    // This is the last handled type in this layout.
                    binding.tvWaterDivText.text = resolveText(curItem)
                    binding.tvWaterDivText.visibleOrGone(curItem.markEnable == 1)
                }
            }
        }
    }
}
