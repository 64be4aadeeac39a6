package com.melvolin.kpsyxj.ui.ac

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.entity.PurchaseResultInfo
import com.huawei.hms.iap.util.IapClientHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.d.AppConfigData
import com.melvolin.kpsyxj.d.AppUserData
import com.melvolin.kpsyxj.d.CreateOrderData
import com.melvolin.kpsyxj.d.MemberData
import com.melvolin.kpsyxj.d.QueryOrderData
import com.melvolin.kpsyxj.databinding.ActivityWelcomeSubBinding
import com.melvolin.kpsyxj.adapter.MemberBannerAdapter
import com.melvolin.kpsyxj.ui.vm.MemberViewModel
import com.daldero.library.ads.widget.WebViewActivity
import com.daldero.module.user.data.LoginEventData
import com.daldero.module.user.ui.LoginWXActivity
import java.lang.reflect.Type
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gson
import me.jessyan.autosize.utils.AutoSizeUtils
import calc.CalcUtils
import config.UserSession
import app.common.EventTracker
import app.common.PayHelper
import app.common.PayRequestCodes
import com.blankj.utilcode.util.GsonUtils
import util.SpUtils

class WelcomeMemberActivity : BaseActivity<MemberViewModel, ActivityWelcomeSubBinding>() {
    companion object {
        fun start(activity: Activity) {
            ActivityUtils.startActivity(Intent(activity, WelcomeMemberActivity::class.java))
        }
    }

    private var payPrice: MemberData.PayPrice? = null
    private var payWay: MemberData.PayWay? = null

    override fun onResume() {
        super.onResume()
        refreshOrder()
    }

    override fun finish() {
        MainActivity.start(this)
        super.finish()
    }

    override fun onBackPressed() {
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // 事件
        EventTracker.logEvent("app_welcome_member")
        // banner
        initBannerView()
        // 请求商品
        loadMemberData()
        // 协议
        initProtocol()
    }

