/*
 * start stores the callback in a static field and launches the activity with the permissions as an
 * extra; onCreate notes which of them were already blocked and then requests them; the result
 * handler marks them as asked, clears the callback, finishes, and reports once. A preferences file
 * of asked flags tells a never-asked permission apart from a blocked one, since both show no
 * rationale.
 */
package com.base.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * A see-through activity that asks for permissions and tells the waiting callback the outcome.
 */
class RequestPermissionActivity : AppCompatActivity() {
    interface CallBack {
        fun onGranted()
        fun onDenied(deniedPermissions: List<String>) {}
        /** Permissions the user had already blocked ("don't ask again") before this request. */
        fun onBlock(blockedPermissions: List<String>) {}
        /** Permissions the user blocked in this request. */
        fun onJustBlocked(justBlockedList: List<String>) {}
    }

    private lateinit var blockedBefore: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray()
        // Asked before and rationale not shown: the system will not ask again.
        val prefs = getSharedPreferences(PREF_ASKED, MODE_PRIVATE)
        // Computed before requestPermissions runs, because the request itself changes what the
        // rationale check returns afterwards.
        blockedBefore = permissions.filter {
            prefs.getBoolean(it, false) && !ActivityCompat.shouldShowRequestPermissionRationale(this, it) &&
                ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Marks every permission in the result as asked, so a later request can treat a missing
        // rationale as a block.
        val prefs = getSharedPreferences(PREF_ASKED, MODE_PRIVATE).edit()
        permissions.forEach { prefs.putBoolean(it, true) }
        prefs.apply()
        // getOrNull counts a permission with no matching result as denied.
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        val requested = intent.getStringArrayExtra(EXTRA_PERMISSIONS)?.toList().orEmpty()
        // The static callback is read and cleared before reporting, so it is told only once and
        // not held after this activity finishes.
        val cb = callback
        callback = null
        finish()
        when {
            cb == null -> Unit
            // Empty results for a non-empty request mean the request was interrupted, so every
            // requested permission is reported as denied.
            grantResults.isEmpty() && requested.isNotEmpty() -> cb.onDenied(requested)
            denied.isEmpty() -> cb.onGranted()
            else -> {
                cb.onDenied(denied)
                // Example: CAMERA blocked earlier and MICROPHONE now denied with don't ask again
                // gives onDenied with both, onBlock([CAMERA]) and onJustBlocked([MICROPHONE]).
                val blocked = denied.filter { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
                if (blockedBefore.isNotEmpty()) cb.onBlock(blockedBefore)
                (blocked - blockedBefore.toSet()).takeIf { it.isNotEmpty() }?.let(cb::onJustBlocked)
            }
        }
    }

    companion object {
        private const val EXTRA_PERMISSIONS = "permissions"
        private const val PREF_ASKED = "permissions_asked"
        private const val REQUEST_CODE = 1
        /**
         * Only one request can wait at a time; a second start replaces the first callback.
         */
        private var callback: CallBack? = null

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, such as the
         * application context Permissions.request passes.
         */
        fun start(context: Context, permissions: Array<String>, callback: CallBack) {
            this.callback = callback
            context.startActivity(
                Intent(context, RequestPermissionActivity::class.java)
                    .putExtra(EXTRA_PERMISSIONS, permissions)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
