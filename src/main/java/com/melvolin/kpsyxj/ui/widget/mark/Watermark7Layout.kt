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

    private val binding: LayoutChildWaterType7Binding =
        LayoutChildWaterType7Binding.bind(inflate(context, R.layout.layout_child_water_type7, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        // Entries apply in list order, so the last entry for a markType wins. Types without a
        // branch, such as 1, change nothing.
        configData.forEach { data ->
            // markType selects which part of the watermark the setting controls
            when (data.markType) {
                2 -> {
                    binding.titleText.visibleOrGone(data.markEnable == 1)
                    binding.titleText.text = resolveText(data)
                }
                3 -> {
                    binding.dateClock.visibleOrGone(data.markEnable == 1)
                    binding.weekClock.visibleOrGone(data.markEnable == 1)
                    // A non-empty markValue must parse as epoch milliseconds. Empty gives both
                    // hour formats the same pattern, so 12- and 24-hour devices show identical
                    // text.
                    if (data.markValue.isNotEmpty()) {
                        binding.dateClock.text = formatTimestamp(data.markValue, "yyyy/MM/dd")
                        binding.weekClock.text = formatTimestamp(data.markValue, "EEEE")
                    } else {
                        binding.dateClock.format12Hour = "yyyy/MM/dd"
                        binding.dateClock.format24Hour = "yyyy/MM/dd"
                        binding.weekClock.format12Hour = "EEEE"
                        binding.weekClock.format24Hour = "EEEE"
                    }
                }
                4 -> {
                    binding.timeClock.visibleOrGone(data.markEnable == 1)
                    if (data.markValue.isNotEmpty()) {
                        binding.timeClock.text = formatTimestamp(data.markValue, "HH:mm")
                    } else {
                        binding.timeClock.format12Hour = "HH:mm"
                        binding.timeClock.format24Hour = "HH:mm"
                    }
                }
                5 -> {
                    binding.locationLayout.visibleOrGone(data.markEnable == 1)
                    val r = CameraRepository
                    // With permission and a known location, a non-empty markValue beats the
                    // repository name. Without both, resolveText supplies the text whatever
                    // markValue holds.
                    if (r.isLocationPermission2 && r.appLocation != null) {
                        if (data.markValue.isNotEmpty()) {
                            binding.locationText.text = data.markValue
                        } else {
                            binding.locationText.text = r.appLocationName
                        }
                    } else {
                        binding.locationText.text = resolveText(data)
                    }
                }
                7 -> {
                    binding.divText.visibleOrGone(data.markEnable == 1)
                    binding.divText.text = resolveText(data)
                }
                6 -> {
                    // Weather reacts only to markEnable; its content is not set from this entry.
                    binding.weatherRootLayout.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
