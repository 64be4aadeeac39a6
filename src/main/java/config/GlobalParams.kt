package config

import com.blankj.utilcode.util.AppUtils
import util.SpUtils

/** The values that identify this install to the server (shown in the debug popup). */
class GlobalParams private constructor() {

    /**
     * Built fresh on every call, so values saved later, such as a new sessionid, appear.
     */
    fun getParams(): Map<String, Any> = mapOf(
        "sessionid" to SpUtils.get("sessionid"),
        "oaid" to SpUtils.get("oaid"),
        "adrid" to SpUtils.get("adrid"),
        "channel" to SpUtils.channel,
        "versionName" to AppUtils.getAppVersionName()
    )

    companion object {
        val instance by lazy { GlobalParams() }
    }
}
