/*
 * Shows a bottom sheet where the user picks a camera watermark model from tabbed grids, with some
 * models locked behind a membership or an ad. The tabs come from CameraRepository style config
 * items, and selecting a tab sets currentTab and reloads the grid from that item's model list. A
 * tap on a grid cell goes through isUnlockModel, which runs the selection at once, opens the
 * member screen, or opens an unlock dialog that stores selectedModel. Ad configs arriving from
 * AppEventStore show a loading popup and load the ad, and the stored model is applied when the ad
 * closes with a valid reward. initTabs must run before initCameraList, because
 * showCurrentTabModels indexes styleItems.
 */
package com.melvolin.kpsyxj.ui.dialog

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.d.CameraStyleConfigDataItem
import com.melvolin.kpsyxj.d.SyModel
import com.melvolin.kpsyxj.databinding.DialogCameraMarkModelBinding
import com.melvolin.kpsyxj.databinding.ItemCameraMarkPreviewBinding
import com.melvolin.kpsyxj.ui.ac.MemberActivity
import com.melvolin.kpsyxj.ui.ac.WatermarkEditActivity
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.view.AdContainer
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import app.common.AppEventStore
import app.common.EventTracker
import com.bumptech.glide.Glide
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * modelId is used as a tab index, not a model id, and -1 keeps the first tab.
 */
