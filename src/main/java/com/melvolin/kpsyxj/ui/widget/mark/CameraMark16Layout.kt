/*
 * Draws the layout_camera_mark16 watermark and updates its child views from the configData list
 * that BaseWatermarkLayout supplies. The constructor inflates and binds, then calls refreshViews,
 * and later calls reapply the list the same way. Each entry is routed by markType 2 to 10, and
 * unlisted types are skipped. Views without an entry are left unchanged. The location, weather and
 * coordinate branches read CameraRepository on each pass, so their output can change between calls
 * even when configData does not.
 */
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

class CameraMark16Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Bound once in init; refreshViews uses it to reach every child view.
     */
    private var binding: LayoutCameraMark16Binding

    init {
        // inflate with this as root attaches the children and returns this view, which bind then
        // searches for IDs. refreshViews runs after it because it reads binding.
        binding = LayoutCameraMark16Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark16, this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // Later entries override earlier ones: two entries with the same markType leave the
            // second one's text and visibility.
            configData.forEach { data ->
                // markType selects the watermark view this entry drives; markEnable == 1 shows it
                when (data.markType) {
                    2 -> {
                        tvWaterTitle.text = resolveText(data)
                        tvWaterTitle.visibleOrGone(data.markEnable == 1)
                    }
                    3 -> layoutClockDate.bindData(data)
                    4 -> {
                        // 28 mm units are converted to pixels and assigned ahead of bindData on
                        // every refresh, so the size is set before bindData runs.
                        layoutClockTime.formatSize = AutoSizeUtils.mm2px(context, 28f)
                        layoutClockTime.bindData(data)
                    }
                    5 -> {
                        llWaterLocation.visibleOrGone(data.markEnable == 1)
                        // The shown state and the text are set separately. When permission and a
                        // location are present, a non-empty markValue wins; an empty one uses
                        // getAppLocationName(). In every other case, resolveText(data) gives the
                        // text.
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            if (data.markValue.isNotEmpty())
                                tvWaterLocation.text = data.markValue
                            else
                                tvWaterLocation.text = CameraRepository.getAppLocationName()
                        } else {
                            tvWaterLocation.text = resolveText(data)
                        }
                    }
                    6 -> {
                        if (data.markEnable == 1) {
                            // The weather lookup happens only for enabled entries. A null result
                            // shares the gone() path with disabled ones.
                            val weather = CameraRepository.weatherMark
                            if (weather != null) {
                                rlWaterWeatherRoot.visible()
                                val today = weather.today
                                ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                                tvWaterWeatherText.text = today.weather.toString()
                                // As an example, minTemp 10 and maxTemp 21 render as "10~21°c".
                                tvWaterWeatherTemp.text = "${today.minTemp}~${today.maxTemp}\u00b0c"
                            } else {
                                rlWaterWeatherRoot.gone()
                            }
                        } else {
                            rlWaterWeatherRoot.gone()
                        }
                    }
                    7 -> {
                        // Both conditions must hold. A missing appLocation sends lonLatText
                        // through gone() even when the entry is enabled.
                        if (data.markEnable == 1 && CameraRepository.mAppLocation != null) {
                            tvWaterLonAndLatText.visible()
                            // Hidden coordinates keep their previous text, because only this
                            // visible path writes lonAndLatStr.
                            tvWaterLonAndLatText.text = lonAndLatStr
                        } else {
                            tvWaterLonAndLatText.gone()
                        }
                    }
                    8 -> {
                        tvWaterDivText.text = resolveText(data)
                        // The text is set before visibility and regardless of markEnable, so it is
                        // already current when the entry is enabled.
                        tvWaterDivText.visibleOrGone(data.markEnable == 1)
                    }
                    9 -> {
                        tvWaterContentText.text = resolveText(data)
                        tvWaterContentText.visibleOrGone(data.markEnable == 1)
                    }
                    10 -> {
                        tvWaterUnitText.text = resolveText(data)
                        tvWaterUnitText.visibleOrGone(data.markEnable == 1)
                    }
                }
            }
        }
    }
}
