package com.melvolin.kpsyxj.ui.ac

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.util.IapClientHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.d.AppConfigData
import com.melvolin.kpsyxj.d.AppUserData
import com.melvolin.kpsyxj.d.MemberData
import com.melvolin.kpsyxj.d.QueryOrderData
import com.melvolin.kpsyxj.databinding.ActivityWelcomeBinding
import com.melvolin.kpsyxj.databinding.LayoutItemMemberPayBinding
import com.melvolin.kpsyxj.databinding.LayoutItemMemberStoreBinding
import com.melvolin.kpsyxj.adapter.MemberBannerAdapter
import com.melvolin.kpsyxj.adapter.WelcomePageAdapter
import com.melvolin.kpsyxj.ui.vm.MemberViewModel
import com.daldero.library.ads.widget.WebViewActivity
import com.daldero.module.user.data.LoginEventData
import com.daldero.module.user.ui.LoginWXActivity
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import me.jessyan.autosize.utils.AutoSizeUtils
import nh.b_2
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.grid
import app.common.EventTracker
import app.common.PayHelper
import app.common.PayRequestCodes
import calc.CalcUtils
import config.UserSession
import util.SpUtils
import com.blankj.utilcode.util.GsonUtils

class WelcomeActivity : BaseActivity<MemberViewModel, ActivityWelcomeBinding>() {

