/*
 * Builds one camera watermark design from its own XML layout and fills the views from the
 * inherited configData entries. The constructor inflates and binds the layout, then calls
 * refreshViews once, so the view is filled on creation. Any later refreshViews call repaints it
 * from the current config. markType picks the views an entry drives, and markEnable == 1 decides
 * whether they show. Location and weather are read from CameraRepository at each refresh.
 */
package com.melvolin.kpsyxj.ui.widget.mark

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.databinding.LayoutCameraMark65Binding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class CameraMark65Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseWatermarkLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before refreshViews runs, since refreshViews reads all views through it.
     */
    private var binding: LayoutCameraMark65Binding

    init {
        val rootView = RelativeLayout.inflate(context, R.layout.layout_camera_mark65, this)
        binding = LayoutCameraMark65Binding.bind(rootView)
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // Entries are applied in list order, so a later entry with the same markType
            // overwrites an earlier one. Types outside 2 to 8 are skipped.
            configData.forEach {
                when (it.markType) {
                    2 -> {
                        tvWaterTitle.text = resolveText(it)
                        tvWaterTitle.visibleOrGone(it.markEnable == 1)
                    }

                    3 -> {
                        layoutClockDate.bindData(it)
                    }

                    4 -> {
                        // formatSize is not set here before binding, unlike the sized time
                        // layouts.
                        layoutClockTime.bindData(it)
                    }

                    5 -> {
                        llWaterLocation.visibleOrGone(it.markEnable == 1)
                        // The saved or app location needs both the permission and a known
                        // location; otherwise resolveText gives the text. The text is set even
                        // when the row is hidden.
                        if (CameraRepository.isLocationPermission && CameraRepository.mAppLocation != null) {
                            // 用户编辑的文字优先，若用户没有编辑就用应用内自定义地址
                            if (it.markValue.isNotEmpty()) {
                                tvWaterLocation.text = it.markValue
                            } else {
                                tvWaterLocation.text = CameraRepository.getAppLocationName()
                            }
                        } else {
                            tvWaterLocation.text = resolveText(it)
                        }
                    }

                    6 -> {
                        if (it.markEnable == 1) {
                            // Read once, so the null check and the reads below use the same value.
                            val weatherMark = CameraRepository.weatherMark
                            if (weatherMark == null) {
                                rlWaterWeatherRoot.gone()
                            } else {
                                rlWaterWeatherRoot.visible()
                                val todayWeatherBean = weatherMark.today
                                ivWaterWeatherIcon.setImageResource(weatherIconRes(todayWeatherBean.weatherCode))
                                tvWaterWeatherText.text = "${todayWeatherBean.temperature}"
                                // For example, minTemp 12 and maxTemp 20 show as 12~20°c.
                                tvWaterWeatherTemp.text = "${todayWeatherBean.minTemp}~${todayWeatherBean.maxTemp}°c"
                            }
                        } else {
                            rlWaterWeatherRoot.gone()
                        }
                    }

                    7 -> {
                        // Tests only the enable flag and the location. When the view is hidden its
                        // text is left unchanged.
                        if (it.markEnable == 1 && CameraRepository.mAppLocation != null) {
                            tvWaterLonAndLatText.visible()
                            tvWaterLonAndLatText.text = lonAndLatStr
                        } else {
                            tvWaterLonAndLatText.gone()
                        }
                    }

                    8 -> {
                        tvWaterDivText.text = resolveText(it)
                        tvWaterDivText.visibleOrGone(it.markEnable == 1)
                    }
                }
            }

        }
    }
}
