/*
 * Holds the app's remote configuration as decoded by Gson from the keys named in @SerializedName,
 * with most flags sent as Int values where 1 means on. Underscore-prefixed constructor fields keep
 * the raw values, and computed properties turn them into Booleans or filtered Ints. Several of
 * these depend on isVipActive, which is true when _vipIsValid is 1 or when the VIP feature is off,
 * so the ad and second-splash switches take effect only for users without an active VIP.
 * @Parcelize generates the Parcel writing and reading for every primary-constructor property,
 * private ones included.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Worked example: with _isEnabledVip 1, _vipIsValid 0 and _isEnabledAds 1, isVipActive is false,
 * so isAdsEnabledWithoutVip is true. With _isEnabledVip 0, isVipActive is true, so ads and splash
 * page two stay off whatever their own flags say. isShowCoupon4 and isShowCoupon5 have no default,
 * so Kotlin callers must always supply them. isEnabledSplashVip checks only _vipIsValid, so a
 * valid VIP forces it to 0 even when the VIP feature itself is disabled.
 */
@Parcelize
data class AppConfigData(
    @SerializedName("isLogin")
    private val _isLogin: Int = 0, // 是否开启登录

    @SerializedName("isGuest")
    var _isGuest: Int = 0, // 是否游客模式

    @SerializedName("backgroundADTime")
    var backgroundADTime: Int = 0, // 后台启动广告

    @SerializedName("isEnableVipLogin")
    private val _isEnableVipLogin: Int = 0, // 是否开启vip登录

    @SerializedName("isEnabledSplashVip")
    private val _isEnabledSplashVip: Int = 0,

    @SerializedName("isTokenWhite")
    var isTokenWhite: Int = 0,

    @SerializedName("isEnabledSplash")
    var _isEnabledSplash: Int = 0, // 是否开启启动页1

    @SerializedName("isEnabledSplash2")
    var _isEnabledSplash2: Int = 0, // 是否开启启动页2

    @SerializedName("isEnabledAds")
    var _isEnabledAds: Int = 0,

    @SerializedName("defaultMarkId")
    var defaultMarkId: Int = 0, // 默认水印

    @SerializedName("isEditUnlockType")
    var isEditUnlockType: Int = 0, // 解锁编辑图标类型

    @SerializedName("isEnabledHuaweiIap")
    var _isEnabledHuaweiIap: Int = 0, // vip华为内购

    @SerializedName("isEnabledVip")
    var _isEnabledVip: Int = 0, // vip 功能是否开启

    @SerializedName("isEnabledSplashVipAnimation")
    var isEnabledSplashVipAnimation: Int = 0,

    @SerializedName("isEnabledPayUrl")
    private val _isEnabledPayUrl: Int = 0, // 是否显示在线支付按钮

    @SerializedName("isEnabledSubPayUrl")
    private val _isEnabledSubPayUrl: Int = 0,

    @SerializedName("isEnabledSubUrl")
    private val _isEnabledSubUrl: Int = 0,

    @SerializedName("subUrlHintStr")
    var subUrlHintStr: String = "", // 提示内容

    @SerializedName("vipIsValid")
    var _vipIsValid: Int = 0, // vip是否有效

    @SerializedName("vipTime")
    var vipTime: String = "",

    @SerializedName("isEnabledAdsLogTime")
    var isEnabledAdsLogTime: Long = 0L,

    @SerializedName("theMobileContact")
    var theMobileContact: String = "", // 手机联系电话

    @SerializedName("theWeixinContact")
    var theWeixinContact: String = "", // 微信联系方式

    @SerializedName("vipButtonTagTextBack")
    var vipButtonTagTextBack: String = "", // vip按钮标签文字（后）

    @SerializedName("moreFunctionsVipEntrance")
    var moreFunctionsVipEntrance: String = "", // vip用户更多功能解锁入口

    @SerializedName("vipFunctionUrl")
    var vipFunctionUrl: String = "", // vip功能文章

    @SerializedName("vipButtonTagTextFront")
    var vipButtonTagTextFront: String = "", // vip按钮标签文字（前）

    @SerializedName("cameraVipEntranceText")
    var cameraVipEntranceText: String = "",

    @SerializedName("vipHeadBanner")
    var vipHeadBanner: String = "", // 会员详情banner

    @SerializedName("isShowCoupon4")
    var isShowCoupon4: Int, // 是否展示优惠券

    @SerializedName("isShowCoupon5")
    var isShowCoupon5: Int // 是否展示优惠券
) : Parcelable {

    /** 会员功能是否启用 */
    val isVipEnabled: Boolean
        get() = _isEnabledVip == 1

    /** VIP 是否有效（会员有效期内或会员功能未启用时返回 true） */
    val isVipActive: Boolean
        get() = (_vipIsValid == 1) || !isVipEnabled

    /** 是否支持 VIP 登录 */
    val isEnableVipLogin: Boolean
        get() = _isEnableVipLogin == 1

    /** 是否用户非会员且广告已启用 */
    val isAdsEnabledWithoutVip: Boolean
        get() = _isEnabledAds == 1 && !isVipActive

    /** VIP 华为内购是否可用 */
    val isHuaweiIapEnabledForVip: Boolean
        get() = _isEnabledHuaweiIap == 1 && isVipEnabled

    /** 是否显示在线支付按钮 */
    val isEnabledPayUrl: Int
        get() = _isEnabledPayUrl

    /** 启动页一是否启用 */
    val isSplashEnabled: Boolean
        get() = _isEnabledSplash == 1

    /** 启动页二是否启用（且非会员生效） */
    val isSplash2EnabledWithoutVip: Boolean
        get() = _isEnabledSplash2 == 1 && !isVipActive

    /** vip 有效时恒为 0 */
    val isEnabledSplashVip: Int
        get() = if (_vipIsValid == 1) 0 else _isEnabledSplashVip

    // Returns the raw Int unchanged, so callers must test for 1 themselves. Unlike
    // isEnabledSplashVip, it is not filtered by VIP state.
    val isEnabledSubPayUrl: Int
        get() = _isEnabledSubPayUrl

    // Same raw pass-through as isEnabledSubUrl's neighbours. No VIP or login condition is applied
    // here.
    val isEnabledSubUrl: Int
        get() = _isEnabledSubUrl

    /** 是否游客模式 */
    val isGuest: Boolean
        get() = _isGuest == 1

    /** 登录功能是否启用 */
    val isLoggedIn: Boolean
        get() = _isLogin == 1

}
