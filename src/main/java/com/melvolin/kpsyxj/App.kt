/*
 * Configures app-wide libraries when the process starts. The init block runs while the Application
 * object is constructed, so the login screens and the default refresh header and footer are
 * registered before onCreate. onCreate then sets up startup, stored settings and mm-based screen
 * scaling, and runs StartupTask last, after those are in place.
 */
package com.melvolin.kpsyxj

import android.app.Application
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import config.UserSession
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import startup.AppStartup
import task.StartupTask
import util.SpUtils

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppStartup.init(this, false)
        SpUtils.init(this, url = "http://api.app.example/", debug = false)
        // Only mm subunits stay on, and dp and sp are left unadapted, so layouts sized in mm are
        // the ones that scale with the screen.
        AutoSizeConfig.getInstance().unitsManager
            .setSupportDP(false)
            .setSupportSP(false)
            .setSupportSubunits(Subunits.MM)
        StartupTask.run()
    }

    init {

        UserSession.setup(
            R.layout.activity_wx_login,
            R.layout.activity_mobile_login,
            R.layout.activity_user_info,
            "登录表示同意;《用户协议》;《隐私政策》",
            "#4E59FE",
            "http://www.app.example/html/eula.html",
            "http://www.app.example/html/privacy.html",
            true,
        )

        // Every SmartRefreshLayout without its own header gets a classic header, and that layout's
        // primary colors are set to white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.white, R.color.white)
            ClassicsHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

}
