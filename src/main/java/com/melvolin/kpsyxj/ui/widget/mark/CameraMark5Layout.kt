/*
 * Fills watermark template 5 from its mark settings. The layout is inflated into this view, then
 * refreshViews walks configData and dispatches each entry on markType to the title, date, time,
 * location, weather, coordinate or divider views. A markEnable of 1 shows a part and anything else
 * hides it. Location, weather and coordinate values are read from the shared CameraRepository
 * whenever refreshViews runs.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark5Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 水印模板 5
 */
class CameraMark5Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout to this view and returns it, so bind
     * resolves the children from here.
     */
    private var binding: LayoutCameraMark5Binding = LayoutCameraMark5Binding.bind(
        RelativeLayout.inflate(context, R.layout.layout_camera_mark5, this)
    )

    /**
     * This block has to follow binding, since initializers run in declaration order and
     * refreshViews needs binding set.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        val binding = binding

        // Later entries overwrite earlier ones that share a markType. Mark types not in the list
        // keep their inflated defaults.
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
                    // formatSize is not set here, so the time view keeps whatever size it already
                    // has.
                    binding.layoutClockTime.bindData(settingData)
                }
                5 -> {
                    binding.llWaterLocation.visibleOrGone(settingData.markEnable == 1)
                    val repository = CameraRepository
                    // A non-empty markValue wins over the repository's place name. Without
                    // permission or a known location, resolveText gives the text.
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
                        // An enabled mark with no weather data yet still hides the block.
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
