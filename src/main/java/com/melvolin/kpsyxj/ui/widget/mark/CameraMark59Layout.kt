/*
 * Fills watermark template 59 from its mark settings. The layout is inflated into this view, then
 * refreshViews goes through configData and sends each entry, by markType, to the title, date,
 * time, location, weather, coordinate or divider views. A markEnable of 1 shows a part and other
 * values hide it. Location, weather and coordinate content is taken from the shared
 * CameraRepository on every refresh.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark59Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 水印模板 59
 */
class CameraMark59Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout here and returns this, so bind looks the
     * template's children up under this view.
     */
    private var binding: LayoutCameraMark59Binding = LayoutCameraMark59Binding.bind(
        RelativeLayout.inflate(context, R.layout.layout_camera_mark59, this)
    )

    /**
     * This block must come after binding, because initializers run top to bottom and refreshViews
     * reads binding.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        val binding = binding
        // Entries are applied in order, so when a markType repeats, the later entry's values win.
        // An empty list leaves the inflated defaults.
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
                    // Setting the size before bindData means the clock holds 18 mm converted to
                    // pixels by the time it binds.
                    binding.layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 18f)
                    binding.layoutClockTime.bindData(settingData)
                }
                5 -> {
                    binding.llWaterLocation.visibleOrGone(settingData.markEnable == 1)
                    val repository = CameraRepository
                    // A non-empty markValue takes priority over the repository's place name. If
                    // permission or a location is missing, resolveText supplies the text.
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
                        // Even when the mark is enabled, missing weather data hides the whole
                        // block.
                        if(weatherData == null){
                            binding.rlWaterWeatherRoot.gone()
                        }else{
                            binding.rlWaterWeatherRoot.visible()
                            val data = weatherData.today
                            binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(data.weatherCode))
                            binding.tvWaterWeatherText.text = data.weather.toString()
                            // A minTemp of -2 and a maxTemp of 5 give -2~5°c.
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
