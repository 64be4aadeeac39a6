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

/**
 * Watermark layout bound to layout_camera_mark66. Its view ids differ from the other layouts, but
 * the per-type rules are the same.
 */
class CameraMark66Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutCameraMark66Binding

    init {
        val rootView = RelativeLayout.inflate(context, R.layout.layout_camera_mark66, this)
        binding = LayoutCameraMark66Binding.bind(rootView)
        // Runs after binding is assigned, since refreshViews uses it.
        refreshViews()
    }

    /**
     * Type-keyed update from the config list. Unknown types are ignored, and a later duplicate
     * overrides an earlier one.
     */
    override fun refreshViews() {
        with(binding) {
            getConfigData().forEach {
                when (it.type) {
                    2 -> {
                        titleText.text = resolveText(it)
                        titleText.visibleOrGone(it.state == 1)
                    }

                    3 -> {
                        dateClock.bindSettingData(it)
                    }

                    4 -> {
                        // Unlike the 62–64 layouts, no format size is set before binding.
                        timeClock.bindSettingData(it)
                    }

                    5 -> {
                        locationLayout.visibleOrGone(it.state == 1)
                        // Edited or app location text applies only with the permission and a known
                        // location; otherwise resolveText is used.
                        if (CameraRepository.instance.isLocationPermission2() && CameraRepository.instance.getAppLocation() != null) {
                            // 用户编辑的文字优先，若用户没有编辑就用应用内自定义地址
                            if (it.text.isNotEmpty()) {
                                // An empty string does not count as edited.
                                locationText.text = it.text
                            } else {
                                locationText.text = CameraRepository.instance.getAppLocationName()
                            }
                        } else {
                            locationText.text = resolveText(it)
                        }
                    }

                    6 -> {
                        if (it.state == 1) {
                            val weatherMark = CameraRepository.instance.getWeatherMark2()
                            if (weatherMark == null) {
                                // No weather data is handled like a disabled item.
                                weatherRootLayout.gone()
                            } else {
                                weatherRootLayout.visible()
                                val todayWeatherBean = weatherMark.today
                                weatherIcon.setImageResource(weatherIconRes(todayWeatherBean.iconCode))
                                weatherText.text = "${todayWeatherBean.currentTemp}"
                                // Example: minTemp 21 and maxTemp 30 yield "21~30°c".
                                tempText.text = "${todayWeatherBean.minTemp}~${todayWeatherBean.maxTemp}°c"
                            }
                        } else {
                            weatherRootLayout.gone()
                        }
                    }

                    7 -> {
                        // Checks location presence but not the permission, unlike type 5.
                        if (it.state == 1 && CameraRepository.instance.getAppLocation() != null) {
                            lonLatText.visible()
                            lonLatText.text = getLonAndLatStr()
                        } else {
                            lonLatText.gone()
                        }
                    }

                    8 -> {
                        divText.text = resolveText(it)
                        divText.visibleOrGone(it.state == 1)
                    }
                }
            }

        }
    }
}
