package task

import com.blankj.utilcode.util.Utils
import com.umeng.commonsdk.UMConfigure
import util.SpUtils

/**
 * The last startup step: analytics is pre-initialised here; it starts for real once the user agrees (SdkInitializer).
 */
object StartupTask {
    const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"

    fun run() {
        // Pre-init only; needs Utils.init and the manifest's channel meta-data already in place.
        UMConfigure.preInit(Utils.getApp(), UMENG_APP_KEY, SpUtils.channel)
    }
}
