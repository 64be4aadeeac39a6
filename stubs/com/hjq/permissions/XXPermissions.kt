// Stands in for XXPermissions (com.hjq.permissions, not served here): checks with ContextCompat and asks
// Android through a headless fragment's requestPermissions.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val context: Context) {

    private val permissions = mutableListOf<String>()

    fun permission(vararg permissions: String): XXPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    fun request(callback: OnPermissionCallback?) {
        // A context that only wraps an activity throws ClassCastException in this stub, whereas
        // XXPermissions looks up the activity behind it.
        val activity = context as FragmentActivity
        if (isGranted(activity, *permissions.toTypedArray())) {
            callback?.onGranted(permissions.toMutableList(), true)
            return
        }
        val fragment = PermissionFragment()
        fragment.permissions = permissions.toTypedArray()
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment::class.java.name)
            .commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    class PermissionFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: OnPermissionCallback? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val granted = permissions.filterIndexed { i, _ -> grantResults[i] == PackageManager.PERMISSION_GRANTED }
            val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            val cb = callback ?: return
            if (granted.isNotEmpty()) cb.onGranted(granted.toMutableList(), denied.isEmpty())
            if (denied.isNotEmpty()) {
                val doNotAskAgain = denied.none { shouldShowRequestPermissionRationale(it) }
                cb.onDenied(denied.toMutableList(), doNotAskAgain)
            }
        }

        private companion object {
            const val REQUEST_CODE = 1025
        }
    }
}
