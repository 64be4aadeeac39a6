/*
 * Draws one watermark overlay: the layout is inflated into this view and bound, then refreshViews
 * walks configData and routes each entry by markType to its views. refreshViews runs once at
 * construction and again whenever it is called. Visibility follows markEnable, while location and
 * weather are read from CameraRepository's shared state at refresh time, so the overlay shows that
 * state only as of the last refresh.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark22Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark22Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the root attaches the children to this view, and bind then finds them
     * by id.
     */
    private var binding: LayoutCameraMark22Binding =
        LayoutCameraMark22Binding.bind(
            RelativeLayout.inflate(context, R.layout.layout_camera_mark22, this)
        )

    init {
        // Runs after binding is set, because initialisers run in declaration order.
        refreshViews()
    }

    override fun refreshViews() {
        // A markType without a branch is skipped; a repeated markType overwrites the same views,
        // so the last entry wins.
        configData.forEach {
            when(it.markType) {
                //标题
                2 -> {
                    binding.tvWaterTitle.text = resolveText(it)
                    binding.tvWaterTitle.visibleOrGone(it.markEnable == 1)
                }
                //日期
                3 -> {
                    // Set before bindData on every refresh; the newline puts the weekday pattern
                    // on a second line.
                    binding.layoutClockDate.formatStr = "yyyy/MM/dd\nEEEE"
                    binding.layoutClockDate.bindData(it)
                }
                //时间
                4 -> {
                    binding.layoutClockTime.bindData(it)
                }
                //定位信息
                5 -> {
                    // The container's visibility depends only on markEnable; the checks below
                    // choose only the text. With permission and a known location, an empty
                    // markValue shows getAppLocationName() and a non-empty one is shown as is.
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
                        // Read once so the null check and the reads below use the same snapshot.
                        val data:WeatherData? = CameraRepository.weatherMark
                        if (data == null) {
                            binding.rlWaterWeatherRoot.gone()
                        } else {
                            binding.rlWaterWeatherRoot.visible()
                            val today = data.today
                            binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            binding.tvWaterWeatherText.text = today.temperature.toString()
                            // The low and high values are joined by ~ and followed by °c, e.g.
                            // 12~20°c for whole numbers.
                            binding.tvWaterWeatherTemp.text = "${today.minTemp}~${today.maxTemp}°c"
                        }
                    } else {
                        binding.rlWaterWeatherRoot.gone()
                    }
                }
                //经纬度信息
                7 -> {
                    // Needs only a non-null mAppLocation, without the permission check used for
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
