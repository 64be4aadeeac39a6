/*
 * Builds one watermark overlay by inflating its layout into itself and filling each child view
 * from the items in configData, chosen by each item's markType. Title, location,
 * longitude/latitude and extra text follow markEnable == 1, and date and time rows are passed
 * their item through bindData. Location and weather also read shared state from CameraRepository.
 * refreshViews runs once from init and redraws from the current config and repository values each
 * time it is called.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark2Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark2Layout @JvmOverloads constructor(
    context:Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
):BaseWatermarkLayout(context,attrs,defStyleAttr){
    /**
     * Assigned in init before the first refreshViews call, which reaches every view through it.
     */
    private var binding: LayoutCameraMark2Binding
    init {
        // inflate attaches the layout to this view, so bind wraps the children that are already
        // attached.
        binding = LayoutCameraMark2Binding.bind(inflate(context,R.layout.layout_camera_mark2,this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding){
            // Items are applied in list order, so if two items share a markType the later one
            // decides that view's state; a markType with no branch here is skipped.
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
                        clockTime.bindData(it)
                    }
                    5 -> {
                        // Visibility follows markEnable alone; the text below is still filled in
                        // when the row is hidden.
                        locationLayout.visibleOrGone(it.markEnable == 1)
                        //判断位置信息是否取得
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            //取得位置信息
                            if (it.markValue.isNotEmpty()){
                                // A non-empty markValue takes priority over the repository's name,
                                // e.g. markValue "Site A" shows "Site A" even when a location is
                                // known.
                                locationText.text = it.markValue
                            } else {
                                locationText.text = CameraRepository.getAppLocationName()
                            }
                        } else {
                            locationText.text = resolveText(it)
                        }
                    }
                    6 -> {
                        //判断天气
                        if (it.markEnable == 1){
                            val data = CameraRepository.weatherMark
                            if (data == null){
                                weatherRoot.gone()
                            }else{
                                weatherRoot.visible()
                                with(data.today) {
                                    waterWeatherIcon.setImageResource(weatherIconRes(this.weatherCode))
                                    weatherText.text = "${this.temperature}"
                                    // Range text is built as min~max°c, e.g. minTemp 12 and
                                    // maxTemp 20 give "12~20°c".
                                    weatherTemp.text = "${this.minTemp}~${this.maxTemp}°c"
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
                            // Unlike type 5, this branch does not check isLocationPermission; a
                            // non-null mAppLocation is enough.
                            lonLatText.text = lonAndLatStr
                        } else{
                            //未取得位置信息 隐藏
                            lonLatText.gone()
                        }
                    }
                    8 -> {
                        //补充文字
                        divText.text = resolveText(it)
                        divText.visibleOrGone(it.markEnable == 1)
                    }
                }
            }
        }
    }


}
