/*
 * Centered popup dialog that shows the dialog_camera_unlock_ad_loading layout and adds no behavior
 * of its own beyond that inflation.
 */
package com.melvolin.kpsyxj.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.melvolin.kpsyxj.R

class CameraUnlockAdLoadingDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_camera_unlock_ad_loading
    }

}
