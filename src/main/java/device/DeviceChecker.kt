package device

import android.content.Context
import android.media.AudioManager
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils

/** Device facts for the user state checks; 1 means yes, 0 no. */
object DeviceChecker {

    /** An su binary in the system's paths. */
    fun isAppRoot(): Int = if (DeviceUtils.isDeviceRooted()) 1 else 0

    /** USB debugging switched on. */
    fun isAppDebug(): Int = if (DeviceUtils.isAdbEnabled()) 1 else 0

    /** The ringer mode: 0 silent, 1 vibrate, 2 normal. */
    fun getPhoneMode(): Int =
        (Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode
}
