/*
 * Splash ad screen opened when the app returns from the background. It starts a 12-second progress
 * bar, then, if ads are enabled and the user is not excluded, requests ad configs from the server
 * and passes the first one to the ad manager to render into the ad container. The screen finishes
 * when the ad closes or errors, or right away when no request is made. Back presses are ignored,
 * and onDestroy cancels the progress animation.
 */
package com.melvolin.kpsyxj.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.melvolin.kpsyxj.b.SplashBackViewModel
import com.melvolin.kpsyxj.databinding.ActivitySplashBackBinding
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import rxhttp.timeout
import rxhttp.async
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.RxHttp

class SplashBackActivity : BaseActivity<SplashBackViewModel, ActivitySplashBackBinding>() {

    /**
     * Left empty so the back key cannot dismiss the ad; the screen ends only through finish.
     */
    override fun onBackPressed() {

    }

    companion object {
        fun start2(activity: Activity) {
            ActivityUtils.startActivity(Intent(activity, SplashBackActivity::class.java))
        }
    }

    /**
     * Set in startProgressAnimation, which initObserver calls; onDestroy cancels it, so it must be
     * set before the activity is destroyed.
     */
    lateinit var animator: ObjectAnimator
    internal class AnimationEndListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
        }
    }

    // Leaves the splash screen once the ad is closed or fails to load
    private class AdCallback(private val activity: SplashBackActivity) : AdBaseCallback {
        override fun onClose(adsConfigData: AdsConfigData?) {
            super.onClose(adsConfigData)
            activity.finish()
        }

        override fun onError(errorCode: Int?, errorMessage: String?, adsConfigData: AdsConfigData?) {
            super.onError(errorCode, errorMessage, adsConfigData)
            activity.finish()
        }
    }

    override fun initObserver() {
        super.initObserver()
        startProgressAnimation()
        var liveData: LiveData<AdsConfigData>? = null
        // When this check fails, liveData stays null and the run branch below finishes the screen
        // at once.
        if (AdsManager.isEnableAd() && !AppUserAnalyzeHelper.shouldSkipAds()) {
            liveData = mViewModel.rxHttpRequestCallBack {
                requestCode = "kp_qdkp"
                onRequest = {
                    val listData = RxHttp.postEncryptJson("api/ad/viewAd")
                        .add("key", "kp_qdkp")
                        .toAwaitResponse<List<AdsConfigData>>()
                        .timeout(0L)
                        .async(mViewModel.viewModelScope)
                        .await()
                    if (listData.isNotEmpty()) {
                        // Only the first config in the list is used; an empty list posts null
                        // instead.
                        iAwaitLiveData?.postValue(listData[0])
                    } else {
                        iAwaitLiveData?.postValue(null)
                    }
                }
            }
        }
        // The observer can receive null from an empty response, and that null is passed on to
        // loadAdsView.
        liveData?.observe(this) {
            AdsManager.loadAdsView(this, it, mBind.flRootAd, callback = AdCallback(this))
        } ?: run {
            finish()
        }
    }

    private fun startProgressAnimation() {
        mBind.rlProgressRoot.visible()
        // Animates the bar's progress from 0 to 99 over 12000 ms, so with a max of 100 the label
        // stops at 99%.
        animator = ObjectAnimator.ofInt(mBind.barProgress, "progress", 0, 99)
        animator.duration = 12000
        animator.addListener(AnimationEndListener())

        mBind.barProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val percentage = (progress.toFloat() / seekBar!!.max) * 100
                // Never writes 100% to the label; e.g. progress 50 of max 100 shows 50%, and toInt
                // truncates 49.5 to 49.
                if (percentage != 100f) {
                    mBind.tvProgress.text = "${percentage.toInt()}%"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        animator.start()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBind.apply { }
    }

    override fun onDestroy() {
        super.onDestroy()
        animator.cancel()
    }
}
