/*
 * Renders the layout_camera_mark21 watermark by routing each configured mark item, by markType,
 * into one view and showing it only when markEnable is 1. It differs from the plain variants by
 * giving the date clock a fixed two-line format before each bind. Weather, location and
 * coordinates are read from the shared CameraRepository when refreshViews runs. The init block
 * draws once, and refreshViews must be called again when items or repository data change.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark21Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark21Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is set before the init block below because initializers run in declaration
     * order, and refreshViews reads this binding.
     */
    private val binding = LayoutCameraMark21Binding.bind(inflate(context, R.layout.layout_camera_mark21, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        val binding = this.binding
        // The last item of a given markType determines that view's final state. Types with no
        // branch are skipped.
        for (item in configData) {
            val curItem = item
            // Each item type drives one part of the watermark
            when (curItem.markType) {
                2 -> {
                    binding.tvWaterTitle.text = resolveText(curItem)
                    // A disabled title is hidden but still receives its resolved text.
                    binding.tvWaterTitle.visibleOrGone(curItem.markEnable == 1)
                }

                // date clock
                3 -> {
                    // The pattern puts year/month/day on the first line and, after the newline,
                    // the weekday. It is assigned on each refresh, before bindData receives the
                    // item.
                    binding.layoutClockDate.formatStr = "yyyy/MM/dd\nEEEE"
                    binding.layoutClockDate.bindData(curItem)
                }

                // time clock
                4 -> {
                    // The time clock keeps its own defaults here. Only the item is passed.
                    binding.layoutClockTime.bindData(curItem)
                }

                // location: custom text, resolved place name, or fallback text
                5 -> {
                    // markEnable alone controls the row; the text choice below does not affect
                    // visibility.
                    binding.llWaterLocation.visibleOrGone(curItem.markEnable == 1)
                    with(CameraRepository) {
                        // Only with both permission and a non-null location can a non-empty
                        // markValue override the place name. Otherwise resolveText(curItem) is
                        // used, whatever markValue holds.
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
                        // An enabled item with a null weatherMark hides the block, so old weather
                        // values never remain on screen.
                        CameraRepository.weatherMark.let {
                            if (it == null) {
                                binding.rlWaterWeatherRoot.gone()
                            } else {
                                binding.rlWaterWeatherRoot.visible()
                                with(it.today) {
                                    binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(weatherCode))
                                    binding.tvWaterWeatherText.text = temperature.toString()
                                    // For example, a minTemp of 0 and a maxTemp of 9 become
                                    // "0~9°c".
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
                        // Coordinates need only a non-null mAppLocation; permission is not checked
                        // here, unlike the location row.
                        if (CameraRepository.mAppLocation == null) {
                            binding.tvWaterLonAndLatText.gone()
                        } else {
                            binding.tvWaterLonAndLatText.visible()
                            binding.tvWaterLonAndLatText.text = lonAndLatStr
                        }
                    }
                }

                8 -> {
                    // The same rule covers types 8, 9 and 10: the text comes from resolveText, and
                    // the view is shown only when markEnable is 1.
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
