package startup

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * The first startup step: the application context every later step and helper reads.
 */
object AppStartup {
    fun init(app: Application, debug: Boolean) {
        // Must run first: Utils.getApp, SPUtils and MetaDataUtils all read this application.
        Utils.init(app)
        LogUtils.getConfig().setLogSwitch(debug)
    }
}
