/*
 * Shows one camera watermark at a time, chosen by an integer mark id, inside a host FrameLayout
 * that comes from an inflated layout. setWaterUI turns the id into a new watermark view through
 * createLayout. It then clears the host, adds that view, and asks it to refresh. The current view
 * is kept in watermarkView so that refreshWatermark can redraw it later without building it again.
 * The init block must finish before setWaterUI can place anything, and it always does, because
 * construction runs it first.
 */
package com.melvolin.kpsyxj.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.ui.widget.mark.BaseWatermarkLayout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark10Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark11Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark12Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark151Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark154Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark156Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark157Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark158Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark159Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark161Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark162Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark16Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark17Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark18Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark19Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark1Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark20Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark21Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark22Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark23Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark24Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark250Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark253Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark25Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark26Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark27Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark28Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark29Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark2Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark30Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark31Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark32Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark33Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark35Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark36Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark37Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark38Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark39Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark3Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark40Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark41Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark42Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark43Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark45Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark46Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark47Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark49Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark4Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark50Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark52Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark53Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark54Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark56Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark57Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark58Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark59Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark5Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark60Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark61Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark62Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark63Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark64Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark65Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark66Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark67Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark68Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark6Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark7Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark8Layout
import com.melvolin.kpsyxj.ui.widget.mark.CameraMark9Layout

class CameraWaterLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0
) : RelativeLayout(context, attributeSet, i) {
    /**
     * Holds the watermark view most recently built by setWaterUI. It is null before the first
     * call, and also after a call whose id has no layout; in both cases refreshWatermark does
     * nothing.
     */
    var watermarkView: BaseWatermarkLayout? = null
    /**
     * The host that receives the watermark view. It stays null if the inflated layout has no view
     * with that id, and setWaterUI then adds nothing, although watermarkView is still set.
     */
    var mFlWaterRoot: FrameLayout? = null

    init {
        // With attachToRoot set to true, inflate adds the layout's children to this view and
        // returns this view itself, so the lookup below searches the children just inflated.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_camera_water, this, true)
        mFlWaterRoot =rootView.findViewById(R.id.fl_water_root)
    }

    /**
     * Builds a new watermark view for the id on every call and never reuses one. It returns null
     * for 70 and for any id not listed, for example 1, 34, 44, 48, 51, 55, 69 or 152.
     */
    private fun createLayout(i: Int): BaseWatermarkLayout? {
        val context = context
        // The outer when handles 49, 50, 70, 151, 153 and 154, and everything else falls through
        // to the inner when. No key appears in both, so the split does not change which view is
        // chosen.
        var view: BaseWatermarkLayout? = when (i) {
            49 -> CameraMark49Layout(
                context
            )

            50 -> CameraMark50Layout(
                context
            )

            // 70 has no watermark layout
            70 -> null

            151 -> CameraMark151Layout(
                context
            )

            // Id 153 builds the same class as id 12, so both ids give the same kind of watermark.
            153 -> CameraMark5Layout(
                context
            )

            154 -> CameraMark154Layout(context)
            else -> when (i) {
                // Ids do not match the digits in the class names. For example, 4 builds
                // CameraMark1Layout, 5 builds CameraMark3Layout and 8 builds CameraMark2Layout, so
                // check this table rather than the names when adding or changing a mapping.
                4 -> CameraMark1Layout(
                    context
                )

                5 -> CameraMark3Layout(
                    context
                )

                6 -> CameraMark7Layout(
                    context
                )

                7 -> CameraMark8Layout(
                    context
                )

                8 -> CameraMark2Layout(
                    context
                )

                9 -> CameraMark4Layout(
                    context
                )

                10 -> CameraMark9Layout(
                    context
                )

                11 -> CameraMark10Layout(
                    context
                )

                12 -> CameraMark5Layout(
                    context
                )

                13 -> CameraMark6Layout(
                    context
                )

                14 -> CameraMark11Layout(
                    context
                )

                15 -> CameraMark12Layout(
                    context
                )

                16 -> CameraMark16Layout(
                    context
                )

                17 -> CameraMark17Layout(
                    context
                )

                18 -> CameraMark18Layout(
                    context
                )

                19 -> CameraMark19Layout(
                    context
                )

                20 -> CameraMark20Layout(
                    context
                )

                21 -> CameraMark21Layout(
                    context
                )

                22 -> CameraMark22Layout(
                    context
                )

                23 -> CameraMark23Layout(
                    context
                )

                24 -> CameraMark24Layout(
                    context
                )

                25 -> CameraMark25Layout(
                    context
                )

                26 -> CameraMark26Layout(
                    context
                )

                27 -> CameraMark27Layout(
                    context
                )

                28 -> CameraMark28Layout(
                    context
                )

                29 -> CameraMark29Layout(
                    context
                )

                30 -> CameraMark30Layout(
                    context
                )

                31 -> CameraMark31Layout(
                    context
                )

                32 -> CameraMark32Layout(
                    context
                )

                33 -> CameraMark33Layout(
                    context
                )

                35 -> CameraMark35Layout(
                    context
                )

                36 -> CameraMark36Layout(
                    context
                )

                37 -> CameraMark37Layout(
                    context
                )

                38 -> CameraMark38Layout(
                    context
                )

                39 -> CameraMark39Layout(
                    context
                )

                40 -> CameraMark40Layout(
                    context
                )

                41 -> CameraMark41Layout(
                    context
                )

                42 -> CameraMark42Layout(
                    context
                )

                43 -> CameraMark43Layout(
                    context
                )

                45 -> CameraMark45Layout(
                    context
                )

                46 -> CameraMark46Layout(
                    context
                )

                47 -> CameraMark47Layout(
                    context
                )

                52 -> CameraMark52Layout(
                    context
                )

                53 -> CameraMark53Layout(
                    context
                )

                54 -> CameraMark54Layout(
                    context
                )

                56 -> CameraMark56Layout(
                    context
                )

                57 -> CameraMark57Layout(
                    context
                )

                58 -> CameraMark58Layout(
                    context
                )

                59 -> CameraMark59Layout(
                    context
                )

                60 -> CameraMark60Layout(
                    context
                )

                61 -> CameraMark61Layout(
                    context
                )

                62 -> CameraMark62Layout(
                    context
                )

                63 -> CameraMark63Layout(
                    context
                )

                64 -> CameraMark64Layout(
                    context
                )

                65 -> CameraMark65Layout(
                    context
                )

                66 -> CameraMark66Layout(
                    context
                )

                67 -> CameraMark67Layout(
                    context
                )

                68 -> CameraMark68Layout(
                    context
                )

                156 -> CameraMark156Layout(
                    context
                )

                157 -> CameraMark157Layout(
                    context
                )

                158 -> CameraMark158Layout(
                    context
                )

                159 -> CameraMark159Layout(
                    context
                )

                // Id 160 reuses the class that id 17 builds.
                160 -> CameraMark17Layout(
                    context
                )

                161 -> CameraMark161Layout(
                    context
                )

                // These five ids share one class, and the id is passed as the fourth constructor
                // argument. The null AttributeSet and the 0 style are the values used when a view
                // is built in code rather than inflated.
                162, 163, 164, 165, 166 -> CameraMark162Layout(
                    context,
                    null,
                    0,
                    i
                )

                // The 250–265 range alternates between two classes in pairs. Ids 250 and 251 go
                // here, 252 and 253 go to the next branch, 254 and 255 come back here, and so on.
                // For example, 258 builds CameraMark250Layout with i = 258, and 261 builds
                // CameraMark253Layout with i = 261.
                250, 251, 254, 255, 258, 259, 262, 263 -> CameraMark250Layout(
                    context,
                    null,
                    0,
                    i
                )

                // This branch takes the other pair from each group of four in the 250–265 range.
                // As in the branch above, the id goes into the constructor, so one class serves
                // all eight ids.
                252, 253, 256, 257, 260, 261, 264, 265 -> CameraMark253Layout(
                    context,
                    null,
                    0,
                    i
                )

                else -> null
            }
        }

        // The result may be null, and callers must accept that. setWaterUI stores it anyway, which
        // leaves the host empty.
        return view
    }

    /**
     * Redraws the current watermark in place without rebuilding it. The safe call makes this a
     * no-op when no watermark view exists.
     */
    fun refreshWatermark() {
        watermarkView?.refreshViews()
    }

    /**
     * The default argument is read from CameraRepository each time the method is called, so a call
     * with no argument uses whatever id the repository holds at that moment. Each call replaces
     * watermarkView with a new instance, even when the id has not changed.
     */
    fun setWaterUI(markId:Int=CameraRepository.cameraMarkId){
        watermarkView = createLayout(markId)
        mFlWaterRoot?.run {
            // Clearing the host first means at most one watermark stays attached. Without this
            // step, each call would stack a new view on top of the old one. For an unknown id the
            // host ends up empty.
            removeAllViews()
            watermarkView?.let {
                addView(it)
            }
        }
        // The new view gets refreshViews once, right after it is attached. When the id produced no
        // view, this call does nothing.
        refreshWatermark()
    }
}
