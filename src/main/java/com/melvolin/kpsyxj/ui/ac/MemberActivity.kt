/*
 * Runs the membership purchase screen. Price tiers and payment methods from MemberViewModel fill
 * two grids, and a coupon stored in SettingsRepository is shown with a countdown and a discounted
 * total. The chosen tier, payment method and optional coupon become an order. createOrder sends
 * that order to the Huawei in-app purchase helper when mViewModel.vip is set, otherwise to the
 * WeChat pay SDK or a payment web page, and it raises mViewModel.orderPending. Every onResume
 * queries the order state, and bindQueryOrder chooses a success, retry or contact message from the
 * result and that flag; priceIndex and payWayIndex in the view model are shared by the adapters
 * and the pay path.
 */
package com.melvolin.kpsyxj.ui.ac

import com.lxj.xpopup.interfaces.SimpleCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import calc.CalcUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.util.IapClientHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.adapter.MemberBannerAdapter
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.d.MemberData
import com.melvolin.kpsyxj.d.PayCoupon
import com.melvolin.kpsyxj.d.QueryOrderData
import com.melvolin.kpsyxj.databinding.ActivityMemberBinding
import com.melvolin.kpsyxj.databinding.LayoutItemMemberPayBinding
import com.melvolin.kpsyxj.databinding.LayoutItemMemberStoreBinding
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.ui.dialog.CameraCouponsVipDialog
import com.melvolin.kpsyxj.ui.vm.CouponViewModel
import com.melvolin.kpsyxj.ui.vm.MemberViewModel
import com.daldero.library.ads.widget.WebViewActivity
import com.daldero.module.user.ui.LoginWXActivity
import com.blankj.utilcode.util.GsonUtils
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.isVisible
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import me.jessyan.autosize.utils.AutoSizeUtils
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.grid
import app.common.EventTracker
import app.common.PayHelper
import app.common.PayRequestCodes
import com.bumptech.glide.Glide

class MemberActivity : BaseActivity<MemberViewModel, ActivityMemberBinding>() {

    /**
     * The wxApi property near the end of the class delegates to this Lazy, so the WeChat API
     * object is only created the first time createOrder sends a PayReq.
     */
    private  val wxApiLazy = lazy { WXAPIFactory.createWXAPI(this, WX_APP_VID) }
    private  val couponViewModelLazy by viewModels<CouponViewModel>()
    /**
     * Set when coupons are fetched from the network rather than read from SettingsRepository;
     * onBackPressed consumes it so the first back press shows the coupon dialog instead of
     * leaving.
     */
    private var couponDialogShown = false

    companion object Launcher {
        private const val WX_APP_VID = "YOUR_WECHAT_APP_ID"
        private const val VIP_SERVICE_URL = "http://www.member-terms.example/html/vip.html"

        fun start(activity: Activity) {
            ActivityUtils.startActivity(Intent(activity, MemberActivity::class.java))
        }
    }

    override fun initView(bundle: Bundle?) {
        // app_member_show
        EventTracker.logEvent("app_member_show")
        // The adapters below are configured here, while the member list arrives later through an
        // observer, whose callback assigns the grid models and then calls updatePriceView.
        super.initView(bundle)

        // 初始化Banner
        initBanner()
        // 请求数据
        loadMemberData()
        // 初始化店铺适配器
        initStoreAdapter()
        // 初始化支付方式适配器
        initPayAdapter()

        // Requires SettingsRepository.configData to be loaded before this screen opens; a null
        // value throws here.
        val data = SettingsRepository.configData!!
        // 0 hides the agreement row, 2 shows it already ticked, and any other value shows it
        // unticked, in which case startPay refuses to order until the user ticks it.
        when (data.isEnabledSubPayUrl) {
            0 -> mBind.memberProtocolLayout.gone()
            2 -> {
                mBind.memberProtocolLayout.visible()
                mBind.memberProtocolCheckBox.isChecked = true
            }
            else -> {
                mBind.memberProtocolLayout.visible()
            }
        }

        // 续费或开通按钮文案
        if (data._vipIsValid == 1) {
            // A _vipIsValid of exactly 1 selects the renew label; any other value, including null,
            // selects the open label.
            mBind.payButton.text = "立即续费"
        } else {
            mBind.payButton.text = "立即开通"
        }

        // 告知信息
        if (data.subUrlHintStr.isNullOrEmpty()) {
            // The hint row is hidden for both a null and an empty string.
            mBind.payHintText.gone()
        } else {
            mBind.payHintText.visible()
            mBind.payHintText.text = data.subUrlHintStr
        }
    }

