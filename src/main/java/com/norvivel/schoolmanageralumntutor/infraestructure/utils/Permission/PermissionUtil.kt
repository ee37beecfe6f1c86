package com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission

import android.Manifest
import android.os.Build

class PermissionUtil {
    /**
     * The runtime permissions Utilities.getPermission asks for at once (location for check-in and
     * pick-up, the camera for the code scanner, notifications from API 33 on); one denied sends the
     * user to PermissionActivity.
     */
    fun listPermision(): List<String?> {
        val permissions = arrayListOf<String?>(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        return permissions
    }
}
