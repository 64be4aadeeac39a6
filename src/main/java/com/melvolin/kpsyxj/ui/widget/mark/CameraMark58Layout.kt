/*
 * Fills watermark template 58 from its mark settings. The layout is inflated into this view, then
 * refreshViews walks configData and routes each entry by markType to the title, date, time,
 * location, weather, coordinate or divider views. A markEnable of 1 shows a part and any other
 * value hides it. Location, weather and coordinate content is read from the shared
 * CameraRepository each time refreshViews runs.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark58Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 水印模板 58
 */
class CameraMark58Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * View.inflate with this as root attaches the layout's views here and returns this, so bind
     * finds the children beneath it.
     */
    private var binding: LayoutCameraMark58Binding = LayoutCameraMark58Binding.bind(
        RelativeLayout.inflate(context, R.layout.layout_camera_mark58, this)
    )

    /**
     * Initializers run in declaration order, so this block must stay below binding or refreshViews
     * would see it unset.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        val binding = binding
        // Entries apply in list order, so a repeated markType ends with the later entry's values.
        // Types that are not listed keep the inflated defaults.
        configData.forEach { data ->
            val settingData: MarkChildSettingData = data

            when(settingData.markType){
                2 -> {
                    binding.tvWaterTitle.text = resolveText(settingData)
                    binding.tvWaterTitle.visibleOrGone(settingData.markEnable == 1)
                }
                3 -> {
                    binding.layoutClockDate.bindData(settingData)
                }
                4 -> {
                    // This is set before bindData so the clock already holds the size, 18 mm in
                    // pixels, when it binds.
                    binding.layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 18f)
                    binding.layoutClockTime.bindData(settingData)
                }
                5 -> {
                    binding.llWaterLocation.visibleOrGone(settingData.markEnable == 1)
                    val repository = CameraRepository
                    // A non-empty markValue beats the repository's place name. Without permission
                    // or a known location, the text comes from resolveText.
                    if(repository.isLocationPermission && repository.mAppLocation != null){
                        if(settingData.markValue.isNotEmpty()){
                            binding.tvWaterLocation.text = settingData.markValue
                        }else
                            binding.tvWaterLocation.text = repository.getAppLocationName()
                    }else{
                        binding.tvWaterLocation.text = resolveText(settingData)
                    }
                }

                6 -> {
                    if(settingData.markEnable == 1){
                        val weatherData = CameraRepository.weatherMark
                        // If the mark is enabled but no weather data exists yet, the block is
                        // still hidden.
                        if(weatherData == null){
                            binding.rlWaterWeatherRoot.gone()
                        }else{
                            binding.rlWaterWeatherRoot.visible()
                            val data = weatherData.today
                            binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(data.weatherCode))
                            binding.tvWaterWeatherText.text = data.weather.toString()
                            // For minTemp 3 and maxTemp 12 this reads 3~12°c.
                            binding.tvWaterWeatherTemp.text = "${data.minTemp}~${data.maxTemp}°c"
                        }
                    }else
                        binding.rlWaterWeatherRoot.gone()
                }
                7 -> {
                    if(settingData.markEnable == 1 && CameraRepository.mAppLocation != null){
                        binding.tvWaterLonAndLatText.visible()
                        binding.tvWaterLonAndLatText.text = lonAndLatStr
                    }else
                        binding.tvWaterLonAndLatText.gone()
                }
                8 -> {
                    binding.tvWaterDivText.text = resolveText(settingData)
                    binding.tvWaterDivText.visibleOrGone(settingData.markEnable == 1)
                }

            }


        }
    }
}
