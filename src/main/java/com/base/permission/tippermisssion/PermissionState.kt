/*
 * A tip for usage-stats access. hasPermission looks up the app's uid and asks the app-ops service
 * for the get_usage_stats mode. requestPermission opens the system usage-access settings screen
 * under the caller's request code. The caller must then call hasPermission again.
 */
package com.base.permission.tippermisssion

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.base.BaseApp
import com.base.R
import com.base.utils.getStringResource

class PermissionState : PermissionTip {
    override fun getPermission(): String {
        return "permission.auto_start"
    }

    override fun getMessage(): Pair<String, String> {
        return Pair(
            getStringResource(R.string.per_title_usage),
            getStringResource(R.string.per_mess_usage)
        )
    }

    override fun hasPermission(): Boolean {
        val packageManager = BaseApp.instance.packageManager
        try {
            val applicationInfo =
                packageManager.getApplicationInfo(BaseApp.instance.packageName, 0)
            val appOpsManager =
                BaseApp.instance.getSystemService("appops") as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                "android:get_usage_stats",
                applicationInfo.uid,
                applicationInfo.packageName
            )
            // Any other mode, such as MODE_IGNORED or MODE_DEFAULT, counts as not granted.
            return mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            // If the app's own package cannot be found, access is reported as not granted.
            return false
        }

    }

    override fun requestPermission(act: Activity, requestCode: Int) {
        act.startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode)
    }
}
