/*
 * Draws the camera watermark from layout_camera_mark9. The constructor inflates and binds that
 * layout, then calls refreshViews once. refreshViews walks configData and routes each entry by
 * markType to one group of child views. Date and time entries are handed to layoutClockDate and
 * layoutClockTime through bindData, while title, divider, location, coordinate and weather views
 * are filled in here. Location and weather values come from CameraRepository when refreshViews
 * runs, so later changes there only appear after another refreshViews call.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.Today
import com.melvolin.kpsyxj.databinding.LayoutCameraMark9Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark9Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared above the init block because Kotlin runs property initializers and init
     * blocks in source order. If it were moved below, refreshViews would reach a binding that is
     * not yet assigned.
     */
    private val binding =
        LayoutCameraMark9Binding.bind(inflate(context, R.layout.layout_camera_mark9, this))

    init {

        refreshViews()
    }

    /**
     * Entries whose markType has no branch below are skipped. If configData holds two entries of
     * the same type, the later one wins, because each overwrites the same views.
     */
    override fun refreshViews() {
        binding.run {
            configData.forEach {
                // 按配置项类型刷新对应的子View
                when (it.markType) {
                    3 -> {
                        // The newline in the pattern puts the date and the weekday name on two
                        // lines of one view. The pattern is assigned before bindData receives the
                        // entry.
                        layoutClockDate.formatStr = "yyyy/MM/dd\nEEEE"
                        layoutClockDate.bindData(it)

                    }

                    4 -> {
                        layoutClockTime.bindData(it)
                    }

                    5 -> {
                        // The row's visibility is set apart from the text source chosen below, so
                        // a disabled location still has its text filled in.
                        llWaterLocation.visibleOrGone(it.markEnable == 1)
                        // Without location permission or a known location, the entry's own text
                        // comes from resolveText. Otherwise a non-empty markValue such as "Site A"
                        // is shown as it is, and an empty markValue falls back to the repository's
                        // location name.
                        if (!CameraRepository.isLocationPermission || CameraRepository.mAppLocation == null) {
                            tvWaterLocation.text = resolveText(it)
                        } else {
                            val cl = CameraRepository
                            if (it.markValue.isNotEmpty()) {
                                tvWaterLocation.text = it.markValue
                            } else {
                                tvWaterLocation.text = cl.getAppLocationName()
                            }
                        }

                    }

                    2 -> {
                        tvWaterTitle.run {
                            text = resolveText(it)
                            visibleOrGone(it.markEnable == 1)
                        }
                    }

                    8 -> {
                        tvWaterDivText.run {
                            text = resolveText(it)
                            visibleOrGone(it.markEnable == 1)
                        }

                    }

                    7 -> {
                        // Coordinates need both the enable flag and a non-null location;
                        // lonAndLatStr is read only when both hold.
                        if (it.markEnable == 1 && CameraRepository.mAppLocation != null) {
                            tvWaterLonAndLatText.visible()
                            tvWaterLonAndLatText.text = lonAndLatStr
                        } else {
                            tvWaterLonAndLatText.gone()
                        }

                    }

                    6 -> {
                        if (it.markEnable == 1) {
                            val weather = CameraRepository.weatherMark
                            if (weather == null) {
                                rlWaterWeatherRoot.gone()
                                // This works like continue: it leaves the lambda for this entry
                                // only, and the remaining configData entries are still processed.
                                return@forEach
                            }
                            rlWaterWeatherRoot.visible()
                            val today: Today = weather.today
                            ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                            tvWaterWeatherText.text = today.weather.toString()
                            // A minTemp of "12" and a maxTemp of "20" give the text "12~20°c".
                            tvWaterWeatherTemp.text =
                                today.minTemp + "~" + today.maxTemp + "°c"
                        } else {
                            rlWaterWeatherRoot.gone()
                        }

                    }
                }
            }
        }
    }
}
