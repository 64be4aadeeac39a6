/*
 * Fills the layout_camera_mark19 watermark from the configured mark items. Each item's markType
 * routes it to one view, and markEnable equal to 1 controls that view's visibility. It matches the
 * other numbered layouts except for the time clock, which gets a fixed text size before each bind.
 * Weather, location and coordinates come from the shared CameraRepository, so refreshViews must be
 * called again after that state or the item list changes for the overlay to follow.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark19Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark19Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * This must stay above the init block: initializers run top to bottom, and refreshViews in
     * init dereferences this binding.
     */
    private val binding = LayoutCameraMark19Binding.bind(inflate(context, R.layout.layout_camera_mark19, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        val binding = this.binding
        // The list order decides the result. A later item with the same markType replaces the
        // earlier one's text and visibility. Types 2 to 10 are handled and all others are ignored.
        for (item in configData) {
            val curItem = item
            // Each item type drives one part of the watermark
            when (curItem.markType) {
                2 -> {
                    binding.tvWaterTitle.text = resolveText(curItem)
                    // The text is assigned even when markEnable is not 1, so the title holds
                    // current text while hidden.
                    binding.tvWaterTitle.visibleOrGone(curItem.markEnable == 1)
                }

                // date clock
                3 -> {
                    binding.layoutClockDate.bindData(curItem)
                }

                // time clock
                4 -> {
                    // AutoSizeUtils converts 28 of its mm units into pixels for the current
                    // screen. The value is reassigned on every refresh, before bindData receives
                    // the item.
                    binding.layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 28f)
                    binding.layoutClockTime.bindData(curItem)
                }

                // location: custom text, resolved place name, or fallback text
                5 -> {
                    // The row is shown or hidden from markEnable alone; the branch below only
                    // chooses the text.
                    binding.llWaterLocation.visibleOrGone(curItem.markEnable == 1)
                    with(CameraRepository) {
                        // There are three outcomes: with permission and a location, a non-empty
                        // markValue wins; with permission and a location but an empty markValue,
                        // getAppLocationName() is used; otherwise resolveText(curItem) is used.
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
                        // A missing weatherMark hides the block even for an enabled item, so no
                        // stale icon or temperature stays visible.
                        CameraRepository.weatherMark.let {
                            if (it == null) {
                                binding.rlWaterWeatherRoot.gone()
                            } else {
                                binding.rlWaterWeatherRoot.visible()
                                with(it.today) {
                                    binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(weatherCode))
                                    binding.tvWaterWeatherText.text = temperature.toString()
                                    // For example, a minTemp of -3 and a maxTemp of 5 render as
                                    // "-3~5°c".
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
                        // Coordinates need only a non-null mAppLocation. The permission flag that
                        // the location row also checks is not consulted here.
                        if (CameraRepository.mAppLocation == null) {
                            binding.tvWaterLonAndLatText.gone()
                        } else {
                            binding.tvWaterLonAndLatText.visible()
                            binding.tvWaterLonAndLatText.text = lonAndLatStr
                        }
                    }
                }

                8 -> {
                    // Types 8, 9 and 10 follow the same pattern: resolveText fills the view, then
                    // markEnable sets its visibility.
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
