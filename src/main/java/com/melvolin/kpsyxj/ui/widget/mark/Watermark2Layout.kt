/*
 * Draws watermark style 2 from layout_child_water_type2 and fills it in immediately from init.
 * refreshViews walks configData and dispatches on markType to the gender icon, title, divider,
 * time, date and weekday clocks, and location row. Each branch sets its views' visibility from
 * markEnable == 1 and picks their content. When markValue holds a timestamp, the clocks show a
 * fixed value; otherwise they get live patterns. Location text depends on permission and location
 * state read from CameraRepository when the method runs.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutChildWaterType2Binding
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 2号水印View
 */
class Watermark2Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * The binding must stay above init, since property initializers and init blocks run in source
     * order and refreshViews needs the binding.
     */
    private val binding =
        LayoutChildWaterType2Binding.bind(inflate(context, R.layout.layout_child_water_type2, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        binding.run {
            // Types without a branch are skipped. Both type 5 and type 6 entries set
            // locationLayout's visibility, so whichever of them comes later in configData decides
            // it.
            configData.forEach {
                // 按配置项类型刷新对应的子View
                when (it.markType) {
                    1 -> {
                        genderImage.run {
                            // Only the exact string "0" selects the ic_water_gender_m icon; any
                            // other value, including an empty one, selects ic_water_gender_w.
                            val isMale: Boolean = it.markValue == "0"
                            setImageResource(if (isMale) R.mipmap.ic_water_gender_m else R.mipmap.ic_water_gender_w)
                            visibleOrGone(it.markEnable == 1)
                        }
                    }

                    2 -> {
                        titleText.run {
                            text = resolveText(it)
                            visibleOrGone(it.markEnable == 1)
                        }
                    }

                    7 -> {
                        divText.run {
                            text = resolveText(it)
                            visibleOrGone(it.markEnable == 1)
                        }
                    }

                    4 -> {
                        timeClock.run {
                            visibleOrGone(it.markEnable == 1)
                            // A non-empty markValue is formatted as a timestamp and shown as a
                            // fixed time. An empty one leaves the clock running, with the same
                            // HH:mm pattern given for both the 12-hour and 24-hour modes.
                            if (it.markValue.isNotEmpty()) {
                                showFixed(formatTimestamp(it.markValue, "HH:mm"))
                            } else {
                                setFormat12Hour("HH:mm")
                                setFormat24Hour("HH:mm")
                            }
                        }
                    }

                    3 -> {
                        dateClock.run {
                            visibleOrGone(it.markEnable == 1)
                            // The weekday clock has no entry of its own; its visibility and
                            // content follow the date entry.
                            weekClock.visibleOrGone(it.markEnable == 1)
                            if (it.markValue.isNotEmpty()) {
                                showFixed(formatTimestamp(it.markValue, "yyyy/MM/dd"))
                                weekClock.showFixed(formatTimestamp(it.markValue, "EEEE"))
                            } else {
                                setFormat12Hour("yyyy/MM/dd")
                                setFormat24Hour("yyyy/MM/dd")

                                weekClock.run {
                                    setFormat12Hour("EEEE")
                                    setFormat24Hour("EEEE")
                                }
                            }
                        }
                    }

                    5 -> {
                        locationLayout.visibleOrGone(it.markEnable == 1)
                        locationText.run {
                            // Without permission or a location, resolveText supplies the text.
                            // With both, a non-empty markValue overrides getAppLocationName(). For
                            // example, an empty markValue with a known location shows the
                            // repository's name.
                            if (!CameraRepository.isLocationPermission || CameraRepository.mAppLocation == null) {
                                text = resolveText(it)
                            } else {
                                val cl = CameraRepository
                                if (it.markValue.isNotEmpty()) {
                                    text = it.markValue
                                } else {
                                    text = cl.getAppLocationName()
                                }
                            }
                        }
                    }

                    6 -> {
                        locationLayout.visibleOrGone(it.markEnable == 1)
                    }
                }
            }
        }
    }
}
