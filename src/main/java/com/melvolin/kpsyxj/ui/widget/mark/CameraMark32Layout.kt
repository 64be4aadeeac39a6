/*
 * Draws a watermark overlay by inflating its layout into this view and walking configData, where
 * each item's markType selects the view it controls. Besides title, date, time, location, weather,
 * coordinates and extra text, this overlay handles markType 1 with a fixed image. Visibility
 * mostly follows markEnable == 1, and location and weather depend on CameraRepository state at
 * refresh time. init creates the binding and then runs refreshViews once.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark32Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 水印样式
 */

class CameraMark32Layout @JvmOverloads constructor(
    context:Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
):BaseWatermarkLayout(context,attrs,defStyleAttr){
    /**
     * Set before the first refreshViews call in init, which reads every view through it.
     */
    private var binding: LayoutCameraMark32Binding
    init {
        binding = LayoutCameraMark32Binding.bind(inflate(context,R.layout.layout_camera_mark32,this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding){
            // Items are applied in list order; if two share a markType, the later one decides, and
            // unknown types are skipped.
            configData.onEach {
                when(it.markType){
                    1 -> {
                        // The image is always the same mipmap; the item only decides whether it is
                        // shown.
                        ivWaterGender.setImageResource(R.mipmap.ic_camera_mark_32)
                        ivWaterGender.visibleOrGone(it.markEnable == 1)
                    }
                    2 -> {
                        tvWaterTitle.text = resolveText(it)
                        tvWaterTitle.visibleOrGone(it.markEnable == 1)
                    }
                    3 -> {
                        layoutClockDate.bindData(it)
                    }
                    4 -> {
                        layoutClockTime.bindData(it)
                    }
                    5 ->{
                        // The row's visibility depends only on markEnable, not on whether a
                        // location exists.
                        llWaterLocation.visibleOrGone(it.markEnable == 1)
                        //判断位置信息是否取得
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            //取得位置信息
                            if (it.markValue.isNotEmpty()){
                                // A non-empty markValue overrides the repository name, e.g. "Site
                                // A" shows as "Site A".
                                tvWaterLocation.text = it.markValue
                            } else {
                                tvWaterLocation.text = CameraRepository.getAppLocationName()
                            }
                        } else {
                            // Taken when permission is missing or no location is known yet.
                            tvWaterLocation.text = resolveText(it)
                        }
                    }
                    6 ->{
                        //判断天气
                        if (it.markEnable == 1){
                            val data = CameraRepository.weatherMark
                            if (data == null){
                                // Weather enabled but no data available: the block is hidden.
                                rlWaterWeatherRoot.gone()
                            }else{
                                rlWaterWeatherRoot.visible()
                                with(data.today) {
                                    ivWaterWeatherIcon.setImageResource(weatherIconRes(this.weatherCode))
                                    tvWaterWeatherText.text = "${this.temperature}"
                                    // For minTemp 12 and maxTemp 20 the range reads "12~20°c"; the
                                    // current temperature has no unit.
                                    tvWaterWeatherTemp.text = "${this.minTemp}~${this.maxTemp}°c"
                                }
                            }
                        } else{
                            rlWaterWeatherRoot.gone()
                        }
                    }
                    7 ->{ //经纬度

                        if (it.markEnable == 1 && CameraRepository.mAppLocation != null){
                            tvWaterLonAndLatText.visible()
                            // Requires markEnable == 1 and a non-null mAppLocation; permission is
                            // not checked here.
                            tvWaterLonAndLatText.text = lonAndLatStr
                        } else{
                            //未取得位置信息 隐藏
                           tvWaterLonAndLatText.gone()
                        }
                    }
                    8 ->{
                        //补充文字
                        tvWaterDivText.text = resolveText(it)
                        // Any markEnable other than 1 hides the extra text.
                        tvWaterDivText.visibleOrGone(it.markEnable == 1)
                    }
                }
            }
        }
    }


}