    override fun onBindViewClick() {
        mBind.ivCameraClose.clickNoRepeat {
            EventTracker.logEvent("app_welcome_splash_home")
            finish()
        }
        mBind.tvMemberProtocol.clickNoRepeat {
            WebViewActivity.start(
                ActivityUtils.getTopActivity(),
                "http://www.host.example/html/vip_agreement.html", ""
            )
        }
        mBind.tvMemberSub.clickNoRepeat {
            WebViewActivity.start(
                ActivityUtils.getTopActivity(),
                "http://www.host.example/html/sub_agreement.html", ""
            )
        }
        mBind.btnMemberSub.clickNoRepeat {
            createOrder()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PayRequestCodes.envCheckRequestCode()) {
            // 内购SDK返回码
            if (data != null) {
                IapClientHelper.parseRespCodeFromIntent(data)
            }
        } else if (requestCode == PayRequestCodes.purchaseRequestCode()) {
            when {
                data != null -> {}
                else -> {
                    return
                }
            }
            // 获取支付信息
            val buyIntent: Intent = data
            val purchaseResultInfo: PurchaseResultInfo =
                Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(buyIntent)
            when (purchaseResultInfo.returnCode) {
                OrderStatusCode.ORDER_STATE_SUCCESS -> {
                    //更新订阅
                    purchaseResultInfo.inAppPurchaseData
                    purchaseResultInfo.inAppDataSignature
                    SettingsRepository.isSubStatus = true
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("LoginEventData", LoginEventData::class.java).removeObserver(loginObserver)
    }

    override fun initObservers() {
        super.initObservers()
        LiveEventBus.get("LoginEventData", LoginEventData::class.java)
            .observeForever(loginObserver)
    }


    // banner
    private fun initBannerView() {
        val bannerAdapter = MemberBannerAdapter()
        mBind.bannerView.registerLifecycleObserver(lifecycle).setAdapter(bannerAdapter).create()
        val type: Type = GsonUtils.getListType(String::class.java)
        val configData2 = SettingsRepository.configData
        val list = GsonUtils.fromJson<List<String>>(configData2?.vipHeadBanner, type)
        mBind.bannerView.refreshData(list)
    }


    private fun createOrder() {
        // 请求登录
        EventTracker.logEvent("app_welcome_member_click_pay1")
        val configData2 = SettingsRepository.configData
        if (configData2 != null && configData2.isEnableVipLogin) {
            val configData21 = SettingsRepository.configData
            if ((configData21 != null) && configData21.isGuest) {
                LoginWXActivity.start()
                return
            }
        }
        // 协议
        if (
            SettingsRepository.configData!!.isEnabledSubPayUrl != 0
            && !mBind.cbMemberProtocol.isChecked()
        ) {
            ToastUtils.showLong("请先阅读并同意会员服务条款!")
            return
        }
        // 自动续订协议
        if (
            SettingsRepository.configData!!.isEnabledSubUrl != 0
            && !mBind.cbMemberSub.isChecked()
        ) {
            ToastUtils.showLong("请先阅读并同意自动续订协议!")
            return
        }
        if (payPrice == null || payWay == null) {
            loadMemberData()
            return
        }
        val liveData = mViewModel.createMemberOrder(
            payPrice!!.id,
            payWay!!.id,
            -1
        )
        liveData?.observe(this) { createOrderData: CreateOrderData ->
            PayHelper.launchPurchase(
                this,
                payPrice!!.productId, createOrderData.orderNo
            )
            mViewModel.orderPending = true
        }
    }


    private fun initProtocol() {
        val configData2 = SettingsRepository.configData!!
        if (configData2.isEnabledSubPayUrl == 0) {
            mBind.llMemberProtocol.gone()
        } else {
            mBind.llMemberProtocol.visible()
            mBind.cbMemberProtocol.visible()
            if (configData2.isEnabledSubPayUrl == 2) {
                mBind.cbMemberProtocol.setChecked(true)
            }
        }
        if (configData2.isEnabledSubUrl == 0) {
            mBind.llMemberSub.gone()
        } else {
            mBind.llMemberSub.visible()
            mBind.cbMemberSub.visible()
            if (configData2.isEnabledSubUrl == 2) {
                mBind.cbMemberSub.setChecked(true)
            }
        }
    }

    private fun loadMemberData() {
        mViewModel.getMemberList("huaweiIap")
            ?.observe(this) { memberData: MemberData ->
                payPrice = memberData.payPrices[0]
                payWay = memberData.payWays[0]
                val sub = mBind.btnMemberSub
                EventTracker.startPulse(sub)
                mBind.tvSubText.setText(
                    SettingsRepository.configData?.subUrlHintStr?.let { EventTracker.fromHtml(it) }
                )
                // 价格
                val price = payPrice
                val ptPrice1 = AutoSizeUtils.mm2px(this, 78f)
                SpanUtils.with(mBind.tvSubTitle1)
                    .append("仅需￥")
                    .append(CalcUtils.divide(price?.money, "100", 2))
                    .setFontSize(ptPrice1, false)
                    .create()
                SpanUtils.with(mBind.tvSubTitle2)
                    .append("原价：" + CalcUtils.divide(price?.originalPrice, "100", 20) + '元')
                    .setStrikethrough()
                    .create()
            }
    }


    // 登录回调
    private val loginObserver = Observer { data: LoginEventData ->
        onLoginEvent(
            data
        )
    }

    private fun onLoginEvent(data: LoginEventData) {
        SettingsRepository.configData = null
        SettingsRepository.userData = null
        SpUtils.put("sessionid", "")
        // config
        val configData = gson.fromJson(data.getConfigJson(), AppConfigData::class.java)
        SettingsRepository.configData = configData
        // login
        val loginData = gson.fromJson(data.getUserJson(), AppUserData::class.java)
        SettingsRepository.userData = loginData
        SpUtils.put("sessionid", loginData.sessionId)

        val name = loginData.user?.nickName ?: ""
        val openId = loginData.user?.userId ?: ""
        UserSession.saveUser(name, openId)
    }

    // 查询支付
    private fun refreshOrder() {
        mViewModel.queryOrderState()?.observe(this) { data: QueryOrderData ->
            if (data.orderStatus == 1) {
                // 支付成功
                mViewModel.orderPending = false
                mViewModel.getConfig(1)
                XPopup.Builder(ActivityUtils.getTopActivity())
                    .asConfirm(
                        "支付成功",
                        "恭喜您，本次成功开通" + getStringExt(R.string.app_name) + "[VIP]"
                    ) { finish() }
                    .show()
            } else if (mViewModel.orderPending) {
                mViewModel.orderPending = false
                XPopup.Builder(ActivityUtils.getTopActivity()).asConfirm(
                    "支付失败",
                    "如果您已付费成功，请手动刷新",
                    "取消", "刷新",
                    {
                        mViewModel.orderPending = true
                        refreshOrder()
                        mViewModel.orderPending = false
                    },
                    {}, false
                ).show()
            } else {
                XPopup.Builder(ActivityUtils.getTopActivity()).asConfirm(
                    "支付失败",
                    String.format(
                        "查无付费成功记录，有疑问请联系：%s",
                        SettingsRepository.configData!!.theMobileContact
                    )
                ) {}.show()
            }
        }
    }
}
