package com.melvolin.kpsyxj.ui.ac

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.databinding.ActivityCameraOrientationBinding
import com.melvolin.kpsyxj.ui.vm.CameraViewModel
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class CameraOrientationActivity :
    BaseActivity<CameraViewModel, ActivityCameraOrientationBinding>() {


    companion object Launcher {
        fun start(activity: Activity) = ActivityUtils.startActivity(
            Intent(
                activity,
                CameraOrientationActivity::class.java,
            )
        )
    }


    /**
     * Types are 0, 1 and 2, one per image, and only the matching image shows the "on" icon; any
     * other value leaves all three off.
     */
    private fun updateOrientation(orientation: Int = SettingsRepository.watermarkOrientationType) {
        viewBinding().run {
            ivOrientationFirst.setImageResource(if (orientation == 0) R.mipmap.ic_camera_mark_orientation_on else R.mipmap.ic_camera_mark_orientation_off)
            ivOrientationSecond.setImageResource(if (orientation == 1) R.mipmap.ic_camera_mark_orientation_on else R.mipmap.ic_camera_mark_orientation_off)
            ivOrientationThird.setImageResource(if (orientation == 2) R.mipmap.ic_camera_mark_orientation_on else R.mipmap.ic_camera_mark_orientation_off)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateOrientation()
    }

    override fun bindViewClick() {
        viewBinding().run {
            // One handler covers all five views, and updateOrientation runs after every click,
            // back and done included.
            setOnclickNoRepeat(ivOrientationFirst, ivOrientationSecond, ivOrientationThird, btnDone, btnBack) {
                when (it) {
                    btnBack, btnDone -> finish()
                    // The choice is written straight to SettingsRepository, so it takes effect at
                    // once; done and back only close the screen.
                    ivOrientationFirst -> SettingsRepository.watermarkOrientationType = 0
                    ivOrientationSecond -> SettingsRepository.watermarkOrientationType = 1
                    ivOrientationThird -> SettingsRepository.watermarkOrientationType = 2
                }
                updateOrientation()
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).titleBarMarginTop(viewBinding().titleLayout).statusBarDarkFont(true).init()
    }
}
