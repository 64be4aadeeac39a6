package common

import com.blankj.utilcode.util.Utils
import com.umeng.commonsdk.UMConfigure
import task.StartupTask
import util.SpUtils

/**
 * Starts the third-party SDKs; called only after the user agreed to the privacy policy.
 */
object SdkInitializer {
    fun init() {
        // Device type 1 is the phone type, and no push secret is passed.
        UMConfigure.init(Utils.getApp(), StartupTask.UMENG_APP_KEY, SpUtils.channel, 1, "")
    }
}
