/*
 * Runs the launch screen: it waits for privacy consent, starts the SDKs and the ad library, then
 * fetches remote config and may show one or two splash ads before routing to the next screen.
 * Control goes from initView through consent to initTtAd. The ad library's initAdsResult, observed
 * in initObserver, then starts the progress bar and loadConfig. loadConfig observes the config
 * LiveData, applies ad settings, and either loads the first splash ad or calls nextActivity
 * directly. nextActivity may show a second ad, and its callbacks end in openNextScreen, which
 * cancels the shared progress animator, starts the chosen activity and finishes this one.
 */
package com.melvolin.kpsyxj.ui.ac

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.umeng.commonsdk.UMConfigure
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.activity.PrivacyPolicyPopup
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.databinding.ActivitySplashAdBinding
import com.melvolin.kpsyxj.ui.vm.SplashAdViewModel
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.view.AdContainer
import app.common.EventTracker
import common.SdkInitializer
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.ext.visible
import util.SpUtils

class SplashCameraActivity : BaseActivity<SplashAdViewModel, ActivitySplashAdBinding>() {
    /**
     * Shared state: startProgress creates and starts it, and the ad and navigation callbacks
     * cancel it. It stays null until startProgress runs, so the ?. calls skip cancel before then.
     */
    private var animator: ObjectAnimator? = null
    override fun initView(savedInstanceState: Bundle?) {
       // If consent was already given, the SDKs and the ad library start at once. Otherwise a
       // popup that back and outside touches cannot dismiss asks for consent first.
       if (SettingsRepository.isAgreeMode) {
           SdkInitializer.init()
           initTtAd()
        }else{
           //展示隐私政策
           XPopup.Builder(this).dismissOnBackPressed(false)
               .dismissOnTouchOutside(false)
               .shadowBgColor(R.color.COLOR_00000000)
               .asCustom(PrivacyPolicyPopup(
                   this, {
                       // On consent, initSdks runs and the ad library starts 300 ms later on the
                       // main thread. On refusal, the second lambda closes every activity and
                       // exits the app.
                       initSdks()
                       runOnUiThread { mBind.adContainer.postDelayed({
                           initTtAd()
                       } , 300) }
                   }, {
                       com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                       com.blankj.utilcode.util.AppUtils.exitApp()
                   })).show()
        }
    }
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // The toast with the error code appears only for the config request; other failures get
        // only the base class handling.
        if (loadStatus.requestCode == "http://api.example/api/app/getConfig") {
            ToastUtils.showLong("请求水印数据失败，请检查网络状态或查看错误，code=" + loadStatus.errorCode)
        }
    }

    private fun initSdks() {
        // The consent event is logged right away, without waiting for the OAID callback below.
        SdkInitializer.init()
        //获取OAID
        UMConfigure.getOaid(this) { oaid: String? ->
            if (!SettingsRepository.isAgreeMode) {
                val adrid =
                    com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()
                // An OAID that is null or empty is replaced by the device id read above, which is
                // also stored as "adrid".
                SpUtils.put("oaid", if (oaid.isNullOrEmpty()) adrid else oaid)
                SpUtils.put("adrid", adrid)
            }
            // Consent is recorded inside the callback, so isAgreeMode stays false until the OAID
            // result arrives, and ids are written only on that first pass.
            SettingsRepository.isAgreeMode = true
        }
        //首次同意埋点
        EventTracker.logEvent("app_first_agree")

    }

    private fun loadConfig() {
        // The cached location flag is set once fine location is granted; nothing here clears it
        // again.
        if (!CameraRepository.isLocationPermission && XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            CameraRepository.isLocationPermission = true
        }
        val config = mViewModel.getConfig()
        // A null config LiveData shows a retry prompt that calls loadConfig again. If the prompt
        // is dismissed without retrying, the screen stays where it is.
        if (config == null) {
            XPopup.Builder(this)
                .asConfirm("提示", "请求服务器超时，是否重试？") {
                    loadConfig()
                }
                .show()
            return
        }
        config.observe(this, Observer { data ->
            if (CameraRepository.cameraMarkId==-1){
                // -1 means no mark has been chosen, so the server default fills it only while the
                // value is still -1.
                CameraRepository.cameraMarkId = data.defaultMarkId
            }
            AdsManager.setAdSetting(data.isAdsEnabledWithoutVip, data.isSplashEnabled, data.isEnabledAdsLogTime)
            AdsManager.initEnableState(false, false, false, false)
            AdsManager.checkUserState {

            }

            // The splash ad config is requested only when the ad library reports splash ads as
            // enabled; otherwise navigation goes ahead at once.
            val liveData = if (!AdsManager.isEnableSplashAd()) {
                null
            } else {
                mViewModel.getAdsConfig<AdsConfigData>("kp_qdkp")
            }
            if (liveData == null) {
                nextActivity()
            } else {
                liveData.observe(this, Observer { adsData ->
                    AdsManager.loadAdsView(
                        this@SplashCameraActivity,
                        adsData,
                        mBind.adContainer,
                        true,
                        object : AdBaseCallback {
                            override fun onError(errorCode: Int?, errorMsg: String?, adsData: AdsConfigData?) {
                                super.onError(errorCode, errorMsg, adsData)
                                // Either an ad error or the ad closing moves on to nextActivity,
                                // so a failed ad doesn't leave the user stuck on the splash.
                                nextActivity(SettingsRepository.isSplashMode)
                            }

                            override fun onClose(adsData: AdsConfigData?) {
                                super.onClose(adsData)
                                nextActivity(SettingsRepository.isSplashMode)
                            }

                            override fun onRenderSuccess(adContainer: AdContainer, ecpm: String?) {
                                super.onRenderSuccess(adContainer, ecpm)
                                EventTracker.logEvent("ads_user_render")
                                //按ecpm区间上报埋点
                                if (ecpm != null && ecpm.isNotEmpty()) {
                                    try {
                                        // The eCPM string is parsed as a double and then
                                        // truncated, so "2500.9" becomes 2500, falls in 2001..3000
                                        // and logs "ads_user_3". A value above 20000 or below 0
                                        // logs "ads_user_20". An unparsable string is swallowed by
                                        // the catch and logs no event.
                                        val parse = ecpm.toDouble().toInt()
                                        val tips: String = when (parse) {
                                            in 0..1000 -> {
                                                "1"
                                            }
                                            in 1001.. 2000 -> {
                                                "2"
                                            }
                                            in 2001.. 3000 -> {
                                                "3"
                                            }
                                            in 3001.. 4000 -> {
                                                "4"
                                            }
                                            in 4001.. 5000 -> {
                                                "5"
                                            }

                                            in 5001.. 6000 -> {
                                                "6"
                                            }
                                            in 6001.. 7000 -> {
                                                "7"
                                            }
                                            in 7001.. 8000 -> {
                                                "8"
                                            }
                                            in 8001.. 9000 -> {
                                                "9"
                                            }

                                            in 10001.. 20000 -> {
                                                "10"
                                            }
                                            else -> {
                                                "20"
                                            }

                                        }
                                        EventTracker.logEvent("ads_user_$tips")

                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                        })
                })

            }

        })
    }

    private fun initTtAd() {
        // Starts the ad library with the stored channel; its result comes back through
        // AdsManager.initAdsResult, observed in initObserver.
        AdsManager.initTTAd(appContext, SpUtils.channel, "YOUR_TT_APP_ID", true, 1748573502000L)
    }

    override fun initObserver() {
        AdsManager.initAdsResult.observe(this, Observer {
            //添加用户激活事件（埋点）
            EventTracker.logEvent("app_first_launch")
            // The ad library's init result drives loading, so config is not fetched until initTtAd
            // has reported back.
            startProgress()
            beginLoading()
        })
    }

    private fun beginLoading() {
        startProgress()
        loadConfig()
    }

    class AnimationEndListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
        }
    }


    /**
     * Animates the bar from 0 to 99 over 12 seconds, so it never reaches the end by itself; only
     * onShow in nextActivity sets it to 100.
     */
    private fun startProgress() {
        mBind.progressLayout.visible()
        animator = ObjectAnimator.ofInt(mBind.progressBar, "progress", 0, 99)
        animator?.setDuration(1000L * 12)
        animator?.addListener(AnimationEndListener())
        mBind.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Converts progress to a percent of max: with a max of 100, progress 42 gives 42.0
                // and shows "42%". At exactly 100 percent the text is left as it was.
                val percentage = (progress.toFloat() / seekBar?.max!!) * 100
                if (percentage != 100f) {
                    try {
                        mBind.progressText.text = "${percentage.toInt()}%"
                    } catch (ignored: Exception) {
                    }

                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        animator?.start()
    }


    private fun nextActivity(isMode: Boolean = false) {
        // When the config enables a second splash ad, the container is cleared and that ad is
        // tried. Otherwise, including when there is no config, the next screen opens directly.
        if (SettingsRepository.configData?.isSplash2EnabledWithoutVip==true){
            mBind.adContainer.removeAllViews()
            mViewModel.tryLoadAd(
                this, "kp_qdkp2", mBind.adContainer, true, object:AdBaseCallback{
                    override fun onError(code: Int?, msg: String?, adsData: AdsConfigData?) {
                        super.onError(code, msg, adsData)
                        openNextScreen()
                    }

                    override fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
                        super.onShow(ecpmData, configData)
                        // Once the second ad shows, the bar is filled and the animation stopped,
                        // so it does not keep advancing behind the ad.
                        mBind.progressBar.progress = 100
                        animator?.cancel()
                    }

                    override fun onClose(adsData: AdsConfigData?) {
                        super.onClose(adsData)
                        openNextScreen()

                    }
                }
            )
        }else{
            openNextScreen()
        }
    }


    private fun openNextScreen() {
        animator?.cancel()
        // A null configData makes isEnabledSplashVip != 0 true, so with isShowWelcome set the
        // welcome screen still opens. A value of 2 with welcome off goes to WelcomeMemberActivity
        // only when the Iap flag is true, else to MainActivity.
        when {
            SettingsRepository.isShowWelcome && SettingsRepository.configData?.isEnabledSplashVip != 0 -> {
                WelcomeActivity.start(this)
            }
            SettingsRepository.configData?.isEnabledSplashVip==2 ->{
                if (SettingsRepository.configData?.isHuaweiIapEnabledForVip==true){
                    WelcomeMemberActivity.start(this)
                }else{
                    MainActivity.start(this)
                }

            }
            else -> {
                MainActivity.start(this)
            }
        }

        // Finishing after starting the next screen removes the splash from the back stack.
        finish()
    }
    /**
     * The empty override ignores back presses while the splash runs.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
