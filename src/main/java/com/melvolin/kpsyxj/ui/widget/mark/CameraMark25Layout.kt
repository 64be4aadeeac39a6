/*
 * Fills a fixed watermark layout from the inherited configData list: each entry's markType picks
 * one element, markEnable == 1 shows it, and its text comes from resolveText, the entry's own
 * markValue, or the location and weather state held in CameraRepository. The layout is inflated
 * once into this view, and refreshViews then runs straight from init. Entries are applied in list
 * order, so a later entry with the same markType overwrites an earlier one. Types with no branch
 * are skipped.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark25Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark25Layout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as root adds the layout's children to it. binding is declared above
     * init, so it is already assigned when refreshViews first runs.
     */
    private val binding: LayoutCameraMark25Binding = LayoutCameraMark25Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark25, this))

    init {
        refreshViews()
    }

    /**
     * Nothing is cleared first, so an element that no entry matches keeps whatever text and
     * visibility it had before.
     */
    override fun refreshViews() {
        // The type of each config entry selects which watermark element it drives
        configData.forEach { data ->
            when (data.markType) {
                2 -> {
                    binding.titleText.text = resolveText(data)
                    // The text is set whether or not the entry is enabled, so a hidden title
                    // already holds current text when it is shown again.
                    binding.titleText.visibleOrGone(data.markEnable == 1)
                }
                3 -> {
                    binding.clockDate.bindData(data)
                }
                4 -> {
                    // 28 mm is converted to pixels for this display and assigned before bindData,
                    // so the size is in place when the clock binds.
                    binding.clockTime.formatSize = AutoSizeUtils.mm2px(context, 28f)
                    binding.clockTime.bindData(data)
                }
                5 -> {
                    // Visibility depends only on markEnable; the text below is chosen separately
                    // and is written even while the row is hidden.
                    binding.locationLayout.visibleOrGone(data.markEnable == 1)
                    // Example: with permission and a known location, an empty markValue shows
                    // getAppLocationName() and a non-empty one is shown as is; if either check
                    // fails, resolveText(data) supplies the text.
                    if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                        if (data.markValue.isNotEmpty()) {
                            binding.locationText.text = data.markValue
                        } else {
                            binding.locationText.text = CameraRepository.getAppLocationName()
                        }
                    } else {
                        binding.locationText.text = resolveText(data)
                    }
                }
                6 -> {
                    if (data.markEnable == 1) {
                        val weatherBean = CameraRepository.weatherMark
                        // The weather block is shown only when it is enabled and weatherMark is
                        // non-null; otherwise it is hidden and its previous values are left in
                        // place.
                        if (weatherBean == null) {
                            binding.weatherRoot.gone()
                        } else {
                            binding.weatherRoot.visible()
                            val today = weatherBean.today
                            binding.waterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            binding.currentTemp.text = today.temperature.toString()
                            // Example: minTemp 18 and maxTemp 26 give "18~26°c", while currentTemp
                            // shows the bare number.
                            binding.weatherRange.text = "${today.minTemp}~${today.maxTemp}°c"
                        }
                    } else {
                        binding.weatherRoot.gone()
                    }
                }
                7 -> {
                    // Only a non-null mAppLocation gates the coordinates here;
                    // isLocationPermission is not consulted, unlike in the location branch.
                    if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                        binding.lonLatText.visible()
                        binding.lonLatText.text = lonAndLatStr
                    } else {
                        binding.lonLatText.gone()
                    }
                }
                8 -> {
                    // Types 8, 9 and 10 follow the title pattern, each driving its own text view.
                    binding.subtitleText.text = resolveText(data)
                    binding.subtitleText.visibleOrGone(data.markEnable == 1)
                }
                9 -> {
                    binding.noteText.text = resolveText(data)
                    binding.noteText.visibleOrGone(data.markEnable == 1)
                }
                10 -> {
                    binding.footerText.text = resolveText(data)
                    binding.footerText.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
