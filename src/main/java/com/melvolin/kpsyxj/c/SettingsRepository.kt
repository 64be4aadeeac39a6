/*
 * Keeps app flags plus cached payment, config and user data in one MMKV store, with each property
 * delegate reading or writing its own key when accessed. isCouponUsable reads the stored payment
 * record and config together to decide whether a named coupon may be offered.
 */
package com.melvolin.kpsyxj.c

import com.dylanc.mmkv.MMKVOwner
import com.melvolin.kpsyxj.d.AppConfigData
import com.melvolin.kpsyxj.d.AppUserData
import com.melvolin.kpsyxj.d.PayCoupon

/**
 * As an object, all callers share one instance bound to this single store id.
 */
object SettingsRepository : MMKVOwner("camera_kpsyxj_settings") {

    // 付款数据(默认无，null)
    var mCameraPayCoupon: PayCoupon? by mmkvParcelable<PayCoupon>()

    // 用户是否同意协议，默认否
    var isAgreeMode by mmkvBool(false)

    /**
     * Defaults to true until something stores false; the value persists across launches.
     */
    var isSplashMode by mmkvBool(true)

    // 录音权限控制
    var isAudioPermission by mmkvBool(false)

    // 是否授权权限读取存储
    var isSDPermission by mmkvBool(false)

    // 配置参数(默认无)
    var configData: AppConfigData? by mmkvParcelable<AppConfigData>()

    // 用户信息参数(默认无)
    var userData: AppUserData? by mmkvParcelable<AppUserData>()

    // 是否启用音效，默认启用
    var isPlaySounds by mmkvBool(true)

    // 用户Id
    var userId by mmkvString("")

    // 是否显示广告提示，LiveData
    val isShowAdsHint by mmkvBool(true).asLiveData()

    // 是否显示欢迎提醒
    var isShowWelcome by mmkvBool(true)

    /**
     * Defaults to true and, like the other flags, keeps whatever was last written.
     */
    var isShowAppMark by mmkvBool(true)

    // 是否保存历史
    var isSaveHistory by mmkvBool(false)

    // 是否显示拍照提示
    var isShowCameraHint by mmkvBool(true)

    // 是否显示保存拍照提示
    var isShowSaveCameraHint by mmkvBool(false)

    // 订阅状态
    var isSubStatus by mmkvBool(false)

    // 水印方向类型
    var watermarkOrientationType by mmkvInt(0)

    // 拍照延时类型
    var cameraDelayType by mmkvInt(0)

    // 未付款且配置开启时，按配置判断 coupon4 / coupon5 是否可用
    fun isCouponUsable(coupon: String): Boolean {
        // Any stored payment record rules out every coupon before config is consulted.
        if (mCameraPayCoupon != null) return false
        // With no cached config, no coupon counts as usable.
        val data = configData ?: return false
        // All checks must hold: VIP enabled, _vipIsValid exactly 0, and that coupon's own flag
        // equal to 1; e.g. "coupon4" with isShowCoupon4 = 2 gives false, and any other name always
        // gives false.
        return data.isVipEnabled && data._vipIsValid == 0 && when (coupon) {
            "coupon4" -> data.isShowCoupon4 == 1
            "coupon5" -> data.isShowCoupon5 == 1
            else -> false
        }
    }
}
