package com.melvolin.kpsyxj.ui.vm

import com.kunminx.architecture.domain.message.MutableResult
import com.melvolin.kpsyxj.b.BaseViewModel

/**
 * The camera screens' shared state: the capture mode and whether the watermark was edited.
 */
open class CameraViewModel : BaseViewModel() {

    // 0 photo, 1 video, 2 puzzle
    private val takeMode = MutableResult(0)
    /**
     * A plain field, not observable: readers must poll isWatermarkEdited, and the value is lost
     * with the view model.
     */
    private var watermarkEdited = false

    fun getTakeMode(): MutableResult<Int> = takeMode

    fun isWatermarkEdited() = watermarkEdited

    fun setWatermarkEdited(edited: Boolean) {
        watermarkEdited = edited
    }
}
