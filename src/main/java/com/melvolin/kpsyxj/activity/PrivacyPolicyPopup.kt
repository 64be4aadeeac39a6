package com.melvolin.kpsyxj.activity

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.databinding.PopupPrivacyPolicyBinding
import com.daldero.library.ads.widget.WebViewActivity
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt

class PrivacyPolicyPopup(
    context: Context,
    val onAgree: () -> Unit,
    val onDisagree: () -> Unit
): FullScreenPopupView(context) {

    /**
     * Lazy because popupImplView exists only after the popup inflates its layout; touching it
     * earlier would fail.
     */
    private val mBind by lazy { PopupPrivacyPolicyBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy_policy
    }

    /**
     * Text and clicks are set here, once the popup content is ready, not in the constructor.
     */
    override fun onCreate() {
        setupViews()
        setupClicks()
    }

    private fun setupViews() {
        mBind.text1.text = "欢迎使用${getStringExt(R.string.app_name)}"
        mBind.text4.text = "为了不影响您的使用体验，提供更稳定的产品服务，我们将向您获取以下权限："

        mBind.text5.text = getText5()

        // Each link colour and click handler applies to the text appended just before it, so each
        // x call must follow its own title.
        SpanUtils.with(mBind.text3)
            .append("本产品依照最新的法律法规，向您说明本软件的").setBold()
            .append("《用户协议》").setBold()
            .setClickSpan(getColorExt(R.color.COLOR_FF2F55E6), true){ v: View ->
                WebViewActivity.launch(ActivityUtils.getTopActivity(), "http://www.app.example/html/eula.html", "")
            }
            .append("和").setBold()
            .append("《隐私政策》").setBold()
            .setClickSpan(getColorExt(R.color.COLOR_FF2F55E6), true){ v: View ->
                WebViewActivity.launch(ActivityUtils.getTopActivity(), "http://www.app.example/html/privacy.html", "")
            }
            .append("请您充分阅读理解相关条款。").setBold().create()

        mBind.btn2.text = "不同意并退出"
    }

    private fun getText5(): String {
        return "1、设备信息权限、用于区分识别用户唯一ID，识别风险用户。\n" +
                "2、地理位置权限、用于水印功能地理位置服务。\n" +
                "3、应用安装列表权限，用于识别设备存在风险的应用，提供更安全的功能服务。"
    }

    private fun setupClicks() {
        // clickNoRepeat drops rapid repeat taps, so agree or disagree runs once per tap burst;
        // each callback runs inside dismissWith after dismissal handling.
        mBind.btn1.clickNoRepeat { dismissWith { onAgree() } }
        mBind.btn2.clickNoRepeat { dismissWith { onDisagree() } }
    }
}
