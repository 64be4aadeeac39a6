/*
 * Fills a watermark overlay from the configData list, using each item's markType to pick the view
 * it drives. Title, location, coordinates and extra text are shown or hidden by markEnable == 1,
 * while date and time rows receive their item through bindData. Location and weather branches read
 * shared values from CameraRepository, so refreshViews reflects whatever those hold when it runs.
 * init binds the layout first and then calls refreshViews once.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark31Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark31Layout @JvmOverloads constructor(
    context:Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
):BaseWatermarkLayout(context,attrs,defStyleAttr){
    /**
     * Only assigned once in init, before refreshViews first touches the views.
     */
    private var binding: LayoutCameraMark31Binding
    init {
        binding = LayoutCameraMark31Binding.bind(inflate(context,R.layout.layout_camera_mark31,this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding){
            // A later item with the same markType overwrites what an earlier one set; types that
            // match no branch are ignored.
            configData.onEach {
                when(it.markType){
                    2 -> {
                        titleText.text = resolveText(it)
                        titleText.visibleOrGone(it.markEnable == 1)
                    }
                    3 -> {
                        // No markEnable check happens here, so the date row's state is left
                        // entirely to bindData.
                        clockDate.bindData(it)
                    }
                    4 -> {
                        clockTime.bindData(it)
                    }
                    5 -> {
                        // Hiding the row does not skip the text updates that follow.
                        locationLayout.visibleOrGone(it.markEnable == 1)
                        //判断位置信息是否取得
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            //取得位置信息
                            if (it.markValue.isNotEmpty()){
                                locationText.text = it.markValue
                            } else {
                                // Used only when permission is granted, a location exists and
                                // markValue is empty.
                                locationText.text = CameraRepository.getAppLocationName()
                            }
                        } else {
                            // Without permission or a location, the row falls back to the item's
                            // own text.
                            locationText.text = resolveText(it)
                        }
                    }
                    6 -> {
                        //判断天气
                        if (it.markEnable == 1){
                            val data = CameraRepository.weatherMark
                            if (data == null){
                                // With weather enabled but no data in CameraRepository, the block
                                // is hidden.
                                weatherRoot.gone()
                            }else{
                                weatherRoot.visible()
                                with(data.today) {
                                    waterWeatherIcon.setImageResource(weatherIconRes(this.weatherCode))
                                    val minTemp = this.minTemp
                                    val maxTemp = this.maxTemp
                                    val temp = this.temperature
                                    weatherText.text = "${temp}"
                                    // minTemp 12 and maxTemp 20 produce "12~20°c".
                                    weatherTemp.text = "${minTemp}~${maxTemp}°c"

                                }
                            }
                        } else{
                            weatherRoot.gone()
                        }
                    }
                    7 -> {
                        //经纬度
                        if (it.markEnable == 1 && CameraRepository.mAppLocation != null){
                            lonLatText.visible()
                            // Appears only if enabled and mAppLocation is non-null; unlike the
                            // location branch, isLocationPermission is not consulted.
                            lonLatText.text = lonAndLatStr
                        } else{
                            //未取得位置信息 隐藏
                            lonLatText.gone()
                        }
                    }
                    8 -> {
                        //补充文字
                        divText.text = resolveText(it)
                        // Hidden whenever markEnable is not 1.
                        divText.visibleOrGone(it.markEnable == 1)
                    }
                }

            }
        }
    }


}
