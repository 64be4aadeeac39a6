/*
 * Fills watermark template 60 from its mark settings. The layout is inflated into this view, then
 * refreshViews iterates configData and routes each entry by markType to the title, date, time,
 * location, weather, coordinate or divider views. A markEnable of 1 shows a part and other values
 * hide it. Location, weather and coordinate content comes from the shared CameraRepository at each
 * refresh.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark60Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 水印模板 60
 */
class CameraMark60Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * View.inflate with this as root adds the layout's views to this view and returns this, which
     * bind then searches for the template's children.
     */
    private var binding: LayoutCameraMark60Binding = LayoutCameraMark60Binding.bind(
        RelativeLayout.inflate(context, R.layout.layout_camera_mark60, this)
    )

    /**
     * Kept below binding because initializers run in order, and refreshViews would otherwise find
     * binding unset.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        val binding = binding
        // List order matters: if two entries share a markType, the later one's values stay. An
        // empty list keeps the inflated defaults.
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
                    // Assigned before bindData so the 18 mm size, in pixels, is in place when the
                    // clock binds.
                    binding.layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 18f)
                    binding.layoutClockTime.bindData(settingData)
                }
                5 -> {
                    binding.llWaterLocation.visibleOrGone(settingData.markEnable == 1)
                    val repository = CameraRepository
                    // A non-empty markValue is preferred over the repository's place name. With no
                    // permission or no location, resolveText is used instead.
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
                        // Having no weather data hides the block even though the mark is enabled.
                        if(weatherData == null){
                            binding.rlWaterWeatherRoot.gone()
                        }else{
                            binding.rlWaterWeatherRoot.visible()
                            val data = weatherData.today
                            binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(data.weatherCode))
                            binding.tvWaterWeatherText.text = data.weather.toString()
                            // A minTemp of 18 and a maxTemp of 27 produce 18~27°c.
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
