/*
 * Draws one watermark overlay from configData: the layout is inflated into this view and bound,
 * and refreshViews dispatches each entry by markType to its views. refreshViews runs at
 * construction and on each later call. Visibility follows markEnable, and location and weather are
 * taken from CameraRepository when the refresh runs. The time view here is sized explicitly before
 * it is bound.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark23Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark23Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Inflate attaches the layout's children under this view; bind finds them by id.
     */
    private var binding: LayoutCameraMark23Binding =
        LayoutCameraMark23Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark23, this))

    init {
        // binding is initialised above, so refreshViews can use it here.
        refreshViews()
    }

    override fun refreshViews() {
        configData.forEach {
            // markTypes outside 2–10 match no branch and are ignored; a duplicate markType
            // rewrites the same views, leaving the last entry shown.
            when(it.markType) {
                //标题
                2 -> {
                    binding.tvWaterTitle.text = resolveText(it)
                    binding.tvWaterTitle.visibleOrGone(it.markEnable == 1)
                }
                //日期
                3 -> {
                    binding.layoutClockDate.bindData(it)
                }
                //时间
                4 -> {
                    // Converts 28 in AutoSize's mm unit to pixels for this device, assigned before
                    // bindData on every refresh.
                    binding.layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 28F)
                    binding.layoutClockTime.bindData(it)
                }
                //定位信息
                5 -> {
                    // Shown or hidden by markEnable alone; the branch below only picks the text,
                    // falling back to resolveText when permission is missing or no location is
                    // known.
                    binding.llWaterLocation.visibleOrGone(it.markEnable == 1)
                    if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                        // A non-empty markValue takes priority over the looked-up location name.
                        if (it.markValue.isNotEmpty()) {
                            binding.tvWaterLocation.text = it.markValue
                        } else {
                            binding.tvWaterLocation.text = CameraRepository.getAppLocationName()
                        }
                    } else {
                        binding.tvWaterLocation.text = resolveText(it)
                    }
                }
                //天气
                6 -> {
                    if (it.markEnable == 1) {
                        val data:WeatherData? = CameraRepository.weatherMark
                        // Missing weather data hides the block even when the entry is enabled.
                        if (data == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            val today = data.today
                            binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            binding.tvWaterWeatherText.text = today.temperature.toString()
                            // The low and high are joined by ~ and followed by °c, e.g. 12~20°c
                            // for whole-number values.
                            binding.tvWaterWeatherTemp.text = "${today.minTemp}~${today.maxTemp}°c"
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }
                //经纬度信息
                7 -> {
                    // Checks only that a location exists, not the permission flag used for
                    // markType 5.
                    if (it.markEnable == 1 && CameraRepository.mAppLocation != null) {
                        binding.tvWaterLonAndLatText.visible()
                        binding.tvWaterLonAndLatText.text = lonAndLatStr
                    } else {
                        binding.tvWaterLonAndLatText.gone()
                    }
                }
                //备注
                8 -> {
                    // Text is written even when the entry is disabled, so the hidden view keeps
                    // the latest value.
                    binding.tvWaterDivText.text = resolveText(it)
                    binding.tvWaterDivText.visibleOrGone(it.markEnable == 1)
                }
                //文字（内容）
                9 -> {
                    binding.tvWaterContentText.text = resolveText(it)
                    binding.tvWaterContentText.visibleOrGone(it.markEnable == 1)
                }
                //单位
                10 -> {
                    binding.tvWaterUnitText.text = resolveText(it)
                    binding.tvWaterUnitText.visibleOrGone(it.markEnable == 1)
                }
            }
        }
    }
}
