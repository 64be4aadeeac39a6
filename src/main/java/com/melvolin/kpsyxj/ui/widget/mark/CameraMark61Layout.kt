/*
 * Fills watermark template 61 from its mark settings. The layout is inflated into this view, then
 * refreshViews steps through configData and dispatches each entry by markType to the title, date,
 * time, location, weather, coordinate or divider views. A markEnable of 1 shows a part and any
 * other value hides it. Location, weather and coordinate data is read from the shared
 * CameraRepository on each refresh.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.LayoutCameraMark61Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 水印模板 61
 */
class CameraMark61Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout here and returns this, so bind finds the
     * children beneath this view.
     */
    private var binding: LayoutCameraMark61Binding = LayoutCameraMark61Binding.bind(
        RelativeLayout.inflate(context, R.layout.layout_camera_mark61, this)
    )

    /**
     * This block must sit after binding, as initializers run in declaration order and refreshViews
     * reads binding.
     */
    init {
        refreshViews()
    }

    override fun refreshViews() {
        val binding = binding
        // Entries are applied one after another, so a repeated markType keeps the last entry's
        // values. Unlisted types keep the inflated defaults.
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
                    // The size is set before bindData, so the clock holds 18 mm converted to
                    // pixels when it binds.
                    binding.layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 18f)
                    binding.layoutClockTime.bindData(settingData)
                }
                5 -> {
                    binding.llWaterLocation.visibleOrGone(settingData.markEnable == 1)
                    val repository = CameraRepository
                    // A non-empty markValue outranks the repository's place name. Lacking
                    // permission or a location, the text falls back to resolveText.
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
                        // If the mark is enabled but there is no weather data, the block is hidden
                        // anyway.
                        if(weatherData == null){
                            binding.rlWaterWeatherRoot.gone()
                        }else{
                            binding.rlWaterWeatherRoot.visible()
                            val data = weatherData.today
                            binding.ivWaterWeatherIcon.setImageResource(weatherIconRes(data.weatherCode))
                            binding.tvWaterWeatherText.text = data.weather.toString()
                            // With minTemp 3 and maxTemp 12 the text is 3~12°c.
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
