/*
 * Requests a fixed set of runtime permissions from an AppCompatActivity and passes the outcome to
 * callbacks the caller sets. requestPermissions does one of three things: it reports that
 * everything is already granted, hands off once to a rationale callback, or launches the system
 * request for only the missing permissions. handlePermissionResult then chooses between the
 * granted, rationale-result and denied callbacks. Both methods share the isRationaleShown flag,
 * which is cleared after every result. A lifecycle callback registered at construction shuts the
 * requester down when the host activity is destroyed, and requestPermissions does nothing after
 * that.
 */
package com.telriro.permissions

import android.app.Activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.util.ActivityLifecycleCallbacksAdapter
import com.telriro.premiumhelper.util.FilteredActivityLifecycleCallbacks

import utils.PermissionUtils

/**
 * Use this for full-featured permissions requesting.
 */
class MultiplePermissionsRequester(
    activity: AppCompatActivity,
    private val permissions: Array<String>
) :
    BasePermissionRequester(activity) {

    private var lifecycleCallback: FilteredActivityLifecycleCallbacks? = FilteredActivityLifecycleCallbacks(
        lifecycleOwnerClass = activity.javaClass,
        activityLifecycleCallback = object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                lifecycleCallback?.let {
                    // Once the host activity is gone, further requests are ignored
                    requestInProgress = true
                    // Here activity is the destroyed activity passed to the callback, not the
                    // constructor parameter.
                    activity.application?.unregisterActivityLifecycleCallbacks(it)
                    permissionLauncher.unregister()
                }
            }
        }
    )

    init {
        with(activity) {
            // If application is null, only a message is printed, and the destroy cleanup above
            // never runs.
            application?.registerActivityLifecycleCallbacks(lifecycleCallback)
                ?: println("Initialization of MultiplePermissionsRequester should be done when host activity had already created")
        }
    }

    private var onPermissionsResult: ((request: MultiplePermissionsRequester, Map<String, Boolean>) -> Unit)? =
        null

    private var onShowRationale: ((MultiplePermissionsRequester, List<String>) -> Unit)? = null
    private var onDenied: ((MultiplePermissionsRequester, Map<String, Boolean>, Boolean) -> Unit)? =
        null

    private var onGranted: ((MultiplePermissionsRequester) -> Unit)? = null
    private var requestInProgress = false

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this
     * requester has to be built early in the activity's life.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results: Map<String, Boolean> ->
            handlePermissionResult(results)
        }

    private fun handlePermissionResult(results: Map<String, Boolean>) {
        // The results cover only the permissions that were launched. For example, with permissions
        // [A, B] and A already granted, only [B] is launched, so {B: false} lands here and {B:
        // true} goes to the granted branch.
        if (results.values.any { !it }) {
            // not all permission granted
            if (PermissionUtils.shouldShowRationale(activity, results.keys.toTypedArray())) {

                // This branch calls onPermissionsResult, not onShowRationale.
                onPermissionsResult?.invoke(this@MultiplePermissionsRequester, results)
                isRationaleShown = false
            } else {
                // deny ("never ask again")
                onDenied?.invoke(this@MultiplePermissionsRequester, results, !isRationaleShown)
                // The requestAgain argument above is true only if no rationale came before this
                // request. Every branch clears the flag, so the next requestPermissions may offer
                // the rationale again.
                isRationaleShown = false
            }
        } else {
            // permission granted
            onGranted?.invoke(this@MultiplePermissionsRequester)
            // Records the whole permissions array, not just the ones launched.
            PremiumHelper.getInstance().preferences.onPermissionsGranted(permissions)
            isRationaleShown = false
        }
    }

    /**
     * Returns the same launcher that requestPermissions launches.
     */
    override fun getResultLauncher(): ActivityResultLauncher<*> {
        return permissionLauncher
    }


    /**
     * Returns true for an empty permissions array, because all on an empty collection is true.
     */
    fun allPermissionsGranted(): Boolean {
        return permissions.all {
            PermissionUtils.hasPermission(activity, it)
        }
    }

    /**
     * Sets a callback to invoke when permissions are denied and a rationale should be shown.
     */
    fun setOnPermissionsResult(
        callback: (MultiplePermissionsRequester, Map<String, Boolean>) -> Unit
    ): MultiplePermissionsRequester {
        // Like the other setters, this replaces any earlier callback and returns this so calls can
        // be chained.
        onPermissionsResult = callback
        return this
    }

    fun setOnGranted(onGranted: (MultiplePermissionsRequester) -> Unit): MultiplePermissionsRequester {
        this.onGranted = onGranted
        return this
    }

    /**
     * set callback to invoke then permissions are denied permanently
     */
    fun setOnDenied(onDenied: (MultiplePermissionsRequester, Map<String, Boolean>, requestAgain: Boolean) -> Unit): MultiplePermissionsRequester {
        this.onDenied = onDenied
        return this
    }

    /**
     * Set callback to invoke when you should show rationale request permissions.
     */
    fun setOnShowRationale(
        onShowRationale: (MultiplePermissionsRequester, List<String>) -> Unit
    ): MultiplePermissionsRequester {
        this.onShowRationale = onShowRationale
        return this
    }

    /**
     * Request permissions. Invokes the granted callback if all permissions are already granted,
     * or the rationale callback when a rationale should be shown.
     */
    fun requestPermissions() {
        // Returns silently, with no callback, once the host activity has been destroyed or while
        // it is finishing.
        if (requestInProgress || activity.isFinishing) return
        if (allPermissionsGranted()) {
            onGranted?.invoke(this)
        } else {
            val requirePermissions =
                permissions.filter {
                    val granted = PermissionUtils.hasPermission(activity, it)
                    !granted
                }.toTypedArray()
            val shouldHandleRationale =
                PermissionUtils.shouldShowRationale(activity, permissions) && !isRationaleShown && onShowRationale != null
            if (shouldHandleRationale) {
                // The flag is set before the callback runs, so the next requestPermissions skips
                // the rationale and launches. For example, the first call shows the rationale and
                // the second call opens the system dialog.
                isRationaleShown = true
                // Picks, from all permissions rather than only the missing ones, those the system
                // says need a rationale.
                val shouldShowRequestAgain = permissions.filter {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                }
                onShowRationale?.invoke(this, shouldShowRequestAgain)
            } else {
                permissionLauncher.launch(requirePermissions)
            }
        }
    }
}
