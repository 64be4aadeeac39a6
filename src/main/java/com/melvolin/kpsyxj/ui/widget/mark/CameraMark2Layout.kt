package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark2Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * Watermark layout that renders each entry of configData by its type code; codes not matched below
 * are ignored.
 */
class CameraMark2Layout @JvmOverloads constructor(
    context:Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
):BaseWatermarkLayout(context,attrs,defStyleAttr){
    private var binding: LayoutCameraMark2Binding
    init {
        // The binding must exist before refreshViews runs, since every branch writes through it.
        binding = LayoutCameraMark2Binding.bind(inflate(context,R.layout.layout_camera_mark2,this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding){
            // Each entry drives one view, so a type that appears twice is applied twice and the
            // later entry wins.
            configData.onEach {
                when(it.type){
                    2 -> {
                        tvTitle.text = resolveText(it)
                        tvTitle.visibleOrGone(it.visible == 1)
                    }
                    3 -> {
                        clockDate.setData(it)
                    }
                    4 -> {
                        clockTime.setData(it)
                    }
                    5 -> {
                        // Visibility is set before the text, so the row still shows the template
                        // text when no location fix exists.
                        layoutLocation.visibleOrGone(it.visible == 1)
                        //判断位置信息是否取得
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            //取得位置信息
                            if (it.text.isNotEmpty()){
                                // Text set on the entry takes priority over the resolved place
                                // name, but only while permission and a location are both present.
                                tvLocation.text = it.text
                            } else {
                                tvLocation.text = CameraRepository.getAppLocationName()
                            }
                        } else {
                            // Without permission or a location, the entry's resolved text is shown
                            // instead of a place name.
                            tvLocation.text = resolveText(it)
                        }
                    }
                    6 -> {
                        //判断天气
                        if (it.visible == 1){
                            val data = CameraRepository.weatherMark
                            if (data == null){
                                // With no weather data cached, the whole block is hidden rather
                                // than left showing stale values.
                                llWeather.gone()
                            }else{
                                llWeather.visible()
                                with(data.today) {
                                    ivWeather.setImageResource(weatherIconRes(this.weatherCode))
                                    tvTemp.text = "${this.temp}"
                                    // Example: min 12 and max 20 give "12~20°c".
                                    tvTempDes.text = "${this.minTemp}~${this.maxTemp}°c"
                                }
                            }
                        } else{
                            llWeather.gone()
                        }
                    }
                    7 -> {
                        //经纬度
                        if (it.visible == 1 && CameraRepository.mAppLocation != null){
                            tvLoc.visible()
                            // Shown only when the entry is enabled and a location exists;
                            // otherwise the view is hidden.
                            tvLoc.text = getLonAndLatStr()
                        } else{
                            //未取得位置信息 隐藏
                            tvLoc.gone()
                        }
                    }
                    8 -> {
                        //补充文字
                        tvDesp.text = resolveText(it)
                        tvDesp.visibleOrGone(it.visible == 1)
                    }
                }
            }
        }
    }


}
