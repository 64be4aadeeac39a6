package com.daldero.module.user.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.daldero.module.user.R
import com.daldero.module.user.data.LoginStatus
import com.daldero.module.user.viewmodel.UserInfoViewModel
import config.UserSession
import com.hjq.bar.OnTitleBarListener
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class UserInfoActivity : BaseActivity<UserInfoViewModel>() {

    private var titleBar: TitleBar? = null

    private var logoutButton: View? = null
    private var deleteAccountButton: View? = null

    private var nameText: AppCompatTextView? = null
    private var idText: AppCompatTextView? = null

    /**
     * 定义静态内部类 单例实现启动器类
     */
    companion object UserInfoLauncher {
        /**
         * 启动页面
         * * @param activity 启动页面所在的activity,[Default ActivityUtils.getTopActivity()]
         */
        fun startActivity(activity: Activity = ActivityUtils.getTopActivity()) {
            val intent = Intent(activity, UserInfoActivity::class.java)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return UserSession.userInfoLayoutId()
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar()
        initView()
        initClick()
    }

    private fun initTitleBar() {
        titleBar = findViewById(R.id.title_app_bar)
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
    }

    private fun requestLogout(status: LoginStatus) {
        // The view model reports the resulting status; only USER_LOGOUT closes this screen alone,
        // and any other status, such as after USER_LOGOFF, goes through ActivityUtils.finishAllActivities() instead.
        getViewModel().updateLoginStatus(status)?.observe(this) {
            if (it == LoginStatus.USER_LOGOUT) {
                // After logout the session falls back to a guest account, so this screen simply
                // closes.
                ToastUtils.showLong("已退出当前账号,默认为游客账号")
                finish()
            }else{
                ActivityUtils.finishAllActivities()
            }

        }
    }

    private fun initClick(){
        // One click handler serves both buttons and tells them apart by comparing the clicked
        // view.
        setOnclickNoRepeat(logoutButton, deleteAccountButton){
            if(it == logoutButton){
                requestLogout(LoginStatus.USER_LOGOUT)
            }
            else if(it == deleteAccountButton){
                // Account deletion cannot be undone, so it only runs after the user confirms this
                // dialog.
                XPopup.Builder(this)
                    .asConfirm("注意!","确定后将注销账号并退出,账号无法找回!!!请谨慎操作!"){
                        requestLogout(LoginStatus.USER_LOGOFF)
                    }
                    .show()
            }
        }
    }

    private fun initView(){
        // Both buttons must be found here before initClick attaches the shared click handler to
        // them.
        logoutButton = findViewById<View>(R.id.btn_logout_user)
        deleteAccountButton = findViewById<View>(R.id.btn_off_user)
        nameText = findViewById<AppCompatTextView>(R.id.tv_info_name)
        idText = findViewById<AppCompatTextView>(R.id.tv_info_id)
        // Name and id are read from UserSession once at setup and are not refreshed while the
        // screen stays open.
        nameText?.also { it.setText(UserSession.userName()) }
        idText?.also { it.setText(UserSession.userId()) }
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
