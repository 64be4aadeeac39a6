/*
 * Renders a watermark overlay whose views are filled from configData. The layout is inflated into
 * this view and bound, then refreshViews dispatches every entry by markType, once in init and
 * again on each call. Visibility tracks markEnable, with location and weather pulled from
 * CameraRepository at the moment of refresh. The time view gets an explicit size before binding.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark24Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark24Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated children become children of this view; bind resolves them by id.
     */
    private var binding: LayoutCameraMark24Binding =
        LayoutCameraMark24Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark24, this))

    /**
     * Placed after binding so refreshViews finds it set.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        // Only markTypes 2 to 10 are handled; others fall through the when. Entries sharing a
        // markType overwrite one another, and the last one is shown.
        configData.forEach {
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
                    // 28 AutoSize mm units are converted to pixels for this screen and set ahead
                    // of bindData each time.
                    binding.layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 28F)
                    binding.layoutClockTime.bindData(it)
                }
                //定位信息
                5 -> {
                    // The row follows markEnable only; permission and location decide the text,
                    // using resolveText when either is missing.
                    binding.llWaterLocation.visibleOrGone(it.markEnable == 1)
                    if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                        // An entered markValue beats the name from getAppLocationName().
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
                        // An enabled weather entry still hides the block until weatherMark is
                        // available.
                        if (data == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            val today = data.today
                            binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            binding.tvWaterWeatherText.text = today.temperature.toString()
                            // Low and high are joined with ~ and end in °c, e.g. 12~20°c for whole
                            // numbers.
                            binding.tvWaterWeatherTemp.text = "${today.minTemp}~${today.maxTemp}°c"
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }
                //经纬度信息
                7 -> {
                    // Unlike the location row, there is no permission check: a non-null
                    // mAppLocation is enough.
                    if (it.markEnable == 1 && CameraRepository.mAppLocation != null) {
                        binding.tvWaterLonAndLatText.visible()
                        binding.tvWaterLonAndLatText.text = lonAndLatStr
                    } else {
                        binding.tvWaterLonAndLatText.gone()
                    }
                }
                //备注
                8 -> {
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
                    // Text is assigned regardless of markEnable, so a hidden view holds the
                    // current text.
                    binding.tvWaterUnitText.text = resolveText(it)
                    binding.tvWaterUnitText.visibleOrGone(it.markEnable == 1)
                }
            }
        }
    }
}
