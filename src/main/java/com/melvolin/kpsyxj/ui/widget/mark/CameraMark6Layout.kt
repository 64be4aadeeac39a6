/*
 * Renders a camera watermark template that also has a gender icon. The constructor inflates the
 * layout into this view, binds the children and fills them from the base class's configData. Each
 * refreshViews pass sends every item by markType to one child and reads location, coordinates and
 * weather from CameraRepository when it runs, so a repeat call after that state changes refreshes
 * the views.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark6Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark6Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init before refreshViews, which dereferences it in every branch.
     */
    private lateinit var binding: LayoutCameraMark6Binding

    init {
        binding =
            LayoutCameraMark6Binding.bind(inflate(context, R.layout.layout_camera_mark6, this))
        // Runs only after binding is assigned, so the initial views already match configData.
        refreshViews()
    }

    // Applies each watermark config item to its child view by item type.
    override fun refreshViews() {
        for (data in configData) {
            // Unknown markType values do nothing, and views with no matching item keep their
            // defaults; markEnable == 1 shows a view, and any other value sets it to GONE.
            when (data.markType) {
                1 -> {
                    // Only a markValue of exactly "0" selects the _m icon; any other value, empty
                    // included, selects the _w icon.
                    binding.ivWaterGender.setImageResource(if (data.markValue == "0") R.mipmap.ic_water_gender_m else R.mipmap.ic_water_gender_w)
                    binding.ivWaterGender.visibleOrGone(data.markEnable == 1)
                }

                2 -> {
                    binding.tvWaterTitle.text = resolveText(data)
                    binding.tvWaterTitle.visibleOrGone(data.markEnable == 1)
                }

                3 -> {
                    // The pattern is set before bindData on every pass so the item is bound with
                    // it: the date on one line and the weekday name on a second line.
                    binding.layoutClockDate.formatStr = "yyyy/MM/dd\nEEEE"
                    binding.layoutClockDate.bindData(data)
                }

                4 -> {
                    binding.layoutClockTime.bindData(data)
                }

                5 -> {
                    binding.llWaterLocation.visibleOrGone(data.markEnable == 1)
                    val repository = CameraRepository
                    // With permission and a known location, a non-empty markValue overrides the
                    // place name; otherwise resolveText supplies the text.
                    if (repository.isLocationPermission && repository.mAppLocation != null) {
                        if (data.markValue.isNotEmpty()) {
                            binding.tvWaterLocation.text = data.markValue
                        } else {
                            binding.tvWaterLocation.text = repository.getAppLocationName()
                        }
                    } else {
                        binding.tvWaterLocation.text = resolveText(data)
                    }
                }

                6 -> {
                    if (data.markEnable == 1) {
                        val weatherMark = CameraRepository.weatherMark
                        // Weather stays hidden if disabled or not yet loaded; for example, minTemp
                        // 12 and maxTemp 20 give 12~20°c.
                        if (weatherMark == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            val weatherToday = weatherMark.today
                            binding.ivWaterWeatherIcon.setImageResource(
                                weatherIconRes(
                                    weatherToday.weatherCode
                                )
                            )
                            binding.tvWaterWeatherTemp.text = weatherToday.temperature.toString()
                            binding.tvWaterWeatherText.text = "${weatherToday.minTemp}~${weatherToday.maxTemp}°c"
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }

                7 -> {
                    // Coordinates need the item enabled and a known location; lonAndLatStr comes
                    // from the base class.
                    if (data.markEnable == 1 && CameraRepository
                            .mAppLocation != null
                    ) {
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
