/*
 * Builds watermark style 7 with the same per-markType logic as Watermark6Layout, but inflates the
 * style 7 layout. refreshViews walks configData and shows or hides the title, date and weekday,
 * time, location, divider text and weather block by markEnable. It fills their text from
 * markValue, resolveText or the repository's location. The first refresh runs from init.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutChildWaterType7Binding
import me.hgj.mvvmhelper.ext.visibleOrGone

class Watermark7Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * This must stay above init, because init calls refreshViews, and that reads the binding.
     */
    private val binding: LayoutChildWaterType7Binding =
        LayoutChildWaterType7Binding.bind(inflate(context, R.layout.layout_child_water_type7, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        // Entries are applied in list order, so a later entry with the same markType overrides an
        // earlier one.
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
                    // An empty markValue leaves the date and weekday as live clocks. The same
                    // pattern is used for both hour modes, so the output does not depend on the
                    // device setting.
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
                        // With HH:mm in 12-hour mode too, the live time always shows 24-hour
                        // digits, for example 14:05.
                        binding.tvWaterClockTime.format12Hour = "HH:mm"
                        binding.tvWaterClockTime.format24Hour = "HH:mm"
                    }
                }
                5 -> {
                    binding.llWaterLocation.visibleOrGone(data.markEnable == 1)
                    val r = CameraRepository
                    // The location name or a custom markValue is used only with permission and a
                    // known location. Otherwise resolveText supplies the text.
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
                    // Only visibility is set. The weather contents are not written here.
                    binding.rlWaterWeatherRoot.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
