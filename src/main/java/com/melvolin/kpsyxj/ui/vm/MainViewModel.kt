/*
 * Holds an Int result and a Long timestamp, both starting at 0.
 */
package com.melvolin.kpsyxj.ui.vm

import com.kunminx.architecture.domain.message.MutableResult
import com.melvolin.kpsyxj.b.BaseViewModel

class MainViewModel : BaseViewModel() {

    var result: MutableResult<Int> = MutableResult(0)

    var lastTimestamp: Long = 0
}
