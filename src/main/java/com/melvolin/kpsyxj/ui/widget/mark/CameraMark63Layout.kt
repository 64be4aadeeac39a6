/*
 * Draws one camera watermark design from its own XML layout and fills the views from the inherited
 * configData entries. The constructor inflates the layout into this view, binds it and runs
 * refreshViews once, so the watermark is filled when it is created. Any later refreshViews call
 * repaints it from the current config. markType selects which views an entry controls, and
 * markEnable == 1 decides visibility. Location and weather values are read from CameraRepository
 * at the time of each refresh.
 */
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
 * Silences lint's warning about passing built strings to setText, as the weather texts below do.
 */
@SuppressLint("SetTextI18n")
class CameraMark63Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before refreshViews is called in init, since every branch reads views
     * through it.
     */
    private var binding: LayoutCameraMark63Binding

    init {
        val rootView = RelativeLayout.inflate(context, R.layout.layout_camera_mark63, this)
        binding = LayoutCameraMark63Binding.bind(rootView)
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // Applied in list order, so when two entries share a markType the last one wins.
            // Unknown types fall through and are ignored.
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
                        // Assigned before bindData so that the binding uses it: 18 mm, turned into
                        // pixels by AutoSizeUtils.
                        layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 18f)
                        layoutClockTime.bindData(it)
                    }

                    5 -> {
                        llWaterLocation.visibleOrGone(it.markEnable == 1)
                        // The edited or app location is used only when permission is granted and a
                        // location exists; otherwise resolveText supplies the text. The text is
                        // filled in even when the row is hidden.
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
                            // Taken into a local so that the null check and the uses below read
                            // one value.
                            val weatherMark = CameraRepository.weatherMark
                            if (weatherMark == null) {
                                rlWaterWeatherRoot.gone()
                            } else {
                                rlWaterWeatherRoot.visible()
                                val todayWeatherBean = weatherMark.today
                                ivWaterWeatherIcon.setImageResource(weatherIconRes(todayWeatherBean.weatherCode))
                                tvWaterWeatherText.text = "${todayWeatherBean.temperature}"
                                // For example, minTemp 12 and maxTemp 20 produce 12~20°c.
                                tvWaterWeatherTemp.text = "${todayWeatherBean.minTemp}~${todayWeatherBean.maxTemp}°c"
                            }
                        } else {
                            rlWaterWeatherRoot.gone()
                        }
                    }

                    7 -> {
                        // Checks only markEnable and a non-null location. When the view is hidden
                        // its text is not updated.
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
