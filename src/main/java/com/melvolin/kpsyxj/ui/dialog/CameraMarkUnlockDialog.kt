package com.melvolin.kpsyxj.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.databinding.DialogCameraMarkUnlockBinding
import com.melvolin.kpsyxj.ui.ac.MemberActivity
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.jessyan.autosize.utils.AutoSizeUtils
import app.common.EventTracker

class CameraMarkUnlockDialog(
    context: Context,
    val callBackUnlock: () -> Unit
) : CenterPopupView(context) {

    private val _binding by lazy { DialogCameraMarkUnlockBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_camera_mark_unlock

    /**
     * The width cap is given in mm so that it scales with the screen rather than using raw pixels.
     */
    override fun getMaxWidth(): Int {
        return AutoSizeUtils.mm2px(context, 351f)
    }

    override fun onCreate() {
        // This event is sent each time the dialog is created, not only when it is first shown.
        EventTracker.logEvent("app_ad_unlock")
        _binding.apply {
            setOnclickNoRepeat(
                btnPlayUnlock,
                btnMemberUnlock,
                ivCameraClose,
                ivCameraMarkUnlockTextTip
            ) {
                when (it) {
                    // The unlock callback runs before the dialog closes, so the caller receives it
                    // while the dialog is still on screen.
                    btnPlayUnlock -> {
                        EventTracker.logEvent("app_ad_unlock_click_ads")
                        callBackUnlock()
                        dismiss()
                    }
                    // The text tip and the member button log the same event and open the same
                    // page. Neither one closes the dialog, so it is still there when the user
                    // comes back.
                    ivCameraMarkUnlockTextTip -> {
                        EventTracker.logEvent("app_ad_unlock_click_member")
                        MemberActivity.launcher.start(activity)
                    }
                    btnMemberUnlock -> {
                        EventTracker.logEvent("app_ad_unlock_click_member")
                        MemberActivity.launcher.start(activity)
                    }
                    // Closing passes an empty block, so no callback reaches the caller.
                    ivCameraClose -> {
                        EventTracker.logEvent("app_ad_unlock_click_close")
                        dismissWith {}
                    }
                }
            }
        }
    }

}
