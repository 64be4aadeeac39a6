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
     * Binding is assigned first, since refreshViews dereferences it on every branch.
     */
    private var binding: LayoutCameraMark32Binding
    init {
        binding = LayoutCameraMark32Binding.bind(inflate(context,R.layout.layout_camera_mark32,this))
        refreshViews()
    }

    /**
     * Unlike the sibling layouts, this one also handles type 1, the icon view.
     */
    override fun refreshViews() {
        with(binding){
            configData.onEach {
                when(it.type){
                    1 -> {
                        // The image is fixed; the entry controls only whether it is shown.
                        genderIcon.setImageResource(R.mipmap.ic_camera_mark_32)
                        genderIcon.visibleOrGone(it.visible == 1)
                    }
                    2 -> {
                        titleText.text = resolveText(it)
                        titleText.visibleOrGone(it.visible == 1)
                    }
                    3 -> {
                        clockDateLayout.setData(it)
                    }
                    4 -> {
                        clockTimeLayout.setData(it)
                    }
                    5 ->{
                        // Visibility follows the flag alone; the text is filled even when the row
                        // is hidden.
                        layoutLocation.visibleOrGone(it.visible == 1)
                        //判断位置信息是否取得
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            //取得位置信息
                            if (it.text.isNotEmpty()){
                                // Entry text wins over the place name only when permission and a
                                // location are both present.
                                locationText.text = it.text
                            } else {
                                locationText.text = CameraRepository.getAppLocationName()
                            }
                        } else {
                            // Without location access, the entry's resolved text is used.
                            locationText.text = resolveText(it)
                        }
                    }
                    6 ->{
                        //判断天气
                        if (it.visible == 1){
                            val data = CameraRepository.weatherMark
                            if (data == null){
                                // Hidden when no weather data exists, even if the entry is
                                // enabled.
                                weatherRootLayout.gone()
                            }else{
                                weatherRootLayout.visible()
                                with(data.today) {
                                    weatherIcon.setImageResource(weatherIconRes(this.weatherCode))
                                    weatherText.text = "${this.temp}"
                                    // Example: min 15 and max 22 render as "15~22°c".
                                    tempText.text = "${this.minTemp}~${this.maxTemp}°c"
                                }
                            }
                        } else{
                            weatherRootLayout.gone()
                        }
                    }
                    7 ->{ //经纬度

                        // Both the flag and a non-null location are needed before coordinates are
                        // shown.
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
