/*
 * Requests the camera permission through Permissions.request, which starts
 * RequestPermissionActivity. The test builds that activity from the started intent and delivers
 * the permission result itself. The callback records each report in heard, so the expected list
 * fixes both the order and the wording of the reports.
 */
package com.base.permission

import android.Manifest
import android.content.pm.PackageManager
import com.base.BaseTestApp
import com.base.permission.helper.Permissions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class PermissionsTest {
    private val camera = arrayOf(Manifest.permission.CAMERA)
    private val heard = mutableListOf<String>()
    private val callback = object : RequestPermissionActivity.CallBack {
        override fun onGranted() { heard += "granted" }
        override fun onDenied(deniedPermissions: List<String>) { heard += "denied $deniedPermissions" }
    }

    @Test
    fun missingPermissionIsAskedForAndADenialReported() {
        Permissions.request(camera, callback)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val intent = app.nextStartedActivity
        // create() is enough here, because the result is delivered by hand instead of through a
        // system dialog.
        val activity = Robolectric.buildActivity(RequestPermissionActivity::class.java, intent).create().get()
        // A denied result for the camera permission reaches onDenied with that permission listed.
        activity.onRequestPermissionsResult(1, camera, intArrayOf(PackageManager.PERMISSION_DENIED))

        // Once the shadow application grants the permission, the second request reports granted.
        app.grantPermissions(Manifest.permission.CAMERA)
        Permissions.request(camera, callback)
        assertEquals(listOf("denied [${camera[0]}]", "granted"), heard)
    }

    @Test
    fun anInterruptedRequestIsReportedAsDenied() {
        Permissions.request(camera, callback)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(RequestPermissionActivity::class.java, intent).create().get()
        // Empty permission and result arrays, as from an interrupted request, still report the
        // requested camera permission as denied.
        activity.onRequestPermissionsResult(1, emptyArray(), intArrayOf())
        assertEquals(listOf("denied [${camera[0]}]"), heard)
    }
}
