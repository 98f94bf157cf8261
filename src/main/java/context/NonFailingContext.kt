/*
 * Wraps a base listener, passing its handler and callbacks through unchanged but always reporting
 * not failing, whatever the base reports.
 */
package context

import json.f_2
import w9.c_2

internal class NonFailingContext(private val baseContext: ErrorListener) : ErrorListener, ContextWrapper {
    override fun errorHandler(): f_2 {
        return baseContext.errorHandler()
    }

    override fun callbacks(): c_2<W8.c_2<*>> {
        return baseContext.callbacks()
    }

    override fun delegate(): ErrorListener {
        return baseContext
    }

    override fun isFailing(): Boolean {
        return false
    }
}
