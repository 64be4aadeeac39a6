package com.melvolin.kpsyxj.ui.ac

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.lxj.xpopup.XPopup
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.ActivityWatermarkEditBinding
import com.melvolin.kpsyxj.databinding.LayoutChildWatermarkEditType1Binding
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.ui.dialog.CameraMarkUnlockDialog
import com.melvolin.kpsyxj.ui.dialog.CameraUnlockAdLoadingDialog
import com.melvolin.kpsyxj.ui.dialog.EditWatermarkLocationDialog
import com.melvolin.kpsyxj.ui.dialog.EditWatermarkSiteDialog
import com.melvolin.kpsyxj.ui.dialog.EditWatermarkTextDialog
import com.melvolin.kpsyxj.ui.dialog.EditWatermarkTimeDialog
import com.melvolin.kpsyxj.ui.vm.WatermarkEditViewModel
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.view.AdContainer
import app.common.AppEventStore
import common.PermissionHelper
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.visible
import com.drake.brv.utils.linear

class WatermarkEditActivity : BaseActivity<WatermarkEditViewModel, ActivityWatermarkEditBinding>() {
    private var loadingDialog: CameraUnlockAdLoadingDialog? = null

    // 标记本次广告流程是否“成功看完”
    private var rewardGranted = true

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun initWatermarkList() {
        mBind.rlvEditView.linear().setup {
            addType<MarkChildSettingData>(R.layout.layout_child_watermark_edit_type1)
            onBind {
                val binding = this.getBinding<LayoutChildWatermarkEditType1Binding>()
                val data = getModel<MarkChildSettingData>()
                binding.titleText.text = data.markName
                binding.toggleImage.setImageResource(
                    when (data.markEnable) {
                        1 -> R.mipmap.ic_watermark_edit_open
                        else -> R.mipmap.ic_watermark_edit_close
                    }
                )

                // Type 1 is a two-choice item edited inline through the radio group.
                if (data.markType == 1) {
                    binding.radioGroup.visible()
                    binding.arrowImage.gone()
                    binding.unlockImage.gone()
                    // "0" selects the first button and any other value selects the second. The
                    // listener only ever writes back "0" or "1".
                    binding.radioGroup.check(if (data.markValue == "0") R.id.rb_edit_1 else R.id.rb_edit_2)
                    binding.radioGroup.setOnCheckedChangeListener { it, _ ->
                        if (it.checkedRadioButtonId == R.id.rb_edit_1) {
                            data.markValue = "0"
                        } else {
                            data.markValue = "1"
                        }
                        viewModel.saveSetting(data)
                        mBind.layoutWater.c()

                    }
                } else {
                    when (data.markType) {
                        // These are the same types that go through checkUnlockAndRun on tap.
                        3, 4, 5 -> {
                            if (!SettingsRepository.configData!!.isVipEnabled) {
                                binding.unlockImage.gone()
                            } else {
                                when (SettingsRepository.configData!!.isEditUnlockType) {
                                    0 -> {
                                        binding.unlockImage.gone()
                                    }
                                    1 -> {
                                        binding.unlockImage.visible()
                                        binding.unlockImage.setImageResource(R.mipmap.ic_camera_model_unlock1)
                                    }
                                    2 -> {
                                        binding.unlockImage.visible()
                                        binding.unlockImage.setImageResource(R.mipmap.ic_camera_model_unlock2)
                                    }
                                }
                                binding.unlockImage.visible()
                            }
                        }
                        else -> binding.unlockImage.gone()
                    }
                    binding.radioGroup.gone()
                    binding.arrowImage.visible()
                }
                // This check runs last, so it decides the arrow state over what was set above for
                // every type.
                if (data.markType == 6 || data.markType == 7 || data.markEdit == 0) {
                    binding.arrowImage.gone()
                } else {
                    binding.arrowImage.visible()
                }

            }
            onClick(
                R.id.iv_edit_toggle,
                R.id.rl_watermark_root
            ) { viewId ->
                val data = getModel<MarkChildSettingData>()
                when (viewId) {
                    R.id.rl_watermark_root -> {
                        // Types 1, 6 and 7 have no case, so tapping their row does nothing.
                        when (data.markType) {
                            9, 10 -> {
                                XPopup.Builder(this@WatermarkEditActivity)
                                    .asCustom(EditWatermarkSiteDialog(this@WatermarkEditActivity, data))
                                    .show()
                            }
                            5 -> {
                                // Without location permission the user is asked first. A grant
                                // enables and saves the mark but does not open the location
                                // dialog, and it skips the unlock check.
                                if (!com.hjq.permissions.XXPermissions.isGranted(
                                        this@WatermarkEditActivity,
                                        Permission.ACCESS_FINE_LOCATION
                                    )
                                ) {
                                    XPopup.Builder(this@WatermarkEditActivity)
                                        .asConfirm("权限提示", "位置功能需要系统定位权限后才能使用，是否申请定位权限") {
                                            PermissionHelper.requestLocationPermission(this@WatermarkEditActivity) {
                                                if (it) {
                                                    CameraRepository.isLocationPermission = true
                                                    AppEventStore.postLocationUpdate()
                                                    data.markEnable = 1
                                                    notifyItemChanged(bindingAdapterPosition)
                                                    viewModel.saveSetting(data)
                                                    mBind.layoutWater.c()
                                                    ToastUtils.showLong("获取定位中...")
                                                }
                                            }
                                        }
                                        .show()
                                } else {
                                    checkUnlockAndRun {
                                        XPopup.Builder(this@WatermarkEditActivity)
                                            .asCustom(EditWatermarkLocationDialog(this@WatermarkEditActivity, data))
                                            .show()
                                    }
                                }
                            }
                            3, 4 -> {
                                checkUnlockAndRun {
                                    XPopup.Builder(this@WatermarkEditActivity)
                                        .asCustom(EditWatermarkTimeDialog(this@WatermarkEditActivity, data))
                                        .show()
                                }
                            }
                            2, 8 -> {
                                XPopup.Builder(this@WatermarkEditActivity)
                                    .asCustom(EditWatermarkTextDialog(this@WatermarkEditActivity, data))
                                    .show()
                            }
                        }
                    }
                    R.id.iv_edit_toggle -> {
                        // Only turning a location mark on needs the permission. Turning it off, or
                        // toggling any other type, just flips the flag.
                        if (data.markType == 5 && data.markEnable == 0 && !com.hjq.permissions.XXPermissions.isGranted(
                                this@WatermarkEditActivity,
                                Permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            XPopup.Builder(this@WatermarkEditActivity)
                                .asConfirm("权限提示", "位置功能需要系统定位权限后才能使用，是否申请定位权限") {
                                    PermissionHelper.requestLocationPermission(this@WatermarkEditActivity) {
                                        if (it) {
                                            CameraRepository.isLocationPermission = true
                                            AppEventStore.postLocationUpdate()
                                            data.markEnable = 1
                                            notifyItemChanged(bindingAdapterPosition)
                                            viewModel.saveSetting(data)
                                            mBind.layoutWater.c()

                                            ToastUtils.showLong("获取定位中...")
                                        }
                                    }
                                }
                                .show()
                        } else {
                            // Any nonzero markEnable becomes 0, so the flag ends up as 0 or 1.
                            data.markEnable = if (data.markEnable == 0) 1 else 0
                            notifyItemChanged(bindingAdapterPosition)
                            viewModel.saveSetting(data)
                            mBind.layoutWater.c()
                        }
                    }
                }
            }
        }
        // The adapter holds the view model's own objects, so the edits above change them in place
        // before saveSetting.
        mBind.rlvEditView.models = viewModel.getSettingsForMode()
    }

    // 按配置决定直接执行、跳转会员页或看广告解锁
    private fun checkUnlockAndRun(action: () -> Unit) {
        // Throws if config data is not loaded yet. The same holds for the list binding above.
        val config = SettingsRepository.configData!!
        if (!config.isVipEnabled) {
            action.invoke()
        } else {
            if (config.isVipActive) {
                action.invoke()
            } else {
                when (config.isEditUnlockType) {
                    1 -> {
                        // The action is not run here, so the user has to tap the row again after
                        // returning.
                        MemberActivity.launch(this)
                    }
                    0 -> {
                        action.invoke()
                    }
                    else -> {
                        XPopup.Builder(this)
                            .shadowBgColor(Color.parseColor("#E6000000")).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asCustom(CameraMarkUnlockDialog(this){
                                loadAds(action)
                            })
                            .show()
                    }
                }
            }

        }
    }

    private fun loadAds(action: () -> Unit) {
        // A null config ends the flow before the loading dialog is shown, so nothing happens and
        // the action never runs.
        viewModel.getAdsConfig<AdsConfigData>("kp_jsjlsp")?.observe(this) { config ->
            if (config == null) {
                return@observe
            }
            showLoadingDialog()
            if (config.adType == "rewarded") {
                //激励广告，重置奖励状态为false
                rewardGranted = false
            }
            // The ad is attached to the current top activity, not necessarily this one.
            AdsManager.loadAdsView(
                ActivityUtils.getTopActivity(), config,
                callback = object : AdBaseCallback {

                    override fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
                        super.onShow(ecpmData, configData)
                        // The loading dialog is dismissed on show, on render success or on error,
                        // whichever comes first. dismissLoadingDialog is null-safe, so repeated
                        // calls are harmless.
                        dismissLoadingDialog()
                    }

                    override fun onRewardArrived(setRenderReward: Boolean) {
                        super.onRewardArrived(setRenderReward)
                        // The value reported here decides whether onClose runs the action. A later
                        // callback can overwrite an earlier one.
                        rewardGranted = setRenderReward
                    }

                    override fun onClose(data: AdsConfigData?) {
                        super.onClose(data)
                        // The action runs on close, not when the reward arrives, so the edit
                        // dialog opens only after the ad is gone. It is skipped if the last
                        // reported reward was false.
                        if (rewardGranted) {
                            action.invoke()
                        }

                    }

                    override fun onRenderSuccess(
                        adContainer: AdContainer,
                        view: String?
                    ) {
                        super.onRenderSuccess(adContainer, view)
                        dismissLoadingDialog()
                    }

                    override fun onError(
                        code: Int?,
                        message: String?,
                        data: AdsConfigData?
                    ) {
                        super.onError(code, message, data)
                        dismissLoadingDialog()
                    }
                })
        }
    }
    private fun showLoadingDialog() {
        // Created once and reused for every later unlock attempt in this activity.
        if (loadingDialog == null) {
            loadingDialog = CameraUnlockAdLoadingDialog(this)
        }
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(loadingDialog).show()

    }

