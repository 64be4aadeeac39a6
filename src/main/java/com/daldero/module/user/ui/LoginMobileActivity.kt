/*
 * Runs a mobile-number login screen: init wires the back action, an SMS-code request, a login
 * gated on the agreement checkbox and a switch to WeChat login. Each is routed through the view
 * model, whose LiveData result (or null) decides what the screen shows.
 */
package com.daldero.module.user.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.daldero.module.user.R
import com.daldero.module.user.viewmodel.LoginMobileViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import config.UserSession
import me.hgj.mvvmhelper.ext.clickNoRepeat

/** Login with a mobile number and the code the server sends to it. */
class LoginMobileActivity : BaseActivity<LoginMobileViewModel>() {

    companion object LoginMobileLauncher {

        /**
         * The default takes the top activity at call time, so callers need not pass one.
         */
        fun startActivity(activity: Activity = ActivityUtils.getTopActivity()) {
            val intent = Intent(activity, LoginMobileActivity::class.java)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Whatever layout UserSession returns must contain every view ID that init looks up.
     */
    override fun getLayoutId(): Int = UserSession.mobileLoginLayoutId()

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.title_app_bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        val phoneEdit = findViewById<EditText>(R.id.et_input_phone)
        val codeEdit = findViewById<EditText>(R.id.et_input_code)
        val agreeCheckBox = findViewById<CheckBox>(R.id.cb_view)
        findViewById<View>(R.id.btn_get_sms).clickNoRepeat {
            // The phone number is trimmed before sending. A null result observes nothing;
            // otherwise each emitted string shows as a toast.
            getViewModel().getSmsCode(phoneEdit.text.toString().trim())?.observe(this) {
                ToastUtils.showLong(it)
            }
        }
        findViewById<View>(R.id.btn_mobile_login).clickNoRepeat {
            // With the box unticked, the request is never sent and only a reminder toast shows.
            if (!agreeCheckBox.isChecked) {
                ToastUtils.showLong("请勾选用户协议和隐私政策后登录!")
                return@clickNoRepeat
            }
            getViewModel().getLoginMobileCode(phoneEdit.text.toString().trim(), codeEdit.text.toString().trim())
                ?.observe(this) {
                    // Any emission is treated as success: the screen toasts and closes.
                    ToastUtils.showLong("登录成功!")
                    finish()
                }
        }
        findViewById<View>(R.id.btn_wx_login).clickNoRepeat {
            LoginWXActivity.startActivity()
            finish()
        }
    }
}
