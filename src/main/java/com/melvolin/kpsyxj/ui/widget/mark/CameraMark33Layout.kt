/*
 * Shows a watermark overlay by inflating its layout into itself and driving each child view from
 * the configData items, matched by markType. One refreshViews pass sets text and visibility for
 * title, location, weather, coordinates and extra text, and passes date and time items to their
 * rows' bindData. Before binding the time row, it sets that row's size. Location and weather come
 * from CameraRepository, and init runs the first pass once the binding exists.
 */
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

class CameraMark33Layout @JvmOverloads constructor(
    context:Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
):BaseWatermarkLayout(context,attrs,defStyleAttr){
    /**
     * Assigned in init ahead of refreshViews, which needs it for every view.
     */
    private var binding: LayoutCameraMark33Binding
    init {
        binding = LayoutCameraMark33Binding.bind(inflate(context,R.layout.layout_camera_mark33,this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding){
            // Later items with the same markType overwrite earlier ones; types without a branch,
            // such as 1, change nothing here.
            configData.onEach {
                when(it.markType){
                    2 -> {
                        tvWaterTitle.text = resolveText(it)
                        tvWaterTitle.visibleOrGone(it.markEnable == 1)
                    }
                    3 -> {
                        layoutClockDate.bindData(it)
                    }
                    4 -> {
                        // 18 mm is converted to pixels with AutoSizeUtils.mm2px and assigned
                        // before bindData, so the bind uses this size.
                        layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 18f)
                        layoutClockTime.bindData(it)
                    }
                    5 ->{
                        // The row may be hidden while its text is still updated below.
                        llWaterLocation.visibleOrGone(it.markEnable == 1)
                        //判断位置信息是否取得
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            //取得位置信息
                            if (it.markValue.isNotEmpty()){
                                tvWaterLocation.text = it.markValue
                            } else {
                                // Reached only with permission, a known location and an empty
                                // markValue.
                                tvWaterLocation.text = CameraRepository.getAppLocationName()
                            }
                        } else {
                            // Without permission or a location, the item's own text is shown
                            // instead.
                            tvWaterLocation.text = resolveText(it)
                        }
                    }
                    6 ->{
                        //判断天气
                        if (it.markEnable == 1){
                            val data = CameraRepository.weatherMark
                            if (data == null){
                                // Enabled but with no weather data, the whole block is hidden.
                                rlWaterWeatherRoot.gone()
                            }else{
                                rlWaterWeatherRoot.visible()
                                with(data.today) {
                                    ivWaterWeatherIcon.setImageResource(weatherIconRes(this.weatherCode))
                                    tvWaterWeatherText.text = "${this.temperature}"
                                    // minTemp 12 and maxTemp 20 give "12~20°c".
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
                            // Shown only when enabled and mAppLocation is non-null;
                            // isLocationPermission is not checked in this branch.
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
