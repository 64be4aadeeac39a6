/*
 * Draws watermark style 3 from layout_child_water_type3 and populates it once from init.
 * refreshViews loops over configData and switches on markType to update the title, time, date and
 * weekday clocks, location row, weather block and divider text. Visibility always follows
 * markEnable == 1, while content depends on markValue and on CameraRepository state read during
 * the call. A stored timestamp freezes a clock at that instant, and an empty value keeps it
 * running with a fixed pattern.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutChildWaterType3Binding
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 3号水印View
 */
class Watermark3Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * This stays above init because initializers run top to bottom, and refreshViews in init needs
     * the binding to exist.
     */
    private val binding =
        LayoutChildWaterType3Binding.bind(inflate(context, R.layout.layout_child_water_type3, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        binding.run {
            // Entries with an unhandled markType are ignored. Repeated types overwrite earlier
            // ones in list order.
            configData.forEach {
                // 按配置项类型刷新对应的子View
                when (it.markType) {
                    2 -> {
                        tvWaterTitle.run {
                            text = resolveText(it)
                            visibleOrGone(it.markEnable == 1)

                        }
                    }

                    4 -> {
                        tvWaterClockTime.run {
                            visibleOrGone(it.markEnable == 1)
                            // A non-empty markValue is shown as a fixed HH:mm time taken from that
                            // timestamp. An empty one sets the same pattern for both 12-hour and
                            // 24-hour modes, so the running time keeps one format.
                            if (it.markValue.isNotEmpty()) {
                                showFixed(formatTimestamp(it.markValue, "HH:mm"))
                            } else {
                                setFormat12Hour("HH:mm")
                                setFormat24Hour("HH:mm")
                            }
                        }
                    }

                    3 -> {
                        tvWaterClockDate.run {
                            visibleOrGone(it.markEnable == 1)
                            // The weekday view is driven by the date entry (type 3), not by an
                            // entry of its own. It shares that entry's enable flag and timestamp.
                            tvWaterClockWeek.visibleOrGone(it.markEnable == 1)
                            if (it.markValue.isNotEmpty()) {
                                showFixed(formatTimestamp(it.markValue, "yyyy/MM/dd"))
                                tvWaterClockWeek.showFixed(formatTimestamp(it.markValue, "EEEE"))
                            } else {
                                setFormat12Hour("yyyy/MM/dd")
                                setFormat24Hour("yyyy/MM/dd")
                                tvWaterClockWeek.setFormat12Hour("EEEE")
                                tvWaterClockWeek.setFormat24Hour("EEEE")
                            }
                        }
                    }

                    5 -> {
                        llWaterLocation.run {
                            visibleOrGone(it.markEnable == 1)
                            // Text source: resolveText when permission or location is missing;
                            // otherwise markValue if it is non-empty, else the repository's
                            // location name.
                            if (!CameraRepository.isLocationPermission || CameraRepository.mAppLocation == null) {
                                tvWaterLocation.text = resolveText(it)
                            } else {
                                val cl = CameraRepository
                                if (it.markValue.isNotEmpty()) {
                                    tvWaterLocation.text = it.markValue
                                } else {
                                    cl.getAppLocationName()
                                    tvWaterLocation.text = cl.getAppLocationName()
                                }
                            }
                        }
                    }

                    6 -> {
                        // Only visibility is handled for weather; this class writes no weather
                        // content.
                        rlWaterWeatherRoot.visibleOrGone(it.markEnable == 1)
                    }

                    7 -> {
                        tvWaterDivText.run {
                            text = resolveText(it)
                            visibleOrGone(it.markEnable == 1)
                        }
                    }
                }
            }
        }
    }
}
