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

    /**
     * Assigned once in init, before the first refreshViews call, because every branch of
     * refreshViews reads views through it.
     */
    private var binding: LayoutCameraMark4Binding

    init {
        // inflate with this as parent attaches the layout to this view, so bind receives the
        // inflated root and finds its children there.
        binding = LayoutCameraMark4Binding.bind(RelativeLayout.inflate(context, R.layout.layout_camera_mark4, this))
        refreshViews()
    }

    override fun refreshViews() {
        with(binding) {
            // Entries are handled in list order. If two entries share a type, the later one
            // overwrites the earlier one. Types with no branch here are skipped.
            configData.forEach {
                when (it.type) {
                    1 -> {
                        // Only the exact content "0" selects the m icon. Any other value,
                        // including empty content, selects the w icon.
                        genderIcon.setImageResource(
                            if (it.content == "0") {
                                R.mipmap.ic_water_gender_m
                            } else {
                                R.mipmap.ic_water_gender_w
                            }
                        )
                        genderIcon.visibleOrGone(it.state == 1)
                    }

                    2 -> {
                        title.text = it.resolveText()
                        title.visibleOrGone(it.state == 1)
                    }

                    3 -> {
                        clockDate.bind(it)
                    }

                    4 -> {
                        // Unlike the other styles, no formatSize is set here, so clockTime keeps
                        // whatever size it already has.
                        clockTime.bind(it)
                    }

                    5 -> {
                        // Visibility follows state alone, so the text below is still updated while
                        // the row is hidden.
                        locationLayout.visibleOrGone(it.state == 1)
                        val instance = CameraRepository.instance
                        // Custom content or the device location name is used only when permission
                        // is granted and a location exists. Otherwise it falls back to
                        // resolveText.
                        if (instance.isLocationPermission2 && instance.appLocation != null) {
                            if (it.content.isNotEmpty()) {
                                location.text = it.content
                            } else {
                                location.text = instance.appLocationName
                            }
                        } else {
                            location.text = it.resolveText()
                        }
                    }

                    6 -> {
                        // Weather is filled in only when state is 1 and weatherMark2 is non-null.
                        // Both other paths make the same call on weatherRoot.
                        if (it.state == 1) {
                            val weather = CameraRepository.instance.weatherMark2
                            weather?.let { w ->
                                weatherRoot.visible()
                                val today = w.today
                                weatherIcon.setImageResource(iconRes(today.weatherCode))
                                weatherText.text = "${today.currentTemp}"
                                // For example, min 12 and max 20 gives "12~20°c".
                                weatherTemp.text = "${today.minTemp}~${today.maxTemp}°c"
                            } ?: run {
                                weatherRoot.gone()
                            }
                        } else {
                            weatherRoot.gone()
                        }
                    }

                    7 -> {
                        if (it.state == 1) {
                            // Coordinates are shown only when appLocation is non-null, even if
                            // state is 1.
                            val appLocation = CameraRepository.instance.appLocation
                            if (appLocation != null) {
                                lonLatText.visible()
                                lonLatText.text = getLonAndLatStr()
                            } else {
                                lonLatText.gone()
                            }
                        } else {
                            lonLatText.gone()
                        }
                    }

                    8 -> {
                        divText.text = it.resolveText()
                        divText.visibleOrGone(it.state == 1)
                    }
                }
            }
        }
    }
}
