/*
 * Inflates layout_camera_mark49 into this view and fills its children from configData, one view
 * per markType. markEnable == 1 shows a view and any other value hides it. Values come from
 * resolveText, markValue, or CameraRepository's location and weather. There is no markType 7
 * branch, and the time view gets a 20 mm formatSize. init runs refreshViews once.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark49Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 水印样式49
 */
class CameraMark49Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutCameraMark49Binding

    init {
        // Inflating with this as root attaches the layout here, and bind reads the children from
        // this view. The binding must exist before refreshViews touches it.
        binding = LayoutCameraMark49Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark49, this))
        refreshViews()
    }

    @SuppressLint("SetTextI18n")
    override fun refreshViews() {
        with(binding) {
            // Any markType without a branch is skipped. For views set directly, a later duplicate
            // entry overrides an earlier one.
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
                        // The size is set before bindData so it is present when binding runs. It
                        // is 20 mm units converted to pixels.
                        layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 20f)
                        layoutClockTime.bindData(it)
                    }
                    5 -> {
                        // Visibility depends only on markEnable; text is filled either way.
                        // Permission and a location give markValue when non-empty, else
                        // getAppLocationName(). Without both, resolveText(it) supplies the text.
                        llWaterLocation.visibleOrGone(it.markEnable == 1)
                        val instance = CameraRepository
                        if (instance.isLocationPermission && instance.mAppLocation != null) {
                            if (it.markValue.isNotEmpty()) {
                                tvWaterLocation.text = it.markValue
                            } else {
                                tvWaterLocation.text = instance.getAppLocationName()
                            }
                        } else {
                            tvWaterLocation.text = resolveText(it)
                        }
                    }
                    6 -> {
                        // Weather is filled in only when state is 1 and weatherMark is non-null.
                        // Both other paths make the same call on the root.
                        if (it.markEnable == 1) {
                            val waterWeather = CameraRepository.weatherMark
                            waterWeather?.let { w ->
                                rlWaterWeatherRoot.visible()
                                val today = w.today
                                ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                                tvWaterWeatherText.text = "${today.temperature}"
                                // minTemp 10 and maxTemp 18 display as "10~18°c".
                                tvWaterWeatherTemp.text = "${today.minTemp}~${today.maxTemp}°c"
                            } ?: run {
                                rlWaterWeatherRoot.gone()
                            }
                        } else {
                            rlWaterWeatherRoot.gone()
                        }
                    }
                    8 -> {
                        // The text is assigned before visibility, so hidden entries still carry
                        // their text.
                        tvWaterDivText.text = resolveText(it)
                        tvWaterDivText.visibleOrGone(it.markEnable == 1)
                    }
                }
            }
        }
    }
}
