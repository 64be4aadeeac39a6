// Stands in for XXPermissions (com.hjq.permissions, not served here): the result of a permission request.
package com.hjq.permissions

interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}