    override fun onBindViewClick() {
        mBind.apply {
            // 开通会员
            payButton.clickNoRepeat {
                // Both pay entries go through startPay; only the bottom coupon image passes true,
                // so only it sends the stored coupon's id with the order.
                startPay(false)
            }
            // 返回键
            cameraCloseImage.clickNoRepeat {
                // Routed through the overridden onBackPressed, so the close icon also triggers the
                // one-time coupon dialog.
                onBackPressed()
            }

            // 会员服务
            memberProtocolText.clickNoRepeat {
                WebViewActivity.start(ActivityUtils.getTopActivity(), VIP_SERVICE_URL, "")
            }
            // 优惠券
            bottomBuyImage.clickNoRepeat {
                startPay(true)
            }
        }
   }


    override fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 使用华为支付后的返回数据
        if (requestCode == PayRequestCodes.envCheckRequestCode()) {
            data?.let {
                val returnCode = IapClientHelper.parseRespCodeFromIntent(it)
                returnCode
            }
        } else if (requestCode == PayRequestCodes.purchaseRequestCode()) { // 华为支付结果
            // Without result data there is nothing to parse, so the purchase result is dropped.
            data ?: return
            // 从data中解析支付结果信息。
            val purchaseResultInfo = Iap.getIapClient(this)
                .parsePurchaseResultInfoFromIntent(data)
            // Only returnCode 0 changes state, setting SettingsRepository.isSubStatus to true;
            // every other code leaves the stored state as it was.
            when (purchaseResultInfo.returnCode) {
                0 -> {

                    // 获取开发者支付成功后的应用内商品数据。
                    val inAppPurchaseData = purchaseResultInfo.inAppPurchaseData
                    //获取signature值。
                    val inAppDataSignature = purchaseResultInfo.inAppDataSignature
                    inAppPurchaseData.toJsonStr()
                    inAppDataSignature.toJsonStr()
                    SettingsRepository.isSubStatus = true
                }
                -1, 1, 60051 ->{
                    "会员失败！===" + purchaseResultInfo.returnCode

                }
                else -> {

                }
            }
        }
    }

    /** 会员数据 **/
    private fun loadMemberData() {
        // 是否使用华为支付
        val storeId = if(mViewModel.vip){
            "huaweiOrderIap"
        }else {
            ""
        }
        // The storeId chosen above is "huaweiOrderIap" when mViewModel.vip is true and empty
        // otherwise. The observer fills both grids first, then clears the coupon for an existing
        // VIP, then calls loadCoupons. That order matters: loadCoupons reads mCameraPayCoupon
        // after the clear, and its updatePriceView needs the price models to exist.
        mViewModel.getMemberList(storeId)?.observe(this){
            mBind.memberListView.models = it.payPrices
            mBind.payListView.models = it.payWays

            // 清理已过期优惠券
            clearExpiredCoupon()

            loadCoupons()
        }

    }
    /** 优惠券 **/
    private fun loadCoupons() {
        val repository = SettingsRepository
        // A stored coupon is bound at once, showing the coupon layout and starting its countdown.
        // Otherwise coupons are fetched and their arrival only sets couponDialogShown, without
        // binding anything.
        repository.mCameraPayCoupon?.apply {
            bindCoupon(this)
        } ?:run {
            getCouponViewModel().getCoupons()?.observe(this) {
                // 返回时弹出优惠券弹窗
                couponDialogShown = true
            }

        }

        // Runs right after either branch, so the layout choice depends on whether bindCoupon has
        // already made the coupon layout visible.
        updatePriceView()
    }

    /** 更新优惠券视图 **/
    private fun bindCoupon(data: PayCoupon) {
        mBind.run {
            memberCouponsLayout.visible()
            LogUtils.json(data)
            val textSF = AutoSizeUtils.mm2px(this@MemberActivity, 36f)
            // Coupon money is in cents and is divided by 100 at scale 0, for example 1000 is shown
            // as ¥10.
            SpanUtils.with(couponPriceText)
                .append("¥")
                .append(CalcUtils.divide(data.money.toString(), "100", 0))
                .setFontSize(textSF, false)
                .create()
            val config = data.configJson
            couponText1.text = config.title
            couponText2.text = config.intro
            // validTime is the countdown length in milliseconds; 0 hides the coupon layout instead
            // of counting.
            startCountdown(config.validTime)
        }
    }

    /** 创建订单并发起支付 **/
    private fun createOrder(vipLevel: Int, payWay: Int, couponId: Int = -1, storeId: String = "") {
        // The branches are tried in order: the vip flag, then payParam, then payUrl, and a toast
        // is shown if none of them apply. storeId is only used on the Huawei path, so callers that
        // omit it send an empty id there. Setting orderPending lets bindQueryOrder show the retry
        // prompt when the user comes back unpaid.
        mViewModel.createMemberOrder(vipLevel, payWay, couponId)?.observe(this) {
            // 华为支付
            if (mViewModel.vip) {
                PayHelper.launchPurchase(this, storeId, it.orderNo, 0)
                mViewModel.orderPending = true
            } else if (it.payParam != null) {
                // The server's signed parameters are copied field by field into the PayReq, and
                // sendReq hands the request to the WeChat app.
                val data = it.payParam!!
                val req = PayReq()
                req.appId = data.appid
                req.partnerId = data.partnerid
                req.prepayId = data.prepayid
                req.nonceStr = data.noncestr
                req.timeStamp = data.timestamp
                req.packageValue = data.paypackage
                req.sign = data.sign
                wxApi.sendReq(req)
                // 标志为正在支付状态
                mViewModel.orderPending = true
            } else if(it.payUrl != null){
                PayWebViewActivity.start(this, it.payUrl!!)
                mViewModel.orderPending = true
            } else {
                ToastUtils.showLong("支付信息错误！")
            }
        }
    }

    private fun startCountdown(time: Long) {
        if (time == 0L) {
            mBind.memberCouponsLayout.gone()
            return
        }
        val textSF = AutoSizeUtils.mm2px(this, 12f)
        // Ticks every 86 ms and hands the timer to mViewModel.startCountDown rather than keeping
        // it in this class.
        mViewModel.startCountDown(object : CountDownTimer(time, 86L) {
            override fun onTick(millisUntilFinished: Long) {
                var repMs = ""
                // Above 100 ms, two digits are taken from the remaining milliseconds: the last
                // three characters minus the final one. For example, 125437 gives "43". At 100 ms
                // or less this part stays empty.
                if (millisUntilFinished > 100) {
                    val ms = millisUntilFinished.toString()
                    repMs = ms.substring(ms.length - 3, ms.length - 1)
                }
                // Remaining seconds are formatted with ":" separators, and only the second and
                // third parts are shown, so formatDuration must return at least three parts.
                val times = EventTracker.formatDuration(millisUntilFinished / 1000, ":").split(":")
                val time = String.format("%s:%s:%s", times[1], times[2], repMs)
                SpanUtils.with(mBind.couponText3)
                    .append("优惠结束倒计时：")
                    .append(time)
                    .setFontSize(textSF, false)
                    .setBold()
                    .setForegroundColor("#FFFB91".toColorInt())
                    .create()
            }

            override fun onFinish() {
                mBind.memberCouponsLayout.gone()
            }
        })
    }

    /** 清理已消耗优惠券 **/
    private fun clearExpiredCoupon(){
        // 清理已过期优惠券
        val repository = SettingsRepository
        // A stored coupon is dropped only when config says the VIP is valid (exactly 1); a null
        // config or any other value keeps it.
        val vip = repository.configData
        if (vip != null) {
            if (vip._vipIsValid == 1) {
                if(repository.mCameraPayCoupon!=null){
                    repository.mCameraPayCoupon = null
                }
            }
        }

    }


    /** 更新VIP购买价格 **/
    private fun updatePriceView() {
        // 当前优惠券
        val selectedJewel = SettingsRepository.mCameraPayCoupon
        val priceTextSF = AutoSizeUtils.mm2px(this@MemberActivity, 44f)
        mBind.run {
            val mAdapter = memberListView.bindingAdapter
            // priceIndex must point at an existing model, since the !! throws otherwise; this is
            // why the method is only called after the member list is filled.
            val price = mAdapter.getModelOrNull<MemberData.PayPrice>(mViewModel.priceIndex)!!
            // The visible coupon layout implies a stored coupon. For example, price 2800 and
            // coupon 1000 cents give ¥18 now, 28 yuan original and 10 yuan off.
            if (memberCouponsLayout.isVisible()) {
                memberPay1Layout.gone()
                memberPay2Layout.visible()
                val totalPrice =
                    CalcUtils.subtract(price.money, selectedJewel!!.money.toString(), 0)
                bottomSaleOldPriceText.text = String.format("原价:%s元", CalcUtils.divide(price.money, "100", 0))
                bottomCouponPriceText.text = String.format("已优惠:%s元", CalcUtils.divide(selectedJewel.money.toString(), "100", 0))
                SpanUtils.with(bottomSalePriceText)
                    .append("¥")
                    .append(CalcUtils.divide(totalPrice, "100", 0))
                    .setFontSize(priceTextSF, false)
                    .create()
            } else {
                memberPay2Layout.gone()
                memberPay1Layout.visible()
            }
        }
    }

    /** 开始支付 **/
    private fun startPay(useCoupon: Boolean = false) {
        EventTracker.logEvent("app_member_click_pay1")

        // 免登录状态下跳转登录
        val noDefaultStatus = SettingsRepository.configData?.run {
            isEnableVipLogin
        } ?: false
        // When login is required for VIP and the user is a guest, the login screen opens and no
        // order is made.
        if (noDefaultStatus && SettingsRepository.configData?.isGuest == true) {
            LoginWXActivity.startActivity()
            return
        }

        // 检测协议是否同意
        if (SettingsRepository.configData!!.isEnabledSubPayUrl!=0&&!mBind.memberProtocolCheckBox.isChecked) {
            ToastUtils.showLong("请先阅读并同意会员服务条款!")

            return
        }

        // 记录选择的商品ID
        val price = mBind.memberListView.bindingAdapter.getModelOrNull<MemberData.PayPrice>(mViewModel.priceIndex)
        // 记录选择的支付方式ID
        val payWay = mBind.payListView.bindingAdapter.getModelOrNull<MemberData.PayWay>(mViewModel.payWayIndex)
        // 记录选择的优惠券ID
        val selectedJewel = SettingsRepository.mCameraPayCoupon
        // If either selection has no model, for example when the list is still empty, the list is
        // reloaded instead of ordering, and the user must tap again.
        if (price == null || payWay == null) {
            loadMemberData()
        } else {
            EventTracker.logEvent("app_member_click_pay2")
            // -1 means no coupon; a coupon id is only sent when useCoupon is true and a coupon is
            // stored.
            var couponId = -1
            if (useCoupon && selectedJewel != null){
                couponId = selectedJewel.id
            }
            // price.productId becomes the storeId used by the Huawei purchase.
            createOrder(price.id,payWay.id, couponId, price.productId)
        }
    }

    /** 初始化VIP列表数据适配器 **/
    private fun initStoreAdapter() {
        val itemSpace = AutoSizeUtils.mm2px(this, 7.5f)
        val textPriceSize: Int = AutoSizeUtils.mm2px(this, 33f)
        mBind.memberListView.apply {
            grid(3).divider {
                setDivider(itemSpace, false)
                orientation = DividerOrientation.GRID
                includeVisible = false
            }.setup {
                addType<MemberData.PayPrice>(R.layout.layout_item_member_store)
                onBind {
                    val data = getModel<MemberData.PayPrice>()
                    val binding = getBinding<LayoutItemMemberStoreBinding>()
                    // The selected tier at position 0 uses its own highlight image, any other
                    // selected tier uses the second one, and unselected tiers share one image.
                    binding.rlMemberRoot.setBackgroundResource(
                        if (mViewModel.priceIndex == modelPosition)
                            if (modelPosition == 0) R.mipmap.ic_camera_member_selected
                            else R.mipmap.ic_camera_member2_selected
                        else R.mipmap.ic_camera_member_unselect
                    )
                    val textColor = "#333333".toColorInt()
                    SpanUtils.with(binding.tvMemberPrice)
                        .append("￥").setForegroundColor(textColor)
                        .append(data.showPrice).setForegroundColor(textColor)
                        .setBold()
                        .setFontSize(textPriceSize, false)
                        .create()
                    binding.tvMemberName.text = data.name
                    binding.tvMemberTag.text = data.tag
                    // Tag and remark views are hidden when their text is empty.
                    binding.tvMemberTag.visibleOrGone(data.tag.isNotEmpty())
                    binding.tvMemberRemark.visibleOrGone(data.label.isNotEmpty())
                    binding.tvMemberInfo.text = data.desc
                    binding.tvMemberRemark.text = data.label
                }
                // A click on the selected tier does nothing. Otherwise the index is moved, every
                // item is redrawn so the old highlight clears, the bottom price is recomputed, and
                // an event is logged with the position, such as app_member_store_2.
                onClick(R.id.rl_root) {
                    if (modelPosition == mViewModel.priceIndex) return@onClick
                    mViewModel.priceIndex = modelPosition
                    notifyDataSetChanged()
                    updatePriceView()
                    // app_member_store_position
                    EventTracker.logEvent("app_member_store_${modelPosition}")
                }
            }
        }
    }

    /** 初始化支付方式列表数据 **/
    private fun initPayAdapter() {
        mBind.payListView.apply {
            grid(2).divider {
                setDivider(60, true)
                orientation = DividerOrientation.GRID
            }
            .setup {
                addType<MemberData.PayWay>(R.layout.layout_item_member_pay)
                onBind {
                    val data = getModel<MemberData.PayWay>()
                    val binding = getBinding<LayoutItemMemberPayBinding>()
                    Glide.with(binding.ivPayIcon).load(data.icon)
                        .into(binding.ivPayIcon)
                    binding.tvPayName.text = data.name
                    binding.ivPaySelect.setImageResource(
                        if (mViewModel.payWayIndex == modelPosition) R.mipmap.ic_pay_select
                        else R.mipmap.ic_pay_unselect
                    )
                }
                // Changing the payment method only redraws the grid; the price display does not
                // depend on it.
                onClick(R.id.ll_root){
                    if (modelPosition == mViewModel.payWayIndex) return@onClick
                    mViewModel.payWayIndex = modelPosition
                    notifyDataSetChanged()
                }
            }
        }
    }

    /** 初始化Banner **/
    private fun initBanner() {
        val adapter = MemberBannerAdapter()
        mBind.bannerViewPager
            .registerLifecycleObserver(lifecycle)
            .setAdapter(adapter)
            .create()
        val type = GsonUtils.getListType(String::class.java)
        // vipHeadBanner is expected to be a JSON array of image strings for the banner.
        val list = GsonUtils.fromJson(
            SettingsRepository.configData?.vipHeadBanner,
            type
        ) as List<String?>
        mBind.bannerViewPager.refreshData(list)
    }

    private val wxApi: IWXAPI by wxApiLazy
    private fun getCouponViewModel() : CouponViewModel{
        return couponViewModelLazy
    }

    override fun onBackPressed() {
        // The flag is cleared before the dialog is shown, so a second back press leaves the screen
        // normally.
        if (couponDialogShown) {
            couponDialogShown = false
            // 首次返回时弹出优惠券弹窗
            showCouponDialog()
        } else {
            super.onBackPressed()
        }
    }

    /** 显示优惠券对话框 **/
    private fun showCouponDialog() {
        // The dialog cannot be closed by back or an outside touch; the user must pick one of its
        // two callbacks.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                }
            })
            .asCustom(CameraCouponsVipDialog(this, {
                // 第一个商品
                val price = mBind.memberListView.bindingAdapter.getModelOrNull<MemberData.PayPrice>(0)
                // 记录选择的支付方式ID
                val payWay = mBind.payListView.bindingAdapter.getModelOrNull<MemberData.PayWay>(mViewModel.payWayIndex)
                // 记录选择的优惠券ID
                val selectedJewel = SettingsRepository.mCameraPayCoupon
                // The dialog's buy action always orders the first tier (position 0) with the
                // current payment method, and only when a coupon is stored. The second callback
                // closes the screen.
                if (selectedJewel != null) {
                    // 生成支付订单
                    createOrder(price!!.id, payWay!!.id, selectedJewel.id)
                }
            },{
                finish()
            }))
            .show()
    }

    /** 查询订单支付结果 **/
    private fun refreshOrder() {
        // Called from every onResume, including the first one and each return from the payment app
        // or page.
        mViewModel.queryOrderState()?.observe(this) {
            bindQueryOrder(it)
        }
    }

    /** 根据订单查询结果提示 **/
    private fun bindQueryOrder(data: QueryOrderData) {
        // Status 1 ends the pending state, reloads config through getConfig(1), drops the stored
        // coupon, and closes the screen once the success dialog is confirmed.
        if (data.orderStatus == 1) {
            EventTracker.logEvent("app_vip_success")
            mViewModel.orderPending = false
            mViewModel.getConfig(1)
            clearExpiredCoupon()
            XPopup.Builder(ActivityUtils.getTopActivity())
                .asConfirm("支付成功", "恭喜您，本次成功开通" + getStringExt(R.string.app_name) + "[VIP]") {
                    finish()
                }
                .show()
        } else if (mViewModel.orderPending) {
            mViewModel.orderPending = false
            XPopup.Builder(ActivityUtils.getTopActivity())
                .asConfirm("支付失败", "如果您已付费成功，请手动刷新", "取消", "刷新", {
                    mViewModel.orderPending = true
                    refreshOrder()
                    mViewModel.orderPending = false
                }, {
                }, false)
                .show()
        } else {
            // With no payment pending, the user is pointed to the configured contact; this also
            // requires configData to be non-null.
            val builder = XPopup.Builder(ActivityUtils.getTopActivity())
            val config = SettingsRepository.configData!!
            val content = String.format("查无付费成功记录，有疑问请联系：%s", config.theMobileContact)
            builder.asConfirm("支付失败", content) {
            }.show()
        }
    }

    override fun onResume() {
        // Sets a top margin on the close icon so it sits below the status bar; this runs again on
        // every resume before the order query.
        ImmersionBar.with(this, false)
            .titleBarMarginTop(mBind.cameraCloseImage)
            .statusBarDarkFont(false)
            .init()
        super.onResume()

        // 更新支付状态
        refreshOrder()
    }

}