    override fun initObserver() {
        AppEventStore.timestampResult.observe(this) {
            // Refreshes for null or any nonzero timestamp. Only exactly 0 is ignored.
            if (it == null || it != 0L) {
                mBind.layoutWater.c()
            }
        }
        AppEventStore.latestTimeResult.observe(this) {
            // Reassigning the models rebinds every row, so the toggle and unlock states are
            // re-read.
            mBind.rlvEditView.models = viewModel.getSettingsForMode()
            mBind.layoutWater.c()

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Mode 2 is used when the caller passes no "waterId".
        viewModel.mode = intent.getIntExtra("waterId", 2)
        initWatermarkList()
        // Runs after setMode, so viewModel.mode holds the value from the intent.
        mBind.layoutWater.setWaterUI(viewModel.mode)

    }

    override fun bindViewClick() {
        mBind.btnBack.clickNoRepeat {
            finish()
        }
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this, false)
        bar.titleBarMarginTop(mBind.rlCameraBar)
        bar.statusBarDarkFont(true)
        bar.init()
    }

    companion object {
        fun start(activity: Activity, waterId: Int) {
            val intent = Intent(activity, WatermarkEditActivity::class.java)
            // The key must match the one read in initData, or the default mode is used.
            intent.putExtra("waterId", waterId)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
