package com.melvolin.kpsyxj.ui.widget.mark

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark64Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Suppresses SetTextI18n for the templated weather strings.
 */
@SuppressLint("SetTextI18n")
class CameraMark64Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutCameraMark64Binding

    init {
        val rootView = RelativeLayout.inflate(context, R.layout.layout_camera_mark64, this)
        binding = LayoutCameraMark64Binding.bind(rootView)
        // Must follow the binding assignment, because refreshViews dereferences binding.
        refreshViews()
    }

    /**
     * Applies each config item by type. Unknown types do nothing, and a later item of the same
     * type overrides an earlier one.
     */
    override fun refreshViews() {
        with(binding) {
            getConfigData().forEach {
                when (it.type) {
                    2 -> {
                        waterTitle.text = resolveText(it)
                        waterTitle.visibleOrGone(it.state == 1)
                    }

                    3 -> {
                        clockDate.bindSettingData(it)
                    }

                    4 -> {
                        // Uses 24 mm, converted to device pixels, and sets it before
                        // bindSettingData.
                        clockTime.setFormatSize(AutoSizeUtils.mm2px(context, 24f))
                        clockTime.bindSettingData(it)
                    }

                    5 -> {
                        waterLocationLayout.visibleOrGone(it.state == 1)
                        // The edited or app location text is used only with the permission and a
                        // known location. Otherwise resolveText supplies it.
                        if (CameraRepository.instance.isLocationPermission2() && CameraRepository.instance.getAppLocation() != null) {
                            // 用户编辑的文字优先，若用户没有编辑就用应用内自定义地址
                            if (it.text.isNotEmpty()) {
                                // isNotEmpty means an empty edit falls back to the app location
                                // name.
                                waterLocationText.text = it.text
                            } else {
                                waterLocationText.text = CameraRepository.instance.getAppLocationName()
                            }
                        } else {
                            waterLocationText.text = resolveText(it)
                        }
                    }

                    6 -> {
                        if (it.state == 1) {
                            val weatherMark = CameraRepository.instance.getWeatherMark2()
                            if (weatherMark == null) {
                                // A null weather mark takes the same path as a disabled item.
                                waterWeatherRoot.gone()
                            } else {
                                waterWeatherRoot.visible()
                                val todayWeatherBean = weatherMark.today
                                waterWeatherIcon.setImageResource(weatherIconRes(todayWeatherBean.iconCode))
                                waterWeatherText.text = "${todayWeatherBean.currentTemp}"
                                // Example: minTemp 8 and maxTemp 15 produce "8~15°c".
                                waterWeatherTemp.text = "${todayWeatherBean.minTemp}~${todayWeatherBean.maxTemp}°c"
                            }
                        } else {
                            waterWeatherRoot.gone()
                        }
                    }

                    7 -> {
                        // Only the location's presence is checked here, not the permission.
                        if (it.state == 1 && CameraRepository.instance.getAppLocation() != null) {
                            waterLonLatText.visible()
                            waterLonLatText.text = getLonAndLatStr()
                        } else {
                            waterLonLatText.gone()
                        }
                    }

                    8 -> {
                        waterDivText.text = resolveText(it)
                        waterDivText.visibleOrGone(it.state == 1)
                    }
                }
            }

        }
    }
}
