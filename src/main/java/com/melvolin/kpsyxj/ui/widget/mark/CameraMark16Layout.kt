package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark16Binding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Covers markType 2..10. Entries with other types fall through the when without effect.
 */
class CameraMark16Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutCameraMark16Binding

    /**
     * binding is assigned first because refreshViews reads it. Calling refreshViews earlier would
     * meet a null binding.
     */
    init {
        binding = LayoutCameraMark16Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark16, this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            configData.forEach { data ->
                // markType selects the watermark view this entry drives; markEnable == 1 shows it
                when (data.markType) {
                    2 -> {
                        title.text = resolveText(data)
                        title.visibleOrGone(data.markEnable == 1)
                    }
                    3 -> clockDate.bindData(data)
                    4 -> {
                        // 28 mm is converted to pixels for this display and applied before
                        // clockTime binds its data.
                        clockTime.setFormatSize(AutoSizeUtils.mm2px(context, 28f))
                        clockTime.bindData(data)
                    }
                    5 -> {
                        locationLayout.visibleOrGone(data.markEnable == 1)
                        // Location text order: a non-empty markValue, else appLocationName, both
                        // only with permission and a known appLocation. Otherwise
                        // resolveText(data) is used. locationLayout visibility depends on
                        // markEnable alone.
                        if (CameraRepository.instance.isLocationPermission2() && CameraRepository.instance.appLocation != null) {
                            if (data.markValue.isNotEmpty())
                                location.text = data.markValue
                            else
                                location.text = CameraRepository.instance.appLocationName
                        } else {
                            location.text = resolveText(data)
                        }
                    }
                    6 -> {
                        if (data.markEnable == 1) {
                            // The weather lookup happens only for enabled entries. A null result
                            // shares the gone() path with disabled ones.
                            val weather = CameraRepository.instance.getWeatherMark2()
                            if (weather != null) {
                                weatherRoot.visible()
                                val today = weather.today
                                weatherIcon.setImageResource(weatherIconRes(today.iconCode))
                                weatherText.text = today.condition.toString()
                                // Low temperature first, then high; 12 and 20 give "12~20°c".
                                weatherTemp.text = "${today.lowTemp}~${today.highTemp}\u00b0c"
                            } else {
                                weatherRoot.gone()
                            }
                        } else {
                            weatherRoot.gone()
                        }
                    }
                    7 -> {
                        // Both conditions must hold. A missing appLocation sends lonLatText
                        // through gone() even when the entry is enabled.
                        if (data.markEnable == 1 && CameraRepository.instance.appLocation != null) {
                            lonLatText.visible()
                            lonLatText.text = getLonAndLatStr()
                        } else {
                            lonLatText.gone()
                        }
                    }
                    8 -> {
                        divText.text = resolveText(data)
                        divText.visibleOrGone(data.markEnable == 1)
                    }
                    9 -> {
                        contentText.text = resolveText(data)
                        contentText.visibleOrGone(data.markEnable == 1)
                    }
                    10 -> {
                        unitText.text = resolveText(data)
                        unitText.visibleOrGone(data.markEnable == 1)
                    }
                }
            }
        }
    }
}
