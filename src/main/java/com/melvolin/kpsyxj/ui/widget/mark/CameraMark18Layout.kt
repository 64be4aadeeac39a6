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
     * Declared before the init block so the binding exists when init calls refreshViews(); Kotlin
     * runs initializers in declaration order.
     */
    private val binding = LayoutCameraMark18Binding.bind(inflate(context, R.layout.layout_camera_mark18, this))

    init {
        refreshViews()
    }

    /**
     * Applies every entry of configData in list order, so a later item of the same type overwrites
     * what an earlier one set. Types without a branch are ignored.
     */
    override fun refreshViews() {
        val binding = this.binding
        for (item in configData) {
            val curItem = item
            // Each item type drives one part of the watermark
            when (curItem.type) {
                2 -> {
                    binding.title.text = resolveText(curItem)
                    // The visibility test is display == 1; any other value, including 0, is passed
                    // as false.
                    binding.title.visibleOrGone(curItem.display == 1)
                }

                // date clock
                3 -> {
                    binding.clockDate.applyData(curItem)
                }

                // time clock
                4 -> {
                    binding.clockTime.applyData(curItem)
                }

                // location: custom text, resolved place name, or fallback text
                5 -> {
                    // Visibility is set before the text, so the text is still updated while
                    // display != 1.
                    binding.locationLayout.visibleOrGone(curItem.display == 1)
                    with(CameraRepository.instance) {
                        // Custom content wins only when location permission and a fix both exist.
                        // Otherwise resolveText supplies the text, even if content is non-empty.
                        if (isLocationPermission2() && appLocation != null) {
                            if (curItem.content.isNotEmpty()) {
                                binding.location.text = curItem.content
                            } else {
                                // An empty content string falls back to the resolved place name.
                                binding.location.text = appLocationName
                            }
                        } else {
                            binding.location.text = resolveText(curItem)
                        }
                    }
                }

                // weather icon and temperatures
                6 -> {
                    // The weather block needs both display == 1 and non-null weather data. Either
                    // missing takes the same branch as the else below.
                    if (curItem.display == 1) {
                        CameraRepository.instance.weatherMark2.let {
                            if (it == null) {
                                binding.weatherRoot.gone()
                            } else {
                                binding.weatherRoot.visible()
                                with(it.today) {
                                    binding.weatherIcon.setImageResource(weatherIconRes(iconCode))
                                    binding.weatherText.text = temperature.toString()
                                    // With minTemp 12 and maxTemp 20 this shows "12~20°c".
                                    binding.weatherTemp.text = "${minTemp}~${maxTemp}°c"
                                }
                            }
                        }
                    } else {
                        binding.weatherRoot.gone()
                    }
                }

                // longitude and latitude
                7 -> {
                    // Coordinates are shown only when display == 1 and appLocation is non-null.
                    if (curItem.display != 1) {
                        binding.lonLatText.gone()
                    } else {
                        if (CameraRepository.instance.appLocation == null) {
                            binding.lonLatText.gone()
                        } else {
                            binding.lonLatText.visible()
                            // Text is set only in the visible branch, so a hidden view keeps its
                            // last coordinates.
                            binding.lonLatText.text = lonAndLatStr
                        }
                    }
                }

                8 -> {
                    binding.divText.text = resolveText(curItem)
                    binding.divText.visibleOrGone(curItem.display == 1)
                }

                9 -> {
                    binding.contentText.text = resolveText(curItem)
                    binding.contentText.visibleOrGone(curItem.display == 1)
                }

                10 -> {
                    binding.unitText.text = resolveText(curItem)
                    binding.unitText.visibleOrGone(curItem.display == 1)
                }
            }
        }
    }
}
