/*
 * Draws one watermark overlay by walking the configured mark items and pushing each one into the
 * matching view of the layout_camera_mark18 layout. Each item's markType picks the target view,
 * and markEnable equal to 1 decides whether that view is shown. Location, coordinates and weather
 * are read from the shared CameraRepository, so the result depends on what it holds when
 * refreshViews runs. The init block renders once at construction; later changes to the items or
 * the repository only appear after refreshViews is called again.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark18Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark18Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block on purpose: Kotlin runs property initializers and init blocks
     * in declaration order, so the binding exists before refreshViews first reads it. The inflated
     * views become children of this layout.
     */
    private val binding = LayoutCameraMark18Binding.bind(inflate(context, R.layout.layout_camera_mark18, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        val binding = this.binding
        // Items are applied in list order, so when two items share a markType the later one
        // overwrites the earlier one. A markType with no branch below is skipped silently.
        for (item in configData) {
            val curItem = item
            // Each item type drives one part of the watermark
            when (curItem.markType) {
                2 -> {
                    binding.tvWaterTitle.text = resolveText(curItem)
                    // Any markEnable other than 1, including 0, hides the title, but its text is
                    // still written first.
                    binding.tvWaterTitle.visibleOrGone(curItem.markEnable == 1)
                }

                // date clock
                3 -> {
                    // The whole item goes to the clock view, which does its own rendering; this
                    // layout sets no visibility for it.
                    binding.layoutClockDate.bindData(curItem)
                }

                // time clock
                4 -> {
                    binding.layoutClockTime.bindData(curItem)
                }

                // location: custom text, resolved place name, or fallback text
                5 -> {
                    // Visibility depends only on markEnable and is set before the text, so a
                    // hidden location row still has its text updated.
                    binding.llWaterLocation.visibleOrGone(curItem.markEnable == 1)
                    with(CameraRepository) {
                        // A custom markValue is used only when permission is granted and a
                        // location is present. For example, with no location, a non-empty
                        // markValue is ignored and resolveText supplies the text instead.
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
                        // Even when the item is enabled, a null weatherMark hides the whole
                        // weather block.
                        CameraRepository.weatherMark.let {
                            if (it == null) {
                                binding.rlWaterWeatherRoot.gone()
                            } else {
                                binding.rlWaterWeatherRoot.visible()
                                with(it.today) {
                                    binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(weatherCode))
                                    binding.tvWaterWeatherText.text = temperature.toString()
                                    // For example, a minTemp of 12 and a maxTemp of 20 give
                                    // "12~20°c".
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
                        // This check looks only at mAppLocation and not at isLocationPermission,
                        // which the location row also requires.
                        if (CameraRepository.mAppLocation == null) {
                            binding.tvWaterLonAndLatText.gone()
                        } else {
                            binding.tvWaterLonAndLatText.visible()
                            binding.tvWaterLonAndLatText.text = lonAndLatStr
                        }
                    }
                }

                8 -> {
                    binding.tvWaterDivText.text = resolveText(curItem)
                    binding.tvWaterDivText.visibleOrGone(curItem.markEnable == 1)
                }

                9 -> {
                    binding.tvWaterContentText.text = resolveText(curItem)
                    binding.tvWaterContentText.visibleOrGone(curItem.markEnable == 1)
                }

                10 -> {
                    binding.tvWaterUnitText.text = resolveText(curItem)
                    binding.tvWaterUnitText.visibleOrGone(curItem.markEnable == 1)
                }
            }
        }
    }
}
