package com.melvolin.kpsyxj.ui.ac

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.databinding.ActivityPayWebViewBinding
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.clickNoRepeat

class PayWebViewActivity : BaseActivity<BaseViewModel, ActivityPayWebViewBinding>() {
    /**
     * Throws if the activity is opened without a "url" extra; start() always puts one.
     */
    private val payUrl: String by lazy { intent.getStringExtra("url")!! }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
            if (s == null) {
                return false
            }
            try {
                // Non-web schemes are handed to the system as a view intent; returning true keeps
                // the WebView from loading them itself.
                if (!s.startsWith("http://") && !s.startsWith("https://")) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(s)
                    )
                    startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                //防止crash
                return true
            }
            // http and https links go through the default handling.
            return super.shouldOverrideUrlLoading(view, s)
        }
    }

    companion object Launcher {
        fun start(activity: Activity, url: String) {
            val intent = Intent(activity, PayWebViewActivity::class.java)
            intent.putExtra("url", url)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        AgentWeb.with(this)
            .setAgentWebParent(mBind.contentLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .go(payUrl)
    }

    override fun onBindViewClick() {
        mBind.btnBack.clickNoRepeat { finish() }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(mBind.cameraBarLayout)
            statusBarDarkFont(true)
        }.init()
    }
}
