/*
 * Fills a watermark overlay from the inherited configData list after inflating its layout into
 * this view. For each entry, refreshViews uses markType to pick a target: the title, date, time,
 * location, weather, coordinates or a free text line. Location and weather data come from
 * CameraRepository. Entries are applied in sequence, so when two entries share a markType, the
 * second one's values remain.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark37Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 相机水印布局
 */
class CameraMark37Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Because this is passed as the root, the views are attached to this widget; the binding reads
     * them from that inflated tree.
     */
    private var binding = LayoutCameraMark37Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark37, this))

    /**
     * This block runs after the binding initializer above, so refreshViews can use the bound
     * views.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        configData.forEach {

            // An unmatched markType leaves the views unchanged, and any markEnable other than 1
            // hides the item.
            when (it.markType) {
                2 -> {
                    binding.titleText.text = resolveText(it)
                    binding.titleText.visibleOrGone(it.markEnable == 1)
                }
                3 -> {
                    // Each clock view receives the full entry and applies it itself.
                    binding.dateClock.bindData(it)
                }
                4 -> {
                    binding.timeClock.bindData(it)
                }
                5 -> {
                    // The text below is updated even if this row is hidden, so a later refresh
                    // only needs to change visibility.
                    binding.locationLayout.visibleOrGone(it.markEnable == 1)

                    val locationRepository = CameraRepository
                    // The fallback is resolveText when permission is missing or the location is
                    // unknown; otherwise markValue overrides the repository's location name unless
                    // markValue is empty.
                    if (!locationRepository.isLocationPermission || locationRepository.mAppLocation == null) {
                        binding.locationText.text = resolveText(it)
                    } else {
                        if (it.markValue.isNotEmpty()) {
                            binding.locationText.text = it.markValue
                        } else {
                            binding.locationText.text = locationRepository.getAppLocationName()
                        }
                    }
                }
                6 -> {
                    if (it.markEnable == 1) {

                        val weatherMark = CameraRepository.weatherMark
                        // Missing weather data hides the block; minTemp 5 and maxTemp 14 produce
                        // "5~14°c".
                        if (weatherMark == null) {
                            binding.weatherRootLayout.gone()
                        } else {
                            binding.weatherRootLayout.visible()
                            val today = weatherMark.today
                            binding.weatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            binding.weatherText.text = today.temperature.toString()
                            binding.weatherTempText.text = "${today.minTemp}~" + "${today.maxTemp}°c"
                        }
                    } else {
                        binding.weatherRootLayout.gone()
                    }
                }

                7 -> {
                    if (it.markEnable == 1) {
                        val locationRepository = CameraRepository
                        // The coordinate text is hidden whenever the location is null, even if the
                        // entry is enabled.
                        if (locationRepository.mAppLocation == null) {
                            binding.lonLatText.gone()
                        } else {
                            binding.lonLatText.visible()
                            binding.lonLatText.text = lonAndLatStr
                        }
                    } else {
                        binding.lonLatText.gone()
                    }
                }

                8 -> {
                    binding.divText.text = resolveText(it)
                    binding.divText.visibleOrGone(it.markEnable == 1)
                }
            }

        }
    }
}
