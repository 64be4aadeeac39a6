/*
 * Builds watermark style 6. It inflates the style 6 layout into this view, then applies each
 * configData entry to one part of it: the title, the date and weekday, the time, the location, a
 * divider text or the weather block. markType picks the part and markEnable equal to 1 shows it.
 * Entries whose markType is outside 2 to 7 are skipped. refreshViews runs once from init and only
 * writes views whose markType appears in configData.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutChildWaterType6Binding
import me.hgj.mvvmhelper.ext.visibleOrGone

class Watermark6Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared above the init block, so the binding already exists when refreshViews first
     * runs. If it were moved below init, the first refresh would read it before it is set.
     */
    private val binding: LayoutChildWaterType6Binding =
        LayoutChildWaterType6Binding.bind(inflate(context, R.layout.layout_child_water_type6, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        // Entries are handled in list order. If two entries share a markType, the later one sets
        // that part's visibility and text.
        configData.forEach { data ->
            // markType selects which part of the watermark the setting controls
            when (data.markType) {
                2 -> {
                    binding.tvWaterTitle.visibleOrGone(data.markEnable == 1)
                    binding.tvWaterTitle.text = resolveText(data)
                }
                3 -> {
                    binding.tvWaterClockDate.visibleOrGone(data.markEnable == 1)
                    binding.tvWaterClockWeek.visibleOrGone(data.markEnable == 1)
                    // A non-empty markValue fixes the date and weekday to that value. An empty one
                    // leaves both as live clocks. Giving the 12-hour and 24-hour modes the same
                    // pattern keeps the output alike under either device setting.
                    if (data.markValue.isNotEmpty()) {
                        binding.tvWaterClockDate.showFixed(formatTimestamp(data.markValue, "yyyy/MM/dd"))
                        binding.tvWaterClockWeek.showFixed(formatTimestamp(data.markValue, "EEEE"))
                    } else {
                        binding.tvWaterClockDate.format12Hour = "yyyy/MM/dd"
                        binding.tvWaterClockDate.format24Hour = "yyyy/MM/dd"
                        binding.tvWaterClockWeek.format12Hour = "EEEE"
                        binding.tvWaterClockWeek.format24Hour = "EEEE"
                    }
                }
                4 -> {
                    binding.tvWaterClockTime.visibleOrGone(data.markEnable == 1)
                    if (data.markValue.isNotEmpty()) {
                        binding.tvWaterClockTime.showFixed(formatTimestamp(data.markValue, "HH:mm"))
                    } else {
                        // HH:mm is also used for 12-hour mode, so the live time reads 14:05 rather
                        // than 2:05 in either mode.
                        binding.tvWaterClockTime.format12Hour = "HH:mm"
                        binding.tvWaterClockTime.format24Hour = "HH:mm"
                    }
                }
                5 -> {
                    binding.llWaterLocation.visibleOrGone(data.markEnable == 1)
                    val r = CameraRepository
                    // markValue, or else the repository's location name, is used only when
                    // permission is granted and a location exists. Otherwise resolveText sets the
                    // text. In both cases visibility depends only on markEnable.
                    if (r.isLocationPermission && r.mAppLocation != null) {
                        if (data.markValue.isNotEmpty()) {
                            binding.tvWaterLocation.text = data.markValue
                        } else {
                            binding.tvWaterLocation.text = r.getAppLocationName()
                        }
                    } else {
                        binding.tvWaterLocation.text = resolveText(data)
                    }
                }
                7 -> {
                    binding.tvWaterDivText.visibleOrGone(data.markEnable == 1)
                    binding.tvWaterDivText.text = resolveText(data)
                }
                6 -> {
                    // Only the weather block's visibility is set here. This method writes none of
                    // its contents.
                    binding.rlWaterWeatherRoot.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
