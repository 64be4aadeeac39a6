/*
 * Inflates layout_camera_mark4 into this view and drives its gender icon, title, clock, location,
 * weather, coordinate and tvWaterDivText views from configData. Each entry's markType picks one
 * view, and markEnable == 1 decides whether it is shown. Text and icons come from the entry's
 * markValue, resolveText, or CameraRepository's location and weather. Unlike the other styles'
 * time branch, no formatSize is set before binding the time here. init runs refreshViews once, and
 * later calls reapply current state.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark4Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 水印样式4
 */
class CameraMark4Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWatermarkLayout(
    context,
    attrs,
    defStyleAttr
) {

    private var binding: LayoutCameraMark4Binding

    init {
        // With this as the inflate root, the layout is attached here and bind finds its children
        // by id. binding is assigned before refreshViews, which reads every view through it.
        binding = LayoutCameraMark4Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark4, this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // Entries whose markType has no branch are ignored. When a type repeats, the later
            // entry's settings replace the earlier ones on directly set views.
            configData.forEach {
                when (it.markType) {
                    1 -> {
                        // Only the exact string "0" selects ic_water_gender_m. Any other
                        // markValue, including an empty one, selects ic_water_gender_w.
                        ivWaterGender.setImageResource(
                            if (it.markValue == "0") {
                                R.mipmap.ic_water_gender_m
                            } else {
                                R.mipmap.ic_water_gender_w
                            }
                        )
                        ivWaterGender.visibleOrGone(it.markEnable == 1)
                    }

                    2 -> {
                        tvWaterTitle.text = resolveText(it)
                        tvWaterTitle.visibleOrGone(it.markEnable == 1)
                    }

                    3 -> {
                        layoutClockDate.bindData(it)
                    }

                    4 -> {
                        // No formatSize is assigned before binding, so the time view keeps
                        // whatever size it already has.
                        layoutClockTime.bindData(it)
                    }

                    5 -> {
                        // The row's visibility follows markEnable, but its text is written in
                        // every case. With permission and a location, markValue "Office" is shown
                        // as is, and an empty markValue uses getAppLocationName(). Otherwise
                        // resolveText(it) is used.
                        llWaterLocation.visibleOrGone(it.markEnable == 1)
                        val instance = CameraRepository
                        if (instance.isLocationPermission && instance.mAppLocation != null) {
                            if (it.markValue.isNotEmpty()) {
                                tvWaterLocation.text = it.markValue
                            } else {
                                tvWaterLocation.text = instance.getAppLocationName()
                            }
                        } else {
                            tvWaterLocation.text = resolveText(it)
                        }
                    }

                    6 -> {
                        // Weather is filled in only when state is 1 and weatherMark is non-null.
                        // Both other paths make the same call on weatherRoot.
                        if (it.markEnable == 1) {
                            val weather = CameraRepository.weatherMark
                            weather?.let { w ->
                                rlWaterWeatherRoot.visible()
                                val today = w.today
                                ivWaterWeatherIcon.setImageResource(weatherIconRes(today.weatherCode))
                                tvWaterWeatherText.text = "${today.temperature}"
                                // minTemp 12 and maxTemp 20 produce "12~20°c"; temperature is
                                // shown in its plain string form.
                                tvWaterWeatherTemp.text = "${today.minTemp}~${today.maxTemp}°c"
                            } ?: run {
                                rlWaterWeatherRoot.gone()
                            }
                        } else {
                            rlWaterWeatherRoot.gone()
                        }
                    }

                    7 -> {
                        // The coordinates appear only for an enabled entry when mAppLocation is
                        // non-null. Their text is the base class's lonAndLatStr rather than the
                        // entry's value.
                        if (it.markEnable == 1) {
                            val appLocation = CameraRepository.mAppLocation
                            if (appLocation != null) {
                                tvWaterLonAndLatText.visible()
                                tvWaterLonAndLatText.text = lonAndLatStr
                            } else {
                                tvWaterLonAndLatText.gone()
                            }
                        } else {
                            tvWaterLonAndLatText.gone()
                        }
                    }

                    8 -> {
                        // The text is set before visibility, so it is filled even for a disabled
                        // entry.
                        tvWaterDivText.text = resolveText(it)
                        tvWaterDivText.visibleOrGone(it.markEnable == 1)
                    }
                }
            }
        }
    }
}
