package com.melvolin.kpsyxj.ui.ac

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.b.BaseViewModel
import com.melvolin.kpsyxj.databinding.ActivityAutoEuldBinding
import com.daldero.library.ads.widget.WebViewActivity
import me.hgj.mvvmhelper.ext.clickNoRepeat

class AutoEuldActivity :
    BaseActivity<BaseViewModel, ActivityAutoEuldBinding>() {

    companion object Launcher {
        fun start(activity: Activity) = ActivityUtils.startActivity(
            Intent(
                activity,
                AutoEuldActivity::class.java,
            )
        )
    }

    private fun openAgreement(v: View) {
        // Launches from the current top activity, not from the clicked view's context.
        val activity = ActivityUtils.getTopActivity()
        WebViewActivity.start(
            activity,
            "http://www.app-host.example/html/kpsyxj_huaweii_vip.html",
            ""
        )
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewBinding().btnBack.clickNoRepeat { finish() }
        // Only the bracketed agreement title gets the click span, drawn in #1572F9 with underline;
        // the text around it stays plain.
        SpanUtils.with(viewBinding().tvAgreement)
            .append("自动续订详细说明请点击")
            .append("《自动续费续订协议》")
            .setClickSpan(Color.parseColor("#1572F9"), true
            ) { view -> openAgreement(view) }.append("查看。").create()

        // Each step label is followed by setBold() and #333333; the dashes and connecting words keep the
        // TextView's own style.
        SpanUtils.with(viewBinding().tvCancelGuide)
            .append("若您使用安卓华为手机，请打开").append("手机设置功能").setBold().setForegroundColor(Color.parseColor("#333333"))
            .append("-").append("点击华为账户").setBold().setForegroundColor(Color.parseColor("#333333"))
            .append("-").append("点击付款与账单").setBold().setForegroundColor(Color.parseColor("#333333"))
            .append("-").append("点击自动续费").setBold().setForegroundColor(Color.parseColor("#333333"))
            .append("-").append("找到").append("快拍水印相机").setBold().setForegroundColor(Color.parseColor("#333333"))
            .append("-").append("点击取消订阅").setBold().setForegroundColor(Color.parseColor("#333333")).append("，即可成功关闭此服务。").create()

    }

    override fun onResume() {
        super.onResume()
        // Set up in onResume, so the bar is applied again every time the screen comes back to the
        // foreground.
        ImmersionBar.with(this,false).titleBarMarginTop(viewBinding().titleLayout).init()

    }
}
