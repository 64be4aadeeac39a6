/*
 * Renders one camera watermark design from a fixed XML layout, driven by the inherited configData
 * list. init inflates and binds the layout, then runs refreshViews once, so the view is filled
 * when created. Later refreshViews calls redraw it from the current config. Each entry's markType
 * selects the views it updates, and markEnable == 1 controls visibility. Location and weather
 * values come from CameraRepository at the moment of each refresh.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark66Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark66Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init ahead of refreshViews, which reaches every view through it.
     */
    private var binding: LayoutCameraMark66Binding

    init {
        val rootView = RelativeLayout.inflate(context, R.layout.layout_camera_mark66, this)
        binding = LayoutCameraMark66Binding.bind(rootView)
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // Processed in order, so the last entry for a given markType wins. Values other than 2
            // to 8 do nothing.
            configData.forEach {
                when (it.markType) {
                    2 -> {
                        tvWaterTitle.text = resolveText(it)
                        tvWaterTitle.visibleOrGone(it.markEnable == 1)
                    }

                    3 -> {
                        layoutClockDate.bindData(it)
                    }

                    4 -> {
                        // Binds without first setting formatSize, so the time keeps its current
                        // size setting.
                        layoutClockTime.bindData(it)
                    }

                    5 -> {
                        llWaterLocation.visibleOrGone(it.markEnable == 1)
                        // The edited or app location text requires the permission and a location;
                        // otherwise the text comes from resolveText. The text is written even when
                        // the row is hidden.
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            // 用户编辑的文字优先，若用户没有编辑就用应用内自定义地址
                            if (it.markValue.isNotEmpty()) {
                                tvWaterLocation.text = it.markValue
                            } else {
                                tvWaterLocation.text = CameraRepository.getAppLocationName()
                            }
                        } else {
                            tvWaterLocation.text = resolveText(it)
                        }
                    }

                    6 -> {
                        if (it.markEnable == 1) {
                            // Taken into a local once, so the null check and the uses below see
                            // one value.
                            val weatherMark = CameraRepository.weatherMark
                            if (weatherMark == null) {
                                rlWaterWeatherRoot.gone()
                            } else {
                                rlWaterWeatherRoot.visible()
                                val todayWeatherBean = weatherMark.today
                                ivWaterWeatherIcon.setImageResource(weatherIconRes(todayWeatherBean.weatherCode))
                                tvWaterWeatherText.text = "${todayWeatherBean.temperature}"
                                // For example, minTemp 12 and maxTemp 20 display as 12~20°c.
                                tvWaterWeatherTemp.text = "${todayWeatherBean.minTemp}~${todayWeatherBean.maxTemp}°c"
                            }
                        } else {
                            rlWaterWeatherRoot.gone()
                        }
                    }

                    7 -> {
                        // Only markEnable and a non-null location are checked. A hidden view keeps
                        // its previous text.
                        if (it.markEnable == 1 && CameraRepository.mAppLocation != null) {
                            tvWaterLonAndLatText.visible()
                            tvWaterLonAndLatText.text = lonAndLatStr
                        } else {
                            tvWaterLonAndLatText.gone()
                        }
                    }

                    8 -> {
                        tvWaterDivText.text = resolveText(it)
                        tvWaterDivText.visibleOrGone(it.markEnable == 1)
                    }
                }
            }

        }
    }
}