class CameraMarkModelDialog(
    context: Context,
    val modelId: Int
) : BottomPopupView(context) {

    /**
     * Bound to popupImplView, which exists only after the layout from getImplLayoutId is inflated,
     * so this must not be read before onCreate.
     */
    private val mBind: DialogCameraMarkModelBinding by lazy {
        DialogCameraMarkModelBinding.bind(popupImplView)
    }
    /**
     * Created once in showUnlockAdDialog and reused for every later ad.
     */
    private var unlockLoadingDialog: CameraUnlockAdLoadingDialog? = null
    /**
     * Model waiting for an ad unlock; the unlock dialog sets it and onClose reads it.
     */
    private var selectedModel: SyModel? = null
    private var styleItems: List<CameraStyleConfigDataItem> = arrayListOf()

    /**
     * Adapts a style config item to the tab layout; returning 0 for both icons supplies no icon
     * resource.
     */
    private class CameraStyleTabItem(private val item: CameraStyleConfigDataItem) : CustomTabEntity {
        override fun getTabTitle(): String = item.modelTypeName

        override fun getTabSelectedIcon(): Int = 0

        override fun getTabUnselectedIcon(): Int = 0
    }

    /**
     * Index into styleItems of the tab whose models fill the grid.
     */
    private var currentTab = 0
    /**
     * Starts true so non-rewarded ads unlock on close; rewarded ads set it false until
     * onRewardArrived reports a valid reward.
     */
    private var rewardArrived = true

    private fun dismissUnlockLoading() {
        unlockLoadingDialog?.dismiss()
    }

    private fun initCameraList() {
        mBind.rlvView.grid(2).setup {
            addType<SyModel>(R.layout.item_camera_mark_preview)
            // Both views share this handler and log an event named from the model id, e.g. id 7
            // gives app_mark_more_child_click7.
            onClick(R.id.rl_child_mark, R.id.btn_mark_confirm) {
                val model = getModel<SyModel>()
                val eventId = String.format("app_mark_more_child_click%d", model.id)
                EventTracker.logEvent(eventId)
                when (it) {
                    R.id.rl_child_mark -> {
                        isUnlockModel(model) {
                            setClickSelectModel(model)
                        }
                    }
                    // Unlike the card tap, the confirm button also opens the edit screen for this
                    // model once it is unlocked.
                    R.id.btn_mark_confirm -> {
                        isUnlockModel(model) {
                            setClickSelectModel(model)
                            WatermarkEditActivity.start(ActivityUtils.getTopActivity(), model.id)
                        }
                    }
                }
            }
            onBind {
                val model = getModel<SyModel>()
                val binding = getBinding<ItemCameraMarkPreviewBinding>()
                Glide.with(binding.ivCameraBg).load(model.imageUrl).into(binding.ivCameraBg)
                // The check mark shows only on the repository's current mark, which is why
                // setClickSelectModel redraws the whole list.
                binding.ivChildMarkSelect.visibleOrGone(model.id == CameraRepository.cameraMarkId)

                // Asserted non-null, so binding throws if settings have not been loaded.
                val configData = SettingsRepository.configData!!

                // When neither ads nor VIP are enabled, no lock tag is shown for any model.
                if (!(configData.isAdsEnabledWithoutVip || configData.isVipEnabled)) {
                    binding.ivModelTag.gone()
                } else {
                    when (model.unlockType) {
                        0 -> {
                            binding.ivModelTag.gone()
                        }
                        1 -> {
                            binding.ivModelTag.visible()
                            binding.ivModelTag.setImageResource(R.mipmap.ic_camera_model_unlock1)
                        }
                        2 -> {
                            // Without ad unlocking the model falls back to the members-only type
                            if (!SettingsRepository.configData!!.isAdsEnabledWithoutVip) {
                                binding.ivModelTag.setImageResource(R.mipmap.ic_camera_model_unlock1)
                                // Changes the shared model, so a later tap on it goes through
                                // isUnlockModel as type 1 and opens MemberActivity instead of the
                                // ad dialog.
                                model.unlockType = 1
                            } else {
                                binding.ivModelTag.setImageResource(R.mipmap.ic_camera_model_unlock2)
                            }
                            binding.ivModelTag.visible()
                        }
                    }
                }

                // The first cell gets one button label and every other cell gets the second.
                if (modelPosition == 0) binding.btnMarkConfirm.text = "确认" else binding.btnMarkConfirm.text = "编辑"
            }
        }
        // Fills the grid with tab 0, the initial value of currentTab.
        showCurrentTabModels()
    }

    private fun initTabs() {
        val tabList = ArrayList<CustomTabEntity>()

        // One tab per item in the same order, so a tab index is also an index into styleItems.
        styleItems = CameraRepository.getCameraStyleConfigItems()
        for (item in styleItems) {
            tabList.add(CameraStyleTabItem(item))
        }

        mBind.tabLayoutMark.setTabData(tabList)
        mBind.tabLayoutMark.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(i: Int) {
                EventTracker.logEvent(String.format("app_mark_more_tab%d", i))
                currentTab = i
                showCurrentTabModels()
            }

            override fun onTabReselect(i: Int) {

            }
        })
        if (modelId != -1) {
            // After 500 ms selects tab modelId and reloads the grid; an index past the last item
            // makes styleItems[currentTab] throw.
            mBind.tabLayoutMark.postDelayed({
                mBind.tabLayoutMark.currentTab = modelId
                currentTab = modelId
                showCurrentTabModels()
            }, 500)
        }
    }

    private fun showCurrentTabModels() {
        // Throws if styleItems is empty, since tab 0 is always read at startup.
        mBind.rlvView.models = styleItems[currentTab].syModelList
    }

    private fun isUnlockModel(
        model: SyModel,
        function: () -> Unit
    ) {
        val modelId = model.id
        val configData = SettingsRepository.configData!!

        // Checks run in order: free model or VIP disabled, active VIP, then the model already
        // chosen; any of these runs the callback.
        if (model.unlockType == 0 || !configData.isVipEnabled) {
            function.invoke()
        } else {
            if (configData.isVipActive) {
                function.invoke()
            } else {
                if (CameraRepository.cameraMarkId == modelId) {
                    function.invoke()
                } else {
                    // Type 1 needs a membership, other locked types can be unlocked by an ad
                    if (model.unlockType == 1) {
                        // In this branch and the dialog branch the callback is not run; for the
                        // dialog the selection happens later in the ad's onClose.
                        MemberActivity.start(activity)
                    } else {
                        // The dark overlay can't be dismissed by back press or an outside tap, so
                        // the user must answer the dialog.
                        XPopup.Builder(activity).shadowBgColor(Color.parseColor("#E6000000")).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asCustom(CameraMarkUnlockDialog(activity) {
                                selectedModel = model
                                AppEventStore.durationResult.postValue(System.currentTimeMillis())
                            }).show()
                    }
                }
            }
        }
    }

    private fun showUnlockAdDialog() {
        if (unlockLoadingDialog == null) {
            unlockLoadingDialog = CameraUnlockAdLoadingDialog(activity)
        }
        XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(unlockLoadingDialog).show()
    }

    override fun onCreate() {
        super.onCreate()
        // Draws the current watermark into the preview as soon as the sheet opens.
        mBind.layoutWater.refreshWatermark()
        mBind.ivCameraClose.clickNoRepeat {
            dismiss()
        }
        initTabs()
        initCameraList()
        val eventStoreInstance = AppEventStore
        eventStoreInstance.timestampResult.observe(this) {
            // Only a value of 0L is ignored; null or any timestamp, such as the one
            // setClickSelectModel posts, refreshes the preview.
            if (it == null || it != 0L) {
                mBind.layoutWater.refreshWatermark()
            }
        }

        eventStoreInstance.adsConfigResult.observe(this) {
            // Each ads config shows the loading popup before the ad starts loading.
            showUnlockAdDialog()
            // A rewarded ad only unlocks once the reward has arrived
            if ("rewarded" == it.adType) {
                rewardArrived = false
            }
            AdsManager.loadAdsView(ActivityUtils.getTopActivity(), it, callback = object : AdBaseCallback {
                override fun onClick(data: AdsConfigData) {
                    super.onClick(data)
                }

                override fun onClose(data: AdsConfigData?) {
                    super.onClose(data)
                    // Applies the waiting model only when the reward flag allows it; an ad closed
                    // without a valid reward changes nothing.
                    if (rewardArrived && selectedModel != null) {
                        setClickSelectModel(selectedModel!!)
                        ToastUtils.showLong("视频解锁成功!")
                    }
                }

                override fun onError(
                    code: Int?,
                    message: String?,
                    data: AdsConfigData?
                ) {
                    super.onError(code, message, data)
                    // Error, render success and show each close the loading popup, so it goes away
                    // whether the ad appears or fails.
                    dismissUnlockLoading()
                }

                override fun onRenderSuccess(
                    adContainer: AdContainer,
                    message: String?
                ) {
                    super.onRenderSuccess(adContainer, message)
                    dismissUnlockLoading()
                }

                override fun onRewardArrived(isValid: Boolean) {
                    super.onRewardArrived(isValid)
                    "isRewardValid= $isValid"
                    // An invalid reward keeps the flag false, so onClose skips the unlock.
                    rewardArrived = isValid
                }

                override fun onShow(
                    ecpmData: AdsEcpmData,
                    configData: AdsConfigData
                ) {
                    super.onShow(ecpmData, configData)
                    dismissUnlockLoading()
                }
            })
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_camera_mark_model

    private fun setClickSelectModel(model: SyModel) {
        // The repository id is set first so the refresh and the rebinding below both use the new
        // model.
        CameraRepository.cameraMarkId = model.id
        mBind.layoutWater.refreshWatermark()
        // The posted timestamp is non-zero, so observers such as the one in onCreate refresh their
        // watermark.
        AppEventStore.timestampResult.postValue(System.currentTimeMillis())
        // Redraws every cell because both the old and new model's check mark change.
        mBind.rlvView.adapter!!.notifyDataSetChanged()
    }
}
