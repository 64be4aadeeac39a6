package com.daldero.library.ads.help

import android.view.View
import android.view.ViewGroup

/** View helpers for the ad containers. */
object UIUtils {

    /** Takes [view] out of the parent it is in, if any, so it can be added elsewhere. */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
