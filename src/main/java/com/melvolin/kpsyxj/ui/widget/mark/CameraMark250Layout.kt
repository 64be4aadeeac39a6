/*
 * Builds a watermark overlay whose header icon is picked by waterId and whose other views come
 * from configData. refreshViews runs at construction and on each later call. It first sets the
 * icon, then dispatches each entry of markType 2 to 8 to its views. Visibility follows markEnable,
 * and location and weather are read from CameraRepository at refresh time. getIconRes maps waterId
 * to a drawable, with a fallback for unlisted ids.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark250Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark250Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var waterId:Int,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutCameraMark250Binding =
        LayoutCameraMark250Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark250, this))

    /**
     * Runs after binding is assigned, so the icon and entries can be bound immediately.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        // Set on every refresh, so a changed waterId shows only after the next refreshViews call.
        binding.ivWaterIcon.setImageResource(getIconRes(waterId))
        configData.forEach {
            // markTypes 9 and 10, and any others without a branch, are ignored.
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
                    binding.layoutClockTime.bindData(it)
                }
                //定位信息
                5 -> {
                    // Visibility depends on markEnable alone. With permission and a known
                    // location, a non-empty markValue is shown, else getAppLocationName();
                    // otherwise resolveText is used.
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
                        val data:WeatherData? = CameraRepository.weatherMark
                        if (data == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            val today = data.today
                            binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            // In this layout tvWaterWeatherTemp carries the current temperature
                            // and tvWaterWeatherText the low~high range, e.g. 12~20°c for whole
                            // numbers.
                            binding.tvWaterWeatherTemp.text = today.temperature.toString()
                            binding.tvWaterWeatherText.text = "${today.minTemp}~${today.maxTemp}°c"
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }
                //经纬度信息
                7 -> {
                    // Requires a non-null mAppLocation but not the permission flag.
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
        // Only the eight listed ids get their own icon; any other id, e.g. 252, falls back to
        // ic_camera_mark_250.
        return when (waterId) {
            250 -> R.mipmap.ic_camera_mark_250
            251 -> R.mipmap.ic_camera_mark_251
            254 -> R.mipmap.ic_camera_mark_254
            255 -> R.mipmap.ic_camera_mark_255
            258 -> R.mipmap.ic_camera_mark_258
            259 -> R.mipmap.ic_camera_mark_259
            262 -> R.mipmap.ic_camera_mark_262
            263 -> R.mipmap.ic_camera_mark_263
            else ->  R.mipmap.ic_camera_mark_250
        }
    }
}
