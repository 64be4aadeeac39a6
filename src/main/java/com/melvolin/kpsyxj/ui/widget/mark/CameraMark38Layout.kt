/*
 * Inflates a watermark layout into this view and fills it from the inherited configData entries.
 * refreshViews uses markType to route each entry to the title, a clock, the location row, the
 * weather block, the coordinate text or a text line. markEnable controls what is shown, and live
 * location and weather data are read from CameraRepository. Unlike the similar layouts, the time
 * clock here receives a size before it is bound.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark38Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 相机水印布局
 */
class CameraMark38Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this as its root so that it becomes part of this widget, and the
     * binding looks up its views.
     */
    private var binding = LayoutCameraMark38Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark38, this))

    /**
     * The binding initializer runs before this block because Kotlin follows declaration order, so
     * the views exist during the first refresh.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        configData.forEach {

            // Only the markType values below are handled, and markEnable equal to 1 is the only
            // value that shows an item.
            when (it.markType) {
                2 -> {
                    binding.titleText.text = resolveText(it)
                    binding.titleText.visibleOrGone(it.markEnable == 1)
                }
                3 -> {
                    // The date clock applies the entry itself.
                    binding.dateClock.bindData(it)
                }
                4 -> {
                    // The size is set before bindData, so it is already in place when the clock
                    // binds the entry; 18 uses AndroidAutoSize's mm unit and is converted to
                    // pixels for this context.
                    binding.timeClock.formatSize = AutoSizeUtils.mm2px(context, 18f)
                    binding.timeClock.bindData(it)
                }
                5 -> {
                    // Visibility comes from markEnable, while the text below is always refreshed.
                    binding.locationLayout.visibleOrGone(it.markEnable == 1)

                    val locationRepository = CameraRepository
                    // The resolved entry text is used without permission or a known location;
                    // otherwise a non-empty markValue takes precedence over the repository's
                    // location name.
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
                        // If weather is not loaded, the block is hidden; minTemp 0 and maxTemp 7
                        // read "0~7°c".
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
                        // Coordinates stay hidden while the location is null.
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