    private val viewModel: MemberViewModel by viewModels()
    private var stepIndex = 0 // 0 -> 1 page, 1 -> second page, 2 -> finished second page
    private lateinit var mTimer: b_2
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        EventTracker.logEvent("app_welcome_show")
        observeViewModel(viewModel)
        initBanner()
        initWelcomePages()
        startCountdown()
        updateVisibility()
        loadMemberInfo()
    }

    private fun updateVisibility() {
        val configData2 = SettingsRepository.configData!!
        if (mViewModel.vip){
            with(mBind.layoutWelcomeSub){
                if (configData2.isEnabledSubPayUrl == 0){
                    llMemberProtocol.gone()
                }else {
                    llMemberProtocol.visible()
                    cbMemberProtocol.visible()
                    if (configData2.isEnabledSubPayUrl == 2) {
                        cbMemberProtocol.isChecked = true
                    }
                }
                if (configData2.isEnabledSubUrl == 0){
                    llMemberSub.gone()
                }else {
                    llMemberSub.visible()
                    cbMemberSub.visible()
                    if (configData2.isEnabledSubUrl == 2) {
                        cbMemberSub.isChecked = true
                    }
                }
            }
        }else {
            with(mBind.layoutWelcomeRoot){
                if (configData2.isEnabledSubPayUrl == 0){
                    llMemberProtocol.invalidate()
                }else {
                    llMemberProtocol.visible()
                    cbMemberProtocol.visible()
                    if (configData2.isEnabledSubPayUrl == 2) {
                        cbMemberProtocol.isChecked = true
                    }
                }
            }
        }
    }

    private fun initBanner() {
        val adapter = MemberBannerAdapter()
        val bv = if (mViewModel.vip) {
            mBind.layoutWelcomeSub.bannerView
        }else {
            mBind.layoutWelcomeRoot.bannerView
        }
        bv.registerLifecycleObserver(lifecycle)
            .setAdapter(adapter)
            .create()
        val items: MutableList<String>? = GsonUtils.fromJson<MutableList<String>>(
            SettingsRepository.configData?.vipHeadBanner, GsonUtils.getListType(
                String::class.java
            )
        )
        bv.refreshData(items)
    }

    private fun initWelcomePages() {
        val adapter = WelcomePageAdapter()

        mBind.viewpage
            .registerLifecycleObserver(lifecycle)
            .setUserInputEnabled(false)
            .setAdapter(adapter)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) { }
            })
            .create(listOf(R.mipmap.ic_welcome_page1, R.mipmap.ic_welcome_page2))
        initStoreList()
        initPayList()
    }

    private fun initStoreList() {
        val space = AutoSizeUtils.mm2px(this, 7.5f)
        val size = AutoSizeUtils.mm2px(this, 33.0f)
        val rv = mBind.layoutWelcomeRoot.rlvMemberList
        rv.grid(3).divider {
            setDivider(space, false)
            orientation = DividerOrientation.GRID
            includeVisible = false
        }.setup {
            addType<MemberData.PayPrice>(R.layout.layout_item_member_store)
            onClick(R.id.rl_root) {
                if (modelPosition == mViewModel.priceIndex) return@onClick
                mViewModel.priceIndex = modelPosition
                notifyDataSetChanged()
            }
            onBind {
                val item: MemberData.PayPrice = getModel()
                val binding: LayoutItemMemberStoreBinding
                if (viewBinding == null){
                    binding = LayoutItemMemberStoreBinding.bind(itemView)
                    viewBinding = binding
                } else {
                    binding = viewBinding as LayoutItemMemberStoreBinding
                }
                binding.container.setBackgroundResource(
                    if (mViewModel.priceIndex == modelPosition) {
                        if (modelPosition == 0) {
                            R.mipmap.ic_camera_member_selected
                        } else {
                            R.mipmap.ic_camera_member2_selected
                        }
                    } else {
                        R.mipmap.ic_camera_member_unselect
                    }
                )
                val color = Color.parseColor("#333333")
                SpanUtils.with(binding.priceText)
                    .append("￥").setForegroundColor(color)
                    .append(item.showPrice).setForegroundColor(color)
                    .setBold()
                    .setFontSize(size, false)
                    .create()
                binding.nameText.text = item.name
                binding.infoText.text = item.desc
                binding.infoText.visibleOrGone(item.desc.isNotEmpty())
                binding.remarkText.text = item.label
                binding.tagText.visibleOrGone(item.tag.isNotEmpty())
                binding.tagText.text = item.tag
            }
        }
    }

    private fun initPayList() {
        val rv = mBind.layoutWelcomeRoot.rlvPayList
        rv.grid(2).divider {
            orientation = DividerOrientation.GRID
            setDivider(60, true)
        }.setup {
            addType<MemberData.PayWay>(R.layout.layout_item_member_pay)
            onClick(R.id.ll_root) {
                if (modelPosition == mViewModel.payWayIndex) return@onClick
                mViewModel.payWayIndex = modelPosition
                notifyDataSetChanged()
            }
            onBind {
                val binding: LayoutItemMemberPayBinding
                if (viewBinding == null){
                    binding = LayoutItemMemberPayBinding.bind(itemView)
                    viewBinding = binding
                } else {
                    binding = viewBinding as LayoutItemMemberPayBinding
                }
                val item: MemberData.PayWay = getModel()

                com.bumptech.glide.Glide.with(binding.iconImage)
                    .load(item.icon)
                    .into(binding.iconImage)
                binding.nameText.text = item.name
                binding.selectImage.setImageResource(
                    if (mViewModel.payWayIndex == modelPosition) {
                        R.mipmap.ic_pay_select
                    } else {
                        R.mipmap.ic_pay_unselect
                    }
                )
            }
        }
    }

    private fun loadMemberInfo() {
        // 1. 获取 LiveData (可能为 null)
        val liveData = viewModel.getMemberList(if (mViewModel.vip) { "huaweiIap" } else { "splash" })

        liveData?.observe(this, Observer { memberStoreData ->
            mBind.layoutWelcomeRoot.rlvMemberList.models = memberStoreData.payPrices
            mBind.layoutWelcomeRoot.rlvPayList.models = memberStoreData.payWays
        })

        if (mViewModel.vip) {
            // 样式 1：显示文案
            mBind.layoutWelcomeSub.tvSubText.text = SettingsRepository.configData?.subUrlHintStr?.let { EventTracker.fromHtml(it) }

            mBind.layoutWelcomeSub.btnHand.apply {
                // 先设置路径
                setPath("assets://av/img_hand.pag")
                // 再设置循环播放
                setRepeatCount(-1)
                // 最后启动播放
                play()
            }

        } else {
            // 样式 2：普通背景动画
            mBind.btnPag.apply {
                setPath("assets://av/img_welcome_vip_btn.pag")
                setRepeatCount(-1)
            }

            if (SettingsRepository.configData?.isEnabledSplashVipAnimation == 1) {
                mBind.layoutWelcomeRoot.pagBg.apply {
                    setPath("assets://av/img_welcome_price_bg.pag")
                    setRepeatCount(0)
                }
            }
            mBind.btnHand.apply {
                setPath("assets://av/img_hand.pag")
                setRepeatCount(-1)
                play()
            }
        }
    }

    override fun bindClicks() {
        mBind.rlNext.clickNoRepeat(0L) {
            advanceWelcome()
        }

        mBind.layoutWelcomeRoot.ivCameraClose.clickNoRepeat {
            EventTracker.logEvent("app_welcome_next2_home")
            finish()
        }

        mBind.layoutWelcomeSub.ivCameraClose.clickNoRepeat {
            EventTracker.logEvent("app_welcome_next2_home")
            finish()
        }

        mBind.btnPag.clickNoRepeat { pay(false) }

        mBind.layoutWelcomeSub.btnMemberSub.clickNoRepeat { pay(false) }

        mBind.layoutWelcomeRoot.tvMemberProtocol.clickNoRepeat {
            WebViewActivity.k.a(ActivityUtils.getTopActivity(), "http://www.vendor.example/html/app_vip.html", "")
        }

        mBind.layoutWelcomeSub.tvMemberProtocol.clickNoRepeat {
            WebViewActivity.k.a(ActivityUtils.getTopActivity(), "http://www.vendor.example/html/app_vip.html", "")
        }

        mBind.layoutWelcomeSub.tvMemberSub.clickNoRepeat {
            WebViewActivity.k.a(ActivityUtils.getTopActivity(), "http://www.vendor.example/html/app_huaweii_vip.html", "")
        }
    }

    override fun registerLoginEvent() {
        super.registerLoginEvent()
        LiveEventBus
            .get("LoginEventData", LoginEventData::class.java)
            .observeForever(loginObserver)
    }

    private val loginObserver = Observer<LoginEventData> { data ->
        onLoginEvent(data)
    }

    private fun onLoginEvent(data: LoginEventData) {
        SettingsRepository.configData = null
        SettingsRepository.userData = null
        SpUtils.put("sessionid", "")
        SettingsRepository.configData = gson.fromJson(data.configJson, AppConfigData::class.java)
        val userData: AppUserData = gson.fromJson(data.userJson, AppUserData::class.java)
        SettingsRepository.userData = userData
        SpUtils.put("sessionid", userData.sessionId)
        val nickName: String = userData.user?.nickName?: ""
        val userId: String = userData.user?.userId?: ""
        UserSession.saveUser(nickName, userId)
    }

    private fun advanceWelcome() {
        when (stepIndex) {
            0 -> {
                EventTracker.logEvent("app_welcome_next1")
                stepIndex++
                mBind.viewpage.setCurrentItem(stepIndex)
                mTimer.reset()
                mTimer.start()
            }

            1 -> {
                EventTracker.logEvent("app_welcome_next2_click")
                stepIndex++
                if (mViewModel.vip){
                    mBind.layoutWelcomeSub.root.visible()
                }else {
                    with(mBind.layoutWelcomeRoot){
                        root.visible()
                        ivCameraClose.visible()
                    }
                }
                val pgb = ImmersionBar.with(this, false)
                pgb.statusBarDarkFont(false).init()

                mBind.btnPayHint.gone()
                mBind.tvNextHint.gone()
                mBind.rlNext.gone()
                mTimer.stop()

                if (mViewModel.vip){
                    val appBinding = mBind.layoutWelcomeSub
                    EventTracker.startPulse(appBinding.btnMemberSub)
                    val rv = mBind.layoutWelcomeRoot.rlvMemberList
                    val selectPrice: MemberData.PayPrice? = rv.bindingAdapter.getModelOrNull<MemberData.PayPrice>(0)
                    val fontSize = AutoSizeUtils.mm2px(this, 78f)
                    SpanUtils.with(appBinding.tvSubTitle1)
                        .append("仅需￥")
                        .append(CalcUtils.divide(selectPrice?.money,"100",2))
                        .setFontSize(fontSize,false)
                        .create()

                    SpanUtils.with(appBinding.tvSubTitle2)
                        .append("原价：${CalcUtils.divide(selectPrice?.originalPrice,"100",20)}元")
                        .setStrikethrough()
                        .create()
                }else {
                    if (SettingsRepository.configData?.isEnabledSplashVipAnimation == 1) {
                        val bg = mBind.layoutWelcomeRoot.pagBg
                        bg.postDelayed({
                            bg.play()
                            bg.postDelayed({ bg.gone() }, 3000)
                        }, 2000)
                    }
                    mBind.btnPag.visible()
                    mBind.btnPag.play()
                    mBind.btnHand.visible()
                    mBind.btnHand.play()
                }
                SettingsRepository.isShowWelcome = false
            }

            else -> { /* 如果点击超过2次，点了没反应 */ }
        }
    }

    private fun observeQueryOrder() {
        val liveData = mViewModel.queryOrderState() ?: return

        liveData.observe(this) { data ->
            handleOrderResult(data)
        }
    }

    private fun handleOrderResult(data: QueryOrderData) {
        if (data.orderStatus == 1) {
            EventTracker.logEvent("app_vip_success")
            mViewModel.orderPending = false
            mViewModel.getConfig(1)
            XPopup.Builder(ActivityUtils.getTopActivity())
                .asConfirm(
                    "支付成功",
                    "恭喜您，本次成功开通${getStringExt(R.string.app_name)}[VIP]"
                ) { closeWelcome() }
                .show()
        } else {
            if (mViewModel.orderPending) {
                mViewModel.orderPending = false
                XPopup.Builder(ActivityUtils.getTopActivity())
                    .asConfirm(
                        "支付失败",
                        "如果您已付费成功，请手动刷新",
                        "取消",
                        "刷新",
                        { refreshOrder() },
                        { onCancelPay() },
                        false
                    )
                    .show()
            } else {
                XPopup.Builder(ActivityUtils.getTopActivity())
                    .asConfirm(
                        "支付失败",
                        "查无付费成功记录，有疑问请联系：${SettingsRepository.configData!!.theMobileContact}",
                        { onAckPayFailed() }
                    )
                    .show()
            }
        }
    }

    private fun closeWelcome() {
        finish()
    }

    private fun refreshOrder() {
        mViewModel.orderPending = true
        observeQueryOrder()
        mViewModel.orderPending = false
    }

    private fun pay(isMember: Boolean =false) {
        EventTracker.logEvent("app_welcome_member_click_pay1")
        if (SettingsRepository.configData?.isEnableVipLogin == true && SettingsRepository.configData?.isGuest == true){
            LoginWXActivity.l.a()
            return
        }
        //成员协议
        if (mViewModel.vip){
            if (SettingsRepository.configData!!.isEnabledSubPayUrl != 0 && !mBind.layoutWelcomeSub.cbMemberProtocol.isChecked){
                ToastUtils.showLong("请先阅读并同意会员服务条款!")
                return
            }
            //自动续订协议
            if (SettingsRepository.configData!!.isEnabledSubUrl != 0 && !mBind.layoutWelcomeSub.cbMemberSub.isChecked){
                ToastUtils.showLong("请先阅读并同意自动续订协议服务条款!")
                return
            }
        }else {
            //成员协议
            if (SettingsRepository.configData!!.isEnabledSubPayUrl != 0 && !mBind.layoutWelcomeRoot.cbMemberProtocol.isChecked){
                ToastUtils.showLong("请先阅读并同意会员服务条款!")
                return
            }
        }

        val rv = mBind.layoutWelcomeRoot.rlvMemberList
        val selectPrice: MemberData.PayPrice? = if (rv.bindingAdapter.isHeader(mViewModel.priceIndex)) {
            rv.bindingAdapter.headers[mViewModel.priceIndex] as? MemberData.PayPrice
        } else if (rv.bindingAdapter.isFooter(mViewModel.priceIndex)) {
            val templatePos = mViewModel.priceIndex - rv.bindingAdapter.headerCount - rv.bindingAdapter.modelCount
            rv.bindingAdapter.footers[templatePos] as? MemberData.PayPrice
        } else {
            val payPos = mViewModel.priceIndex - rv.bindingAdapter.headerCount
            val list = rv.bindingAdapter.models
            list?.getOrNull(payPos) as? MemberData.PayPrice
        }


        val rvPay = mBind.layoutWelcomeRoot.rlvPayList
        val selectPay: MemberData.PayWay? = when {
            rvPay.bindingAdapter.isHeader(mViewModel.payWayIndex) -> rvPay.bindingAdapter.headers[mViewModel.payWayIndex] as? MemberData.PayWay
            rvPay.bindingAdapter.isFooter(mViewModel.payWayIndex) -> {
                val templatePos = mViewModel.payWayIndex - rvPay.bindingAdapter.headerCount - rvPay.bindingAdapter.modelCount
                rvPay.bindingAdapter.footers[templatePos] as? MemberData.PayWay
            }
            else -> { // 底部
                val payPos = mViewModel.payWayIndex - rvPay.bindingAdapter.headerCount
                val list = rvPay.bindingAdapter.models
                list?.getOrNull(payPos) as? MemberData.PayWay
            }
        }

        if (selectPrice == null || selectPay == null) {
            loadMemberInfo()
            return
        }

        EventTracker.logEvent("app_welcome_member_click_pay2")
        createOrder(selectPrice.id, selectPay.payType, selectPrice.productId)
    }

    private fun createOrder(goodsId: Int, payType:Int, productId: String = "") {
        val liveData = mViewModel.createMemberOrder(goodsId, payType,-1) ?: return
        liveData.observe(this) { data ->
            when {
                mViewModel.vip -> {
                    PayHelper.launchPurchase(this, productId, data.orderNo)
                    mViewModel.orderPending = true
                }

                data.payParam != null -> {
                    val param = data.payParam!!
                    val req = PayReq().apply {
                        appId = param.appid
                        partnerId = param.partnerid
                        prepayId = param.prepayid
                        nonceStr = param.noncestr
                        timeStamp = param.timestamp
                        packageValue = param.paypackage
                        sign = param.sign
                    }
                    wxApi.sendReq(req)
                    mViewModel.orderPending = true
                }

                data.payUrl != null -> {
                    PayWebViewActivity.launcher.start(this, data.payUrl)
                    mViewModel.orderPending = true
                }

                else -> {
                    ToastUtils.showLong("支付信息错误！")
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 华为 IAP 返回结果
        if (requestCode == PayRequestCodes.loginRequestCode()) {
            if (data != null) {
                val respCode = IapClientHelper.parseRespCodeFromIntent(data)
            }
        } else if (requestCode == PayRequestCodes.purchaseRequestCode()) {
            val purchaseIntent: Intent? = data
            if (purchaseIntent == null) {
                return
            }
            val mService = Iap.getIapClient(this)
            val result = mService.parsePurchaseResultInfoFromIntent(purchaseIntent)
            when (result.returnCode) {
                60000 -> {
                    // 用户取消支付
                    return
                }
                0 -> {
                    val inAppPurchaseData = result.inAppPurchaseData
                    val inAppPurchaseDataSignature = result.inAppDataSignature
                    SettingsRepository.isSubStatus = true
                }

                60051 -> {
                    // 商品已拥有
                }
                -1, 1 -> {

                }

                else -> {
                    "支付调用失败=${result.returnCode} message=${result.toJsonStr()}"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("LoginEventData", LoginEventData::class.java).removeObserver(loginObserver)
    }

    override fun onResume() {
        super.onResume()
        observeQueryOrder()
    }

    override fun finish() {
        MainActivity.start(this)
        super.finish()
    }

    private fun startCountdown() {
        mTimer = b_2(8000, 1000)
        mTimer.o(object : nh.d {
            override fun a(millisUntilFinished: Long) {
                if (stepIndex == 0 || stepIndex == 1) {
                    mBind.tvNextHint.text = String.format("%d秒后进入下一页", millisUntilFinished / 1000)
                }
            }

            override fun onFinish() {
                advanceWelcome()
            }
            override fun onCancel() {
            }
        })
        mTimer.start()
    }

    override fun onBackPressed() {
    }

    private fun onCancelPay() {
    }

    private fun onAckPayFailed() {
    }

    companion object WelcomeLauncher {
        fun start(activity: Activity) {
            ActivityUtils.startActivity(Intent(activity, WelcomeActivity::class.java))
        }
    }
}
