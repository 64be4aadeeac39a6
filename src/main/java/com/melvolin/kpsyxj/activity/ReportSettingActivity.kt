package com.melvolin.kpsyxj.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.melvolin.kpsyxj.b.BaseViewModel
import com.melvolin.kpsyxj.databinding.ActivityReportSettingBinding
import me.hgj.mvvmhelper.ext.clickNoRepeat
import com.hjq.bar.OnTitleBarListener

class ReportSettingActivity : BaseActivity<BaseViewModel, ActivityReportSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBind.btnConfirm.clickNoRepeat {
            trySubmit()
        }
        mBind.wifiTitle.apply {
            setTitle("意见反馈")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    finish()
                }
            })
        }
    }

    companion object {
        /**
         * The default is taken from the top activity at call time.
         */
        fun start(activity: Activity = ActivityUtils.getTopActivity()) {
            ActivityUtils.startActivity(activity, Intent(activity, ReportSettingActivity::class.java))
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .titleBar(mBind.wifiTitle)
            .init()
    }

    /**
     * Submission needs at least 7 characters of trimmed feedback and a trimmed phone entry of
     * exactly 11 characters. Either failure shows a toast and keeps the screen open. Success shows
     * a toast and closes it.
     */
    private fun trySubmit() {
        val content = mBind.textEdit.text.toString().trim()
        if (content.length < 7) {
            ToastUtils.showLong("反馈内容必须7个字以上，请完整描述!")
            return
        }
        val phone = mBind.numberEdit.text.toString().trim()
        // Only the length is checked, so any 11 characters pass.
        if (phone.length != 11) {
            ToastUtils.showLong("手机号码格试不正确，请重新输入!")
            return
        }
        ToastUtils.showLong("您的反馈已提交!后续可能将有客服联系您，请保持电话畅通!")
        finish()
    }
}
