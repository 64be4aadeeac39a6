package common

import android.Manifest
import android.app.Activity
import com.melvolin.kpsyxj.c.CameraRepository
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Runtime permission requests; the callback gets whether every asked permission was granted.
 */
object PermissionHelper {

    /** Records that the camera permission has been asked for (the camera screen then shows its denied state). */
    fun requestCamera(activity: Activity, callback: (Boolean) -> Unit) {
        // Cleared before asking, whatever the answer turns out to be.
        CameraRepository.isFirstCameraPermission = false
        request(activity, callback, Manifest.permission.CAMERA)
    }

    fun requestLocationPermission(activity: Activity, callback: (Boolean) -> Unit) {
        // Fine and coarse location are asked together, and true needs both, so a coarse-only grant
        // reports false.
        request(activity, callback, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun request(activity: Activity, callback: (Boolean) -> Unit, vararg permissions: String) {
        XXPermissions.with(activity).permission(*permissions).request(object : OnPermissionCallback {
            // allGranted is false when only some of the asked permissions were given.
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) = callback(allGranted)

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) = callback(false)
        })
    }
}
