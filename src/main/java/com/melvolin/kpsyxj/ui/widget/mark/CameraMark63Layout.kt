package com.melvolin.kpsyxj.ui.widget.mark

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark63Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * SetTextI18n is suppressed because the weather text is built by string templates.
 */
@SuppressLint("SetTextI18n")
class CameraMark63Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutCameraMark63Binding

    init {
        val rootView = RelativeLayout.inflate(context, R.layout.layout_camera_mark63, this)
        binding = LayoutCameraMark63Binding.bind(rootView)
        // binding must be assigned before this call, since refreshViews reads it.
        refreshViews()
    }

    /**
     * Called from init and again whenever the config changes. Unknown types are skipped. For
     * repeated types, the later item overwrites the earlier one.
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
                        // Sets an 18 mm size, converted to device pixels, before the item is bound
                        // on each refresh.
                        clockTime.setFormatSize(AutoSizeUtils.mm2px(context, 18f))
                        clockTime.bindSettingData(it)
                    }

                    5 -> {
                        waterLocationLayout.visibleOrGone(it.state == 1)
                        // Permission and a non-null location are both required before the edited
                        // text or app location name can be used.
                        if (CameraRepository.instance.isLocationPermission2() && CameraRepository.instance.getAppLocation() != null) {
                            // 用户编辑的文字优先，若用户没有编辑就用应用内自定义地址
                            if (it.text.isNotEmpty()) {
                                // An empty string counts as not edited and falls through to the
                                // app location name.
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
                                // Missing weather data is handled the same way as a disabled item.
                                waterWeatherRoot.gone()
                            } else {
                                waterWeatherRoot.visible()
                                val todayWeatherBean = weatherMark.today
                                waterWeatherIcon.setImageResource(weatherIconRes(todayWeatherBean.iconCode))
                                waterWeatherText.text = "${todayWeatherBean.currentTemp}"
                                // Example: a range of -3 to 5 renders as "-3~5°c".
                                waterWeatherTemp.text = "${todayWeatherBean.minTemp}~${todayWeatherBean.maxTemp}°c"
                            }
                        } else {
                            waterWeatherRoot.gone()
                        }
                    }

                    7 -> {
                        // Needs state 1 and a non-null location. The permission check used for
                        // type 5 is not applied here.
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
