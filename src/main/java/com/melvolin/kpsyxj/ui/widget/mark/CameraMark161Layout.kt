/*
 * Renders one watermark layout, layout_camera_mark161, and drives its child views from the
 * configData list kept by BaseWatermarkLayout. Construction inflates and binds, then calls
 * refreshViews once, and refreshViews can be called again to reapply the list. Each entry is
 * routed by markType 2 to 10, and any other type is skipped. Views with no entry keep whatever
 * state they had. Location, weather and coordinate branches also read CameraRepository, so the
 * same list can render differently as permission, location or weather change.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark161Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark161Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init before the first refreshViews call, which depends on it.
     */
    private var binding: LayoutCameraMark161Binding

    init {
        // With this as the root, inflate adds the layout's views as children here and returns this
        // view. bind then resolves the IDs inside this view.
        binding = LayoutCameraMark161Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark161, this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // List order matters: when two entries carry the same markType, the later one
            // overwrites the text and visibility set by the earlier one.
            configData.forEach { data ->
                // markType selects the watermark view this entry drives; markEnable == 1 shows it
                when (data.markType) {
                    2 -> {
                        tvWaterTitle.text = resolveText(data)
                        tvWaterTitle.visibleOrGone(data.markEnable == 1)
                    }
                    3 -> dateClock.bindData(data)
                    4 -> {
                        // The size is converted from 28 mm units to pixels and assigned before
                        // bindData, so it is already set when bindData runs on every refresh.
                        timeClock.formatSize = AutoSizeUtils.mm2px(context, 28f)
                        timeClock.bindData(data)
                    }
                    5 -> {
                        llWaterLocation.visibleOrGone(data.markEnable == 1)
                        // Showing and filling are independent here, and a disabled entry still
                        // gets its text. For example, with permission, a location and markValue
                        // "", the text comes from getAppLocationName().
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            if (data.markValue.isNotEmpty())
                                tvWaterLocation.text = data.markValue
                            else
                                tvWaterLocation.text = CameraRepository.getAppLocationName()
                        } else {
                            tvWaterLocation.text = resolveText(data)
                        }
                    }
                    6 -> {
                        if (data.markEnable == 1) {
                            // The repository is asked for weather only when the entry is enabled.
                            // A null answer is handled like a disabled entry, through gone().
                            val weather = CameraRepository.weatherMark
                            if (weather != null) {
                                rlWaterWeatherRoot.visible()
                                val today = weather.today
                                ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                                tvWaterWeatherText.text = today.weather.toString()
                                // A today with minTemp 5 and maxTemp 18 gives "5~18°c".
                                tvWaterWeatherTemp.text = "${today.minTemp}~${today.maxTemp}\u00b0c"
                            } else {
                                rlWaterWeatherRoot.gone()
                            }
                        } else {
                            rlWaterWeatherRoot.gone()
                        }
                    }
                    7 -> {
                        // Coordinates need both an enabled entry and a non-null appLocation.
                        // Either one missing sends lonLatText down the gone() path.
                        if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                            tvWaterLonAndLatText.visible()
                            // Only the visible path writes lonAndLatStr. The gone() path leaves
                            // the previous text in place.
                            tvWaterLonAndLatText.text = lonAndLatStr
                        } else {
                            tvWaterLonAndLatText.gone()
                        }
                    }
                    8 -> {
                        tvWaterDivText.text = resolveText(data)
                        tvWaterDivText.visibleOrGone(data.markEnable == 1)
                    }
                    9 -> {
                        tvWaterContentText.text = resolveText(data)
                        tvWaterContentText.visibleOrGone(data.markEnable == 1)
                    }
                    10 -> {
                        tvWaterUnitText.text = resolveText(data)
                        tvWaterUnitText.visibleOrGone(data.markEnable == 1)
                    }
                }
            }
        }
    }
}
