/*
 * Renders one camera watermark design from a fixed XML layout and fills its views from the
 * inherited configData list. init inflates and binds the layout, then calls refreshViews once, so
 * the view is filled as soon as it is created. Later calls to refreshViews repaint it from the
 * current config. Each entry's markType picks the views it drives, and markEnable == 1 decides
 * whether they show. Location and weather values are read from CameraRepository each time it
 * refreshes.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark62Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark62Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before refreshViews runs, because refreshViews reads every view through it.
     */
    private var binding: LayoutCameraMark62Binding

    init {
        val rootView = RelativeLayout.inflate(context, R.layout.layout_camera_mark62, this)
        binding = LayoutCameraMark62Binding.bind(rootView)
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // Entries are applied in list order, so a later entry with the same markType
            // overwrites an earlier one. Types outside 2 to 8 are ignored.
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
                        // Set before bindData so that the binding uses it: 18 mm, converted to
                        // pixels for this screen by AutoSizeUtils.
                        layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 18f)
                        layoutClockTime.bindData(it)
                    }

                    5 -> {
                        llWaterLocation.visibleOrGone(it.markEnable == 1)
                        // The saved or app location text needs both the permission and a known
                        // location; otherwise the text comes from resolveText. The text is set
                        // even when the row is hidden.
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
                            // Read once, so the null check and the reads below all see the same
                            // value.
                            val weatherMark = CameraRepository.weatherMark
                            if (weatherMark == null) {
                                rlWaterWeatherRoot.gone()
                            } else {
                                rlWaterWeatherRoot.visible()
                                val todayWeatherBean = weatherMark.today
                                ivWaterWeatherIcon.setImageResource(weatherIconRes(todayWeatherBean.weatherCode))
                                tvWaterWeatherText.text = "${todayWeatherBean.temperature}"
                                // For example, minTemp 12 and maxTemp 20 show as 12~20°c.
                                tvWaterWeatherTemp.text = "${todayWeatherBean.minTemp}~${todayWeatherBean.maxTemp}°c"
                            }
                        } else {
                            rlWaterWeatherRoot.gone()
                        }
                    }

                    7 -> {
                        // Checks only the enable flag and the location. The text is written only
                        // when the view is shown, so a hidden view keeps its last text.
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
