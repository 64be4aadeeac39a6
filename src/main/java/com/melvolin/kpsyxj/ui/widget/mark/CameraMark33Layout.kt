package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark33Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Mark layout sharing the common type mapping, with a smaller time size than CameraMark30Layout.
 */
class CameraMark33Layout @JvmOverloads constructor(
    context:Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
):BaseWatermarkLayout(context,attrs,defStyleAttr){
    private var binding: LayoutCameraMark33Binding
    init {
        // Binding must exist before the first refreshViews call.
        binding = LayoutCameraMark33Binding.bind(inflate(context,R.layout.layout_camera_mark33,this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding){
            configData.onEach {
                when(it.type){
                    2 -> {
                        titleText.text = resolveText(it)
                        titleText.visibleOrGone(it.visible == 1)
                    }
                    3 -> {
                        clockDateLayout.setData(it)
                    }
                    4 -> {
                        // The size must be set before setData, so the time is drawn at 18mm
                        // converted to pixels.
                        clockTimeLayout.setFormatSize(AutoSizeUtils.mm2px(context, 18f))
                        clockTimeLayout.setData(it)
                    }
                    5 ->{
                        // Row visibility is decided by the flag only, not by location
                        // availability.
                        layoutLocation.visibleOrGone(it.visible == 1)
                        //判断位置信息是否取得
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            //取得位置信息
                            if (it.text.isNotEmpty()){
                                // The user's text replaces the place name only while a location is
                                // available.
                                locationText.text = it.text
                            } else {
                                locationText.text = CameraRepository.getAppLocationName()
                            }
                        } else {
                            // Falls back to the resolved entry text when permission or location is
                            // missing.
                            locationText.text = resolveText(it)
                        }
                    }
                    6 ->{
                        //判断天气
                        if (it.visible == 1){
                            val data = CameraRepository.weatherMark
                            if (data == null){
                                // No weather data hides the whole block.
                                weatherRootLayout.gone()
                            }else{
                                weatherRootLayout.visible()
                                with(data.today) {
                                    weatherIcon.setImageResource(weatherIconRes(this.weatherCode))
                                    weatherText.text = "${this.temp}"
                                    // Example: min 0 and max 7 produce "0~7°c".
                                    tempText.text = "${this.minTemp}~${this.maxTemp}°c"
                                }
                            }
                        } else{
                            weatherRootLayout.gone()
                        }
                    }
                    7 ->{ //经纬度

                        // Coordinates are shown only when enabled and a location exists.
                        if (it.visible == 1 && CameraRepository.mAppLocation != null){
                            lonLatText.visible()
                            lonLatText.text = getLonAndLatStr()
                        } else{
                            //未取得位置信息 隐藏
                           lonLatText.gone()
                        }
                    }
                    8 ->{
                        //补充文字
                        divText.text = resolveText(it)
                        divText.visibleOrGone(it.visible == 1)
                    }
                }
            }
        }
    }


}
