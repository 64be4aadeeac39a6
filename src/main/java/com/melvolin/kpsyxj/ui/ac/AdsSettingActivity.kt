package com.melvolin.kpsyxj.ui.ac

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.b.BaseViewModel
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.databinding.ActivityAdsSettingBinding
import com.hjq.bar.OnTitleBarListener

class AdsSettingActivity :
    BaseActivity<BaseViewModel, ActivityAdsSettingBinding>() {

    companion object Launcher {
        /**
         * The passed activity only serves as the Intent's context; ActivityUtils performs the
         * launch.
         */
        fun start(activity: Activity) = ActivityUtils.startActivity(
            Intent(
                activity,
                AdsSettingActivity::class.java,
            )
        )
    }

    private fun onSwitchChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // postValue applies the value later on the main thread, so reading showAdsHint.value right
        // after may still give the old value.
        SettingsRepository.isShowAdsHint.postValue(isChecked)
    }

    override fun initListener() {
        viewBinding().switchPersonalAds.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChecked(
                buttonView,
                isChecked
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewBinding().titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(bar: TitleBar?) {
                finish()
            }
        })

        // showAdsHint must already hold a value; a null value throws here.
        viewBinding().switchPersonalAds.isChecked = SettingsRepository.isShowAdsHint.value!!
        viewBinding().tvContent.text = "尊敬的用户:\n\n" +
                "我们致力于为您提供更加精准和个性化的广告体验。通过智能分析，我们推荐的广告将更贴近您的兴趣和需求，提升您的服务体验。请放心，我们的服务仅基于您的使用习惯，不会侵犯您的隐私。\n\n" +
                "您可以随时选择关闭个性化广告推荐，关闭后广告数量不变，但可能与您的兴趣相关性降低。"
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).titleBar(viewBinding().titleBar).init()
    }


}
