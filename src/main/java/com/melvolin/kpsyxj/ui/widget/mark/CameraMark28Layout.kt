/*
 * Fills this watermark layout from the inherited configData list in list order, with each entry's
 * markType choosing one element and markEnable == 1 showing it. Its clock time is sized at 20 mm.
 * It has no branch for markType 7, so coordinates are not drawn. Location and weather come from
 * CameraRepository. refreshViews first runs from init, after the binding exists.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark28Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraMark28Layout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above init so the binding is set before the first refreshViews call.
     */
    private val binding: LayoutCameraMark28Binding = LayoutCameraMark28Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark28, this))

    init {
        refreshViews()
    }

    override fun refreshViews() {
        // The type of each config entry selects which watermark element it drives
        configData.forEach { data ->
            when (data.markType) {
                2 -> {
                    binding.titleText.text = resolveText(data)
                    binding.titleText.visibleOrGone(data.markEnable == 1)
                }
                3 -> {
                    binding.clockDate.bindData(data)
                }
                // Later entries of type 4 reassign the same size, so repeated refreshes leave it
                // at 20 mm.
                4 -> {
                    // 20 mm is converted to pixels for this display and assigned before bindData,
                    // so the clock uses it when it binds.
                    binding.clockTime.formatSize = AutoSizeUtils.mm2px(context, 20f)
                    binding.clockTime.bindData(data)
                }
                5 -> {
                    // Visibility follows markEnable alone; the text is refreshed whether the row
                    // is shown or hidden.
                    binding.locationLayout.visibleOrGone(data.markEnable == 1)
                    // A non-empty markValue is used only when permission and a location are both
                    // present; it then overrides getAppLocationName(), and otherwise
                    // resolveText(data) supplies the text.
                    if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                        if (data.markValue.isNotEmpty()) {
                            binding.locationText.text = data.markValue
                        } else {
                            binding.locationText.text = CameraRepository.getAppLocationName()
                        }
                    } else {
                        binding.locationText.text = resolveText(data)
                    }
                }
                6 -> {
                    if (data.markEnable == 1) {
                        val weatherBean = CameraRepository.weatherMark
                        // The weather block is shown only when enabled with a non-null
                        // weatherMark; when hidden, its old values stay as they were.
                        if (weatherBean == null) {
                            binding.weatherRoot.gone()
                        } else {
                            binding.weatherRoot.visible()
                            val today = weatherBean.today
                            binding.waterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            binding.currentTemp.text = today.temperature.toString()
                            // Example: minTemp 18 and maxTemp 26 give "18~26°c".
                            binding.weatherRange.text = "${today.minTemp}~${today.maxTemp}°c"
                        }
                    } else {
                        binding.weatherRoot.gone()
                    }
                }
                8 -> {
                    binding.divText.text = resolveText(data)
                    binding.divText.visibleOrGone(data.markEnable == 1)
                }
            }
        }
    }
}
