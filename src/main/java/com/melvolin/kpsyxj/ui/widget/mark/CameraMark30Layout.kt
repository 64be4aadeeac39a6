/*
 * Renders one watermark overlay by inflating its layout into itself and mapping each configData
 * item to a view by markType. Each refreshViews pass walks the whole list, sets text and
 * visibility, and pulls location and weather from CameraRepository. It differs from the other
 * overlays in setting the time row's size before binding it. The first pass runs from init once
 * the binding exists.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark30Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark30Layout @JvmOverloads constructor(
    context:Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
):BaseWatermarkLayout(context,attrs,defStyleAttr){
    /**
     * Must be set before refreshViews runs, because every branch reads views through it.
     */
    private var binding: LayoutCameraMark30Binding
    init {
        binding = LayoutCameraMark30Binding.bind(inflate(context,R.layout.layout_camera_mark30,this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding){
            // Each item is handled in order; a repeated markType lets the last item win, and
            // markType values without a branch leave the views unchanged.
            configData.onEach {
                when(it.markType){
                    2 -> {
                        titleText.text = resolveText(it)
                        titleText.visibleOrGone(it.markEnable == 1)
                    }
                    3 -> {
                        clockDate.bindData(it)
                    }
                    4 -> {
                        // 28 mm goes through AutoSizeUtils.mm2px to a pixel size and is set ahead
                        // of bindData, so the bind sees the new size.
                        clockTime.formatSize = AutoSizeUtils.mm2px(context, 28f)
                        clockTime.bindData(it)
                    }
                    5 -> {
                        // The row can be hidden here while its text is still updated below.
                        locationLayout.visibleOrGone(it.markEnable == 1)
                        //判断位置信息是否取得
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            //取得位置信息
                            if (it.markValue.isNotEmpty()){
                                locationText.text = it.markValue
                            } else {
                                locationText.text = CameraRepository.getAppLocationName()
                            }
                        } else {
                            // Reached when permission is missing or mAppLocation is null, so the
                            // item's own text decides the row.
                            locationText.text = resolveText(it)
                        }
                    }
                    6 -> {
                        //判断天气
                        if (it.markEnable == 1){
                            val data = CameraRepository.weatherMark
                            if (data == null){
                                // Enabled but with no weather data yet, the whole weather block is
                                // hidden rather than left showing old values.
                                weatherRoot.gone()
                            }else{
                                weatherRoot.visible()
                                with(data.today) {
                                waterWeatherIcon.setImageResource(weatherIconRes(this.weatherCode))
                                    val minTemp = this.minTemp
                                    val maxTemp = this.maxTemp
                                    val temp = this.temperature
                                    weatherText.text = "${temp}"
                                    // For minTemp 12 and maxTemp 20 this reads "12~20°c"; the
                                    // current temperature goes into weatherText without a unit.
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
                            // Shown only when enabled and mAppLocation is non-null; permission is
                            // not checked in this branch.
                            lonLatText.text = lonAndLatStr
                        } else{
                            //未取得位置信息 隐藏
                            lonLatText.gone()
                        }
                    }
                    8 -> {
                        //补充文字
                        divText.text = resolveText(it)
                        // Any markEnable other than 1 hides the extra text.
                        divText.visibleOrGone(it.markEnable == 1)
                    }
                }
            }
        }
    }


}
