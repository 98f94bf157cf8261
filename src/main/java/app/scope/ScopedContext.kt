/*
 * Passes the given coroutine scope to PhScopeBase and keeps the application Context privately.
 */
package app.scope

import android.content.Context
import app.scope.base.PhScopeBase
import kotlinx.coroutines.CoroutineScope

class ScopedContext(phScope: CoroutineScope, private val applicationContext: Context) : PhScopeBase(phScope) {
}
