package com.melvolin.kpsyxj.ui.ac

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.yh.bottomnavigationex.BottomNavigationViewEx
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.AppLifecycleTracker
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.d.AppConfigData
import com.melvolin.kpsyxj.d.AppUserData
import com.melvolin.kpsyxj.databinding.ActivityMainBinding
import com.melvolin.kpsyxj.adapter.FragmentAdapter
import com.melvolin.kpsyxj.ui.dialog.CameraCouponsVipDialog
import com.melvolin.kpsyxj.ui.vm.CouponViewModel
import com.melvolin.kpsyxj.ui.vm.MainViewModel
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.module.user.data.LoginEventData
import com.lxj.xpopup.interfaces.SimpleCallback
import config.UserSession
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.getStringExt
import navigation.MenuListener
import app.common.PhotoFileManager
import util.SpUtils
import java.lang.ref.WeakReference
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    private var lastBackPressTime: Long = 0
    private val backPressIntervalMs = 2000

    companion object Navigator {
        fun start(activity: Activity) {
            ActivityUtils.startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    private val couponViewModel by viewModels<CouponViewModel>()
    private var pendingMenuReset = true

    /**
     * observeForever is not tied to this lifecycle, so onDestroy must remove the same observer
     * instance or it outlives the activity.
     */
    override fun observeLoginEvent() {
        LiveEventBus
            .get("LoginEventData", LoginEventData::class.java)
            .observeForever(loginObserver)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The config is re-fetched only when the subscription flag is set and the cached config
        // has vipIsValid 0. The flag is cleared once the server reports 1.
        if (SettingsRepository.isSubStatus) {
            SettingsRepository.configData?.let {
                if (it._vipIsValid == 0) {
                    getViewModel().getConfig()?.observe(this) { data ->
                        if (data._vipIsValid == 1) {
                            SettingsRepository.isSubStatus = false
                        }
                    }
                }
            }
        }
        viewBinding.run {
            setupViewPager(viewPage)
            setupBottomNavigation(bnvMain)
        }
        // Runs on every creation of this activity, not only on first launch.
        PhotoFileManager.clearAll()
        //请求优惠券弹窗配置
        loadCoupons()
        //加载广告
        loadAd()
        AppLifecycleTracker.register()
        //华为渠道检查应用更新
        if (SpUtils.channel == "huawei") {
            checkAppUpdate2()
        }
    }

    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // Exit needs two presses within 2000 ms. For example, a press at 10000 then 11500 gives
        // 1500 and exits, while 12500 gives 2500 and only re-arms the timer.
        if (now - lastBackPressTime < backPressIntervalMs) {
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        } else {
            lastBackPressTime = now
            ToastUtils.showLong("再按一次${getStringExt(R.string.app_name)}")
        }
    }

    /**
     * 显示优惠券会员弹窗
     */
    private fun showCoupon5() {
        val popupCallback = object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
            }
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(popupCallback)
            .asCustom(CameraCouponsVipDialog(this, {
                MemberActivity.launcher.start(this@MainActivity)
            }, {}))
            .show()
    }

    private fun setupViewPager(viewPager: ViewPager2) {
        viewPager.adapter = FragmentAdapter(this@MainActivity)
        // Keeps up to 3 pages on each side alive, so switching tabs does not recreate them.
        viewPager.offscreenPageLimit = 3
        // Swiping is off, so pages change only through the bottom navigation.
        viewPager.isUserInputEnabled = false
    }

    private fun setupBottomNavigation(bottomNavigationView: BottomNavigationViewEx) {
        bottomNavigationView.setupWithViewPager2(viewBinding.viewPage, false)
        bottomNavigationView.enableAnimation(false)
        bottomNavigationView.enableLabelVisibility(false)
        bottomNavigationView.enableItemHorizontalTranslation(false)
        bottomNavigationView.setMenuListener(object : MenuListener {
            override fun onMenuItemSelected(position: Int, menu: MenuItem, isRepeat: Boolean): Boolean {
                if (pendingMenuReset) {
                    pendingMenuReset = false
                }
                // Returning true always accepts the selection.
                return true
            }
        })
    }

    private fun loadCoupons() {
        // Every emission of this LiveData shows the coupon popup again.
        couponViewModel.getCoupons("coupon5")?.observe(this) {
            showCoupon5()
        }
    }

    private fun loadAd() {
        getViewModel().getAdsConfig<AdsConfigData>("kp_syyxcp")?.observe(this@MainActivity) {
            AdsManager.loadAdsView(this@MainActivity, it)
        }
    }

    private fun loadFullAd(adKey: String) {
        getViewModel().getAdsConfig<AdsConfigData>(adKey)?.observe(this@MainActivity) {
            AdsManager.loadAdsView(this@MainActivity, it)
        }
    }

    class UpdateCallback(context: Context) :
        CheckUpdateCallBack { // 处理检测返回的结果及错误信息。

        /**
         * A weak reference keeps this callback from holding the activity. If the activity is gone,
         * the dialog is skipped but a cancelled forced update still exits.
         */
        private val contextRef = WeakReference(context)

        override fun onUpdateInfo(intent: Intent) {
            // -99 marks an extra that was absent from the result intent.
            val status = intent.getIntExtra("status", -99)
            // 更新所需要的安装包信息。
            val info = intent.getSerializableExtra("updatesdk_update_info")
            // 错误码。
            val rtnCode = intent.getIntExtra("failcause", -99)
            // 错误原因。
            val rtnMessage = intent.getStringExtra("failreason")
            // 强制更新中用户点击取消。
            val isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false)
            // The update dialog is shown only when the intent carries ApkUpgradeInfo. Any other
            // value, including null, shows nothing.
            if (info is ApkUpgradeInfo) {
                contextRef.get()
                    ?.let { JosApps.getAppUpdateClient(it).showUpdateDialog(it, info, false) }
            }
            // 用户取消强制更新时退出应用。
            if (isExit) {
                System.exit(0)
            }
        }

        override fun onMarketInstallInfo(intent: Intent) {
        }

        override fun onMarketStoreError(i: Int) {
        }

        override fun onUpdateStoreError(i: Int) {
        }
    }

    private fun checkAppUpdate2() {
        val jimService = JosApps.getAppUpdateClient(this)
        val callback = UpdateCallback(this)
        jimService.checkAppUpdate(this, callback)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus
            .get("LoginEventData", LoginEventData::class.java)
            .removeObserver(loginObserver)
    }

    /**
     * Stored config, user data and session id are cleared before parsing, so if a JSON parse
     * throws, nothing from the previous login is left behind.
     */
    private val loginObserver = Observer<LoginEventData> { data ->
        SettingsRepository.configData = null
        SettingsRepository.userData = null
        SpUtils.put("sessionid", "")
        SettingsRepository.configData = (
            gson.fromJson(
                data.configJson,
                AppConfigData::class.java
            )
        )
        val userData = gson.fromJson(
            data.userJson,
            AppUserData::class.java
        )
        SettingsRepository.userData = userData
        SpUtils.put("sessionid", userData.sessionId)
        val nickName = userData.user?.nickName ?: ""
        val userId = userData.user?.userId ?: ""
        UserSession.saveUser(nickName, userId)
    }
}
