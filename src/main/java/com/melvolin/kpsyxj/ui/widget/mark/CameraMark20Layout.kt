/*
 * Maps configured mark items onto the layout_camera_mark20 watermark, where markType selects the
 * view and markEnable equal to 1 makes it visible. Unlike the plain variants, the time clock's two
 * inner text views are recoloured from a colour resource on every refresh, before the item is
 * bound. Location, coordinates and weather are taken from the shared CameraRepository, so the
 * overlay only reflects changes there when refreshViews runs again.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark20Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.getColorExt

class CameraMark20Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * The binding must be created before the init block calls refreshViews; Kotlin runs the two in
     * declaration order.
     */
    private val binding = LayoutCameraMark20Binding.bind(inflate(context, R.layout.layout_camera_mark20, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        val binding = this.binding
        // Items apply in list order. A duplicate markType overwrites the earlier one's result, and
        // any type outside 2 to 10 is skipped.
        for (item in configData) {
            val curItem = item
            // Each item type drives one part of the watermark
            when (curItem.markType) {
                2 -> {
                    binding.tvWaterTitle.text = resolveText(curItem)
                    // Visibility comes only from markEnable == 1. The text is written regardless.
                    binding.tvWaterTitle.visibleOrGone(curItem.markEnable == 1)
                }

                // date clock
                3 -> {
                    binding.layoutClockDate.bindData(curItem)
                }

                // time clock, tinted with this layout's color
                4 -> {
                    // getColorExt resolves the colour resource to a colour int through the app's
                    // resources.
                    val formatColor = getColorExt(R.color.COLOR_FF005ADB)
                    binding.layoutClockTime.mBind.tvWaterClockTime.setTextColor(formatColor)
                    // Both inner clock text views, reached through the clock's mBind, get the same
                    // colour before bindData runs. The colour is applied again on every refresh.
                    binding.layoutClockTime.mBind.tcWaterClockTime.setTextColor(formatColor)
                    binding.layoutClockTime.bindData(curItem)
                }

                // location: custom text, resolved place name, or fallback text
                5 -> {
                    // The row's visibility is fixed here from markEnable. The branch below only
                    // picks the text.
                    binding.llWaterLocation.visibleOrGone(curItem.markEnable == 1)
                    with(CameraRepository) {
                        // The custom markValue is used only when permission is granted and
                        // mAppLocation is non-null. If either is missing, resolveText provides the
                        // text even when markValue is set.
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
                        // When the item is enabled but weatherMark is null, the block is hidden
                        // rather than left with old values.
                        CameraRepository.weatherMark.let {
                            if (it == null) {
                                binding.rlWaterWeatherRoot.gone()
                            } else {
                                binding.rlWaterWeatherRoot.visible()
                                with(it.today) {
                                    binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(weatherCode))
                                    binding.tvWaterWeatherText.text = temperature.toString()
                                    // For example, a minTemp of 20 and a maxTemp of 28 render as
                                    // "20~28°c".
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
                        // Showing coordinates requires only a non-null mAppLocation;
                        // isLocationPermission is not checked here.
                        if (CameraRepository.mAppLocation == null) {
                            binding.tvWaterLonAndLatText.gone()
                        } else {
                            binding.tvWaterLonAndLatText.visible()
                            binding.tvWaterLonAndLatText.text = lonAndLatStr
                        }
                    }
                }

                8 -> {
                    // Types 8, 9 and 10 share one shape: resolveText fills the view, then
                    // markEnable toggles it.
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
