/*
 * Camera title bar that adds no behaviour to TitleBar; its three constructors forward unchanged,
 * so it can be built from code or inflated from XML.
 */
package com.melvolin.kpsyxj.common

import android.content.Context
import android.util.AttributeSet
import com.hjq.bar.TitleBar

/**
 *    desc   : 相机标题栏
 */
class CameraTitle : TitleBar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


}
