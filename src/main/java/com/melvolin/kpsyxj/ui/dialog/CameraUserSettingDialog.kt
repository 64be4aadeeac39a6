/*
 * A side drawer of camera settings where each tap is routed by the clicked view. Sound, delay and
 * watermark taps change SettingsRepository directly. Facing, flash and watermark changes are
 * reported to the host through callback codes 3, 4 and 5. Other buttons open activities over the
 * current top activity, and watermark and history are gated on configData.isVipActive. On creation
 * the drawer also shows the stored delay, tracks isShowAdsHint, and, when isVipEnabled, reveals
 * member views and images. It builds clickable term links only for the huawei channel.
 */
package com.melvolin.kpsyxj.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.DrawerPopupView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.databinding.DialogCameraUserSettingBinding
import com.melvolin.kpsyxj.ui.ac.CameraOrientationActivity
import com.melvolin.kpsyxj.ui.ac.CameraUserActivity
import com.melvolin.kpsyxj.ui.ac.HistoryCameraActivity
import com.melvolin.kpsyxj.ui.ac.MemberActivity
import com.daldero.library.ads.widget.WebViewActivity
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import app.common.AppEventStore
import app.common.EventTracker
import util.SpUtils

class CameraUserSettingDialog(
    context: Context,
    val callback: (Int) -> Unit
) : DrawerPopupView(context) {
    /**
     * Bound lazily because popupImplView exists only after the popup has inflated the layout from
     * getImplLayoutId, which has happened by the time onCreate first reads it.
     */
    private val mBind: DialogCameraUserSettingBinding by lazy {
        DialogCameraUserSettingBinding.bind(popupImplView)
    }

    override fun onCreate() {
        // A single handler serves all nine listed views, and the when below picks the branch by
        // comparing the clicked view with each binding field.
        setOnclickNoRepeat(
            *arrayOf(
                mBind.btnCameraSound,
                mBind.btnCameraDelay,
                mBind.btnCameraFacing,
                mBind.btnCameraFlash,
                mBind.llMemberInfo,
                mBind.btnCameraMark,
                mBind.btnCameraHistory,
                mBind.btnCameraMore,
                mBind.btnCameraOrientation,
            )
        ) {
            // Dereferenced with !! on every tap, so a null configData throws even for buttons that
            // never read it.
            val configData = SettingsRepository.configData!!
            when (it) {
                mBind.btnCameraSound -> {
                    SettingsRepository.isPlaySounds = !SettingsRepository.isPlaySounds
                    // Posting the current time gives observers a new value on each toggle.
                    AppEventStore.soundChangedResult.postValue(System.currentTimeMillis())
                    ToastUtils.showLong(if (SettingsRepository.isPlaySounds) "拍照音开" else "拍照音关")
                }
                mBind.btnCameraDelay -> {
                    EventTracker.logEvent("app_home_camera_delay")
                    // Cycle the shutter delay: off -> 5 -> 10 -> off
                    when (SettingsRepository.cameraDelayType) {
                        // A stored value outside 0..2 matches no branch, so nothing is changed or
                        // redrawn.
                        0 -> {
                            SettingsRepository.cameraDelayType = 1
                            showDelayState(SettingsRepository.cameraDelayType)
                        }
                        1 -> {
                            SettingsRepository.cameraDelayType = 2
                            showDelayState(SettingsRepository.cameraDelayType)
                        }
                        2 -> {
                            SettingsRepository.cameraDelayType = 0
                            showDelayState(SettingsRepository.cameraDelayType)
                        }
                    }
                }

                // Facing and flash are not handled here; the host receives code 3 or 4 and acts on
                // it.
                mBind.btnCameraFacing -> {
                    callback(3)
                }
                mBind.btnCameraFlash -> {
                    callback(4)
                }
                mBind.llMemberInfo -> {
                    EventTracker.logEvent("app_home_camera_more_vip")
                    MemberActivity.start(ActivityUtils.getTopActivity())
                }
                mBind.btnCameraOrientation -> {
                    EventTracker.logEvent("app_home_camera_orientation")
                    CameraOrientationActivity.start(ActivityUtils.getTopActivity())
                }

                // Non-VIP taps leave isShowAppMark untouched and open the member page instead. VIP
                // taps flip the flag and send code 5 so the host can react.
                mBind.btnCameraMark -> {
                    EventTracker.logEvent("app_home_camera_auto_mark")
                    if (configData.isVipActive) {
                        SettingsRepository.isShowAppMark = !SettingsRepository.isShowAppMark
                        callback(5)
                        ToastUtils.showLong(if (SettingsRepository.isShowAppMark) "官方水印已开启" else "官方水印关闭")
                    } else {
                        MemberActivity.start(ActivityUtils.getTopActivity())
                    }
                }
                mBind.btnCameraHistory -> {
                    EventTracker.logEvent("app_home_camera_history")
                    if (configData.isVipActive) {
                        HistoryCameraActivity.start(ActivityUtils.getTopActivity())
                    } else {
                        MemberActivity.start(ActivityUtils.getTopActivity())
                    }
                }
                mBind.btnCameraMore -> {
                    // Close the drawer first, then open the camera user page
                    dismissWith {
                        // Runs in the dismiss callback, so the drawer has finished closing before
                        // the new page starts.
                        openCameraUser()
                    }
                }
            }
        }
        // Brings the delay indicator in line with the stored value on open; later changes come
        // from taps.
        showDelayState(SettingsRepository.cameraDelayType)
        // Observed with the popup as lifecycle owner, so updates stop once the popup is destroyed.
        SettingsRepository.isShowAdsHint.observe(this) {
            mBind.tvAdsHint.visibleOrGone(it == true)
        }
        // Member views and images appear only when configData is non-null and isVipEnabled;
        // otherwise they keep their layout visibility.
        SettingsRepository.configData?.takeIf { it.isVipEnabled }?.let { data ->
            mBind.llSettingMemberRoot.visible()
            mBind.ivSettingMarkTag.visible()
            mBind.ivSettingHistoryTag.visible()
            // The terms links are added only for the "huawei" channel, which gets its own renewal
            // agreement page.
            if (SpUtils.channel == "huawei"){
                mBind.tvSubText.visible()
                SpanUtils.with(mBind.tvSubText)
                    .append("《会员服务条款》")
                    .setClickSpan(Color.parseColor("#1572F9"), true, View.OnClickListener {
                        openMemberTerms(it)
                    })
                    .append("和")
                    .append("《自动续订协议》")
                    .setClickSpan(Color.parseColor("#1572F9"), true, View.OnClickListener {
                        openHuaweiMemberTerms(it)
                    })
                    .create()
            }

            Glide.with(mBind.ivImage1).load(data.vipFunctionUrl).into(mBind.ivImage1)
            Glide.with(mBind.ivImage2).load(data.moreFunctionsVipEntrance).into(mBind.ivImage2)
        }
        // Applies the current value at once as well; a null value counts as hidden.
        mBind.tvAdsHint.visibleOrGone(SettingsRepository.isShowAdsHint.value == true)
    }

    /**
     * Click target of the first term link; opens the member service terms page in WebViewActivity
     * over the top activity.
     */
    private fun openMemberTerms(it: View) {
        val currentActivity = ActivityUtils.getTopActivity();
        WebViewActivity.start(
            currentActivity,
            "http://www.app-terms.example/html/kpsyxj_vip.html",
            ""
        )
    }
    /**
     * Click target of the second term link; opens the auto-renewal agreement page for the huawei
     * channel.
     */
    private fun openHuaweiMemberTerms(it: View) {
        val currentActivity = ActivityUtils.getTopActivity();
        WebViewActivity.start(
            currentActivity,
            "http://www.app-terms.example/html/kpsyxj_huaweii_vip.html",
            ""
        )
    }
    /**
     * Called only from the dismiss callback of the More button.
     */
    private fun openCameraUser() {
        val currentActivity = ActivityUtils.getTopActivity();
        CameraUserActivity.start(currentActivity)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_camera_user_setting
    }

    /**
     * Maps the delay type to an icon and label: 0 shows the plain icon with no text, 1 the
     * outlined icon with "5", and 2 the outlined icon with "10". For example, a tap while the type
     * is 1 stores 2, and this shows "10". Other values leave the view as it was.
     */
    private fun showDelayState(cameraDelayType: Int) {
        when (cameraDelayType) {
            0 -> {
                mBind.tvCameraDelay.setBackgroundResource(R.mipmap.ic_setting_camera_delay)
                mBind.tvCameraDelay.text = ""
            }
            1 -> {
                mBind.tvCameraDelay.setBackgroundResource(R.mipmap.ic_setting_camera_delay_stroke)
                mBind.tvCameraDelay.text = "5"
            }
            2 -> {
                mBind.tvCameraDelay.setBackgroundResource(R.mipmap.ic_setting_camera_delay_stroke)
                mBind.tvCameraDelay.text = "10"
            }
        }
    }
}
