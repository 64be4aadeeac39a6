package com.daldero.module.user.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.account.service.AccountAuthService
import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton
import com.daldero.library.login.LoginLiveData
import com.daldero.library.login.api.LoginManagerHolder
import com.daldero.module.user.R
import com.daldero.module.user.viewmodel.LoginWXViewModel
import config.UserSession
import com.hjq.bar.OnTitleBarListener
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.toJsonStr

class LoginWXActivity : BaseActivity<LoginWXViewModel>() {

    private var titleBar: TitleBar? = null

    private var eulaText: TextView? = null

    private var wxLoginButton: View? = null

    private var mobileLoginButton: View? = null

    private var huaweiLoginButton: HuaweiIdAuthButton? = null

    private var agreeCheckBox: CheckBox? = null

    private  var authService: AccountAuthService? = null
    private var authParams: AccountAuthParams? = null
    //sign in request code
    private val signInRequestCode = 6508
    private val authTag = "Account"

    companion object LoginWXLauncher {

        fun startActivity(activity: Activity = ActivityUtils.getTopActivity()) {
            val intent = Intent(activity, LoginWXActivity::class.java)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     *  登录观察者
     *
     */
    override fun observeLoginData() {
        // Each token posted to LoginLiveData is exchanged through loginWithCode; the screen closes
        // once that exchange reports back.
        LoginLiveData.getInstance().getTokenResult().observe(this) {
            getViewModel().loginWithCode(it)?.observe(this) {
                ToastUtils.showLong("登录成功!")
                finish()
            }
        }
    }

    private fun initTitleBar() {
        titleBar = findViewById(R.id.title_app_bar)
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
    }

    private fun initView() {
        eulaText = findViewById(R.id.tv_app_eula)
        eulaText?.also {
            // The agreement text is expected to hold at least three parts split by ';': lead-in
            // text, the user agreement label and the privacy policy label; fewer parts throws
            // IndexOutOfBoundsException here.
            val agreementParts = UserSession.agreementText().split(";")
            SpanUtils.with(it).append(agreementParts[0])
                    .append(agreementParts[1]).setClickSpan(Color.parseColor(UserSession.linkColor()), true, {
                        BrowserActivity.startActivity(url = UserSession.userAgreementUrl())
                    }).append("和").append(agreementParts[2]).setClickSpan(Color.parseColor(UserSession.linkColor()), true, {
                        BrowserActivity.startActivity(url = UserSession.privacyPolicyUrl())
                    }).create()
        }
        agreeCheckBox = findViewById(R.id.cb_view)
        wxLoginButton = findViewById(R.id.btn_wx_login)
        wxLoginButton?.also {
            it.clickNoRepeat {
                // Login only proceeds once the agreement box is ticked; agreeCheckBox is set from
                // the layout above, so a layout without cb_view fails here with a
                // NullPointerException.
                if (!agreeCheckBox!!.isChecked()) {
                    ToastUtils.showLong("请勾选用户协议和隐私政策后登录!")
                    return@clickNoRepeat
                }
                LoginManagerHolder.getInstance().wxLogin()
            }
        }
        mobileLoginButton = findViewById(R.id.btn_mobile_login)
        mobileLoginButton?.also {
            // UserSession decides whether mobile login is offered on this screen.
            if(UserSession.showMobileLogin()){
                it.visible()
            }else{
                it.gone()
            }
            // Switching to mobile login closes this screen so the two login screens are not
            // stacked.
            it.clickNoRepeat {
                LoginMobileActivity.startActivity()
                finish()
            }
        }
        huaweiLoginButton = findViewById(R.id.btn_huawei_login)

        huaweiLoginButton?.setOnClickListener{
            if(!agreeCheckBox!!.isChecked()){
                ToastUtils.showLong("请勾选用户协议和隐私政策后登录!")
                return@setOnClickListener
            }
            this.signInWithHuawei()}
    }

    private fun signInWithHuawei() {

        // Asks for the e-mail scope and an authorization code so the backend can complete the
        // login.
        authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setEmail().
        setAuthorizationCode().
        createParams()
        authService = AccountAuthManager.getService(this,authParams)
        // Silent sign-in is tried first so an already authorised Huawei account logs in without
        // showing any UI.
        val task = authService!!.silentSignIn()
        task.addOnSuccessListener { authAccount ->
                loginWithHuaweiAccount(authAccount)
        }
        // Only an ApiException falls back to the interactive sign-in screen; any other failure
        // ends the attempt with no message.
        task.addOnFailureListener { e ->
            if (e is ApiException) {
                val signInIntent = authService!!.signInIntent
                // Requests that the Huawei sign-in screen be shown full screen.
                signInIntent.putExtra("intent.extra.isfullscreen", true)
                startActivityForResult(signInIntent, signInRequestCode)
            }
        }
    }
    private fun loginWithHuaweiAccount(authAccount: AuthAccount){
        // The Huawei authorization code, not an access token, is sent to the backend together with
        // loginType "HW".
        getViewModel().loginWithParams(mapOf("loginType" to "HW" ,"code" to authAccount.authorizationCode).toJsonStr())?.observe(this,{
            ToastUtils.showLong("登录成功!")
            finish()
        })
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying signInRequestCode come from the interactive Huawei sign-in started
        // in signInWithHuawei.
        if (requestCode == signInRequestCode) {
            val authAccountTask =
                AccountAuthManager.parseAuthResultFromIntent(data)
            if (authAccountTask.isSuccessful()) {
                val authAccount: AuthAccount = authAccountTask.getResult()
                loginWithHuaweiAccount(authAccount)
            } else {
                (authAccountTask.getException() as ApiException).getStatusCode()
            }
        }
    }

    override fun getLayoutId(): Int {
        // The layout comes from UserSession, so this screen must still find title_app_bar, cb_view
        // and the login buttons by id in every layout it may return.
        return UserSession.loginLayoutId()
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar()
        initView()
        observeLoginData()
    }

    override fun onResume() {
        // Runs before super.onResume() so the status bar follows the title bar and the configured
        // style each time the screen returns.
        ImmersionBar.with(this, false).apply {
            titleBar?.let {
                titleBarMarginTop(it)
                statusBarDarkFont(UserSession.statusBarStyle())
            }
            a1()
        }
        super.onResume()
    }
}
