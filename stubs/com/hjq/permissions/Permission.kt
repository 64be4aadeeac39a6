// Stands in for XXPermissions (com.hjq.permissions, not served here): the permission names the app asks for.
package com.hjq.permissions

object Permission {
    const val ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
}
