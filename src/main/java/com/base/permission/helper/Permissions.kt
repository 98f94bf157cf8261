package com.base.permission.helper

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.base.BaseApp
import com.base.permission.RequestPermissionActivity

object Permissions {
    fun has(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(BaseApp.instance, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Calls onGranted at once when all are held; otherwise asks for them through
     * RequestPermissionActivity, which reports to the callback.
     */
    fun request(permissions: Array<String>, callback: RequestPermissionActivity.CallBack) {
        if (has(permissions)) callback.onGranted() else RequestPermissionActivity.start(BaseApp.instance, permissions, callback)
    }
}
