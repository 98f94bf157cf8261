/*
 * Reports touch exploration as on only when this instance's flag is set and the system agrees; the
 * system value is read once and shared by all instances.
 */
package app.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

class TouchExplorationChecker(private val enabled: Boolean) {

    fun isEnabled(context: Context): Boolean {
        return enabled && (getCached ?: run {
            refreshCache(context)
            getCached!!
        })
    }

    companion object {

        // Shared across instances; filled once on first lookup
        var getCached: Boolean? = null

        fun refreshCache(context: Context) {
            if (getCached != null) {
                return
            }

            val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            // A missing service gives false, which is then kept.
            getCached = manager?.isTouchExplorationEnabled == true
        }
    }
}
