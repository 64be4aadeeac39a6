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

    private val binding: LayoutChildWaterType6Binding =
        LayoutChildWaterType6Binding.bind(inflate(context, R.layout.layout_child_water_type6, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        // Entries apply in list order, so a later entry with the same markType overrides an
        // earlier one; markTypes without a branch are ignored.
        configData.forEach { data ->
            // markType selects which part of the watermark the setting controls
            when (data.markType) {
                2 -> {
                    binding.titleText.visibleOrGone(data.markEnable == 1)
                    binding.titleText.text = resolveText(data)
                }
                3 -> {
                    binding.clockDate.visibleOrGone(data.markEnable == 1)
                    binding.clockWeek.visibleOrGone(data.markEnable == 1)
                    // A non-empty markValue is read as epoch milliseconds and shown as fixed text.
                    // When it is empty, the pattern goes to both hour formats, so the date looks
                    // the same in 12- and 24-hour mode.
                    if (data.markValue.isNotEmpty()) {
                        binding.clockDate.text = formatTimestamp(data.markValue, "yyyy/MM/dd")
                        binding.clockWeek.text = formatTimestamp(data.markValue, "EEEE")
                    } else {
                        binding.clockDate.format12Hour = "yyyy/MM/dd"
                        binding.clockDate.format24Hour = "yyyy/MM/dd"
                        binding.clockWeek.format12Hour = "EEEE"
                        binding.clockWeek.format24Hour = "EEEE"
                    }
                }
                4 -> {
                    binding.clockTime.visibleOrGone(data.markEnable == 1)
                    if (data.markValue.isNotEmpty()) {
                        binding.clockTime.text = formatTimestamp(data.markValue, "HH:mm")
                    } else {
                        binding.clockTime.format12Hour = "HH:mm"
                        binding.clockTime.format24Hour = "HH:mm"
                    }
                }
                5 -> {
                    binding.locationLayout.visibleOrGone(data.markEnable == 1)
                    val r = CameraRepository
                    // markValue overrides the repository's location name only when permission is
                    // held and a location exists. Otherwise resolveText decides, even if markValue
                    // is set.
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
                    // Only the enable flag is applied here; no weather text is set from the entry.
                    binding.weatherRootLayout.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
