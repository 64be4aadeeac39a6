/*
 * Builds one camera watermark by inflating layout_camera_mark159 under this view and filling its
 * children from configData, which BaseWatermarkLayout holds. init binds the views first and then
 * runs refreshViews once. Later calls to refreshViews rewrite only the views whose markType (3 to
 * 10) appears in configData, and views with no matching entry keep their current state. Location,
 * weather and coordinate output also depends on CameraRepository state at the moment of the call.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark159Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark159Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init; refreshViews reaches every child view through it.
     */
    private var binding: LayoutCameraMark159Binding

    init {
        // Inflating with this as root attaches the layout as children of this view and returns
        // this view, so bind finds the IDs inside it. This must come before refreshViews, which
        // reads binding.
        binding = LayoutCameraMark159Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark159, this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // Entries are applied in list order, so if two entries share a markType, the later one
            // decides the final text and visibility.
            configData.forEach { data ->
                // markType selects the watermark view this entry drives; markEnable == 1 shows it
                when (data.markType) {
                    3 -> {
                        // The pattern is set before bindData, so it is already in place when the
                        // entry is bound.
                        dateClock.formatStr = "yyyy/MM/dd\nEEEE"
                        dateClock.bindData(data)
                    }
                    4 -> {
                        timeClock.bindData(data)
                    }
                    5 -> {
                        // Visibility follows markEnable alone, while the text is chosen
                        // separately. With permission and a location, a non-empty markValue is
                        // shown as it is. An empty markValue falls back to getAppLocationName().
                        // Otherwise resolveText(data) supplies the text.
                        llWaterLocation.visibleOrGone(data.markEnable == 1)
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
                            // Weather is looked up only for an enabled entry. A null result takes
                            // the same gone() path as a disabled entry.
                            val weather = CameraRepository.weatherMark
                            if (weather != null) {
                                rlWaterWeatherRoot.visible()
                                val today = weather.today
                                ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                                tvWaterWeatherText.text = today.weather.toString()
                                // For minTemp 3 and maxTemp 12, this produces "3~12°c", which ends
                                // in a degree sign.
                                tvWaterWeatherTemp.text = "${today.minTemp}~${today.maxTemp}\u00b0c"
                            } else {
                                rlWaterWeatherRoot.gone()
                            }
                        } else {
                            rlWaterWeatherRoot.gone()
                        }
                    }
                    7 -> {
                        // Being enabled is not enough here. Without an appLocation, the
                        // coordinates view takes the gone() path.
                        if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                            tvWaterLonAndLatText.visible()
                            // The text is written only on the visible path. A hidden view keeps
                            // its old coordinates until the next visible refresh.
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
