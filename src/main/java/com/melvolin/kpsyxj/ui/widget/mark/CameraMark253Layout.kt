/*
 * Builds a watermark overlay with a waterId-selected icon and an explicitly sized time view,
 * filling the rest from configData. Each refreshViews, in init and on later calls, sets the icon
 * first and then routes entries of markType 2 to 8 to their views. markEnable drives visibility,
 * and CameraRepository supplies location and weather at refresh time. getIconRes covers a set of
 * ids with its own fallback.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark253Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark253Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var waterId:Int,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutCameraMark253Binding =
        LayoutCameraMark253Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark253, this))

    /**
     * binding is already initialised at this point, as initialisers run top to bottom.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        // Reapplied each refresh, so assigning waterId alone changes nothing until refreshViews
        // runs again.
        binding.ivWaterIcon.setImageResource(getIconRes(waterId))
        configData.forEach {
            // Entries whose markType has no branch, including 9 and 10, are skipped; repeats
            // overwrite the same views.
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
                    // 18 in AutoSize's mm unit is converted to pixels and set before bindData.
                    binding.layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 18F)
                    binding.layoutClockTime.bindData(it)
                }
                //定位信息
                5 -> {
                    // markEnable alone controls visibility. The text is markValue if non-empty,
                    // else getAppLocationName(), but resolveText when permission or location is
                    // missing.
                    binding.llWaterLocation.visibleOrGone(it.markEnable == 1)
                    if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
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
                        // A single read, so the null check and the field reads use one snapshot.
                        val data:WeatherData? = CameraRepository.weatherMark
                        if (data == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            val today = data.today
                            binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            // Here tvWaterWeatherTemp shows the current temperature and
                            // tvWaterWeatherText the range, e.g. 12~20°c for whole numbers.
                            binding.tvWaterWeatherTemp.text = today.temperature.toString()
                            binding.tvWaterWeatherText.text = "${today.minTemp}~${today.maxTemp}°c"
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }
                //经纬度信息
                7 -> {
                    // Only a non-null mAppLocation is checked, not the permission flag.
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
            }
        }
    }

    private fun getIconRes(waterId: Int): Int {
        // Eight ids map to their own icon; anything else, such as 250, uses ic_camera_mark_253.
        return when (waterId) {
            252 -> R.mipmap.ic_camera_mark_252
            253 -> R.mipmap.ic_camera_mark_253
            256 -> R.mipmap.ic_camera_mark_256
            257 -> R.mipmap.ic_camera_mark_257
            260 -> R.mipmap.ic_camera_mark_260
            261 -> R.mipmap.ic_camera_mark_261
            264 -> R.mipmap.ic_camera_mark_264
            265 -> R.mipmap.ic_camera_mark_265
            else ->  R.mipmap.ic_camera_mark_253
        }
    }
}
