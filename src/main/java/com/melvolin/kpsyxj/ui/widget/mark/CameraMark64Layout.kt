/*
 * Shows one camera watermark design built from a fixed XML layout, filling its views from the
 * inherited configData list. init inflates and binds the layout, then calls refreshViews once, so
 * the view is filled right after construction. Later refreshViews calls redraw it from the current
 * config. Each entry's markType chooses the views it updates, and markEnable == 1 controls
 * visibility. CameraRepository supplies the location and weather values, read fresh on every
 * refresh.
 */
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
 * Silences lint's warning about passing built strings to setText, as the weather texts below do.
 */
@SuppressLint("SetTextI18n")
class CameraMark64Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init ahead of the refreshViews call, which reaches every view through it.
     */
    private var binding: LayoutCameraMark64Binding

    init {
        val rootView = RelativeLayout.inflate(context, R.layout.layout_camera_mark64, this)
        binding = LayoutCameraMark64Binding.bind(rootView)
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // Entries are processed in order, so a later entry with the same markType replaces an
            // earlier one. markType values other than 2 to 8 do nothing.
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
                        // Set before bindData so that binding uses it. This design uses 24 mm,
                        // converted to pixels by AutoSizeUtils.
                        layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 24f)
                        layoutClockTime.bindData(it)
                    }

                    5 -> {
                        llWaterLocation.visibleOrGone(it.markEnable == 1)
                        // The user's or the app's location text requires the permission and a
                        // known location; otherwise resolveText supplies it. The text is written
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
                            // Read into a local once, so the null check and the reads below agree.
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
                        // Only the enable flag and the location are tested. The text is set only
                        // when the view is shown, so a hidden view keeps its old text.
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
