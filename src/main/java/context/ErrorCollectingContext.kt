/*
 * Wraps a base listener so that each reported exception is recorded in errors and also forwarded
 * to the base handler, while callbacks and the failing state come straight from the base.
 */
package context

import json.f_2
import w9.c_2

internal class ErrorCollectingContext(private val baseContext: ErrorListener) : ErrorListener, ContextWrapper {

    /**
     * collectErrors hands out this same list, so errors reported later also appear in lists
     * already returned.
     */
    val errors: MutableList<Exception> = ArrayList()

    private val handler: f_2 = f_2 { exception -> reportError(exception) }

    // Keeps the error and passes it on to the base context's handler
    private fun reportError(error: Exception) {
        errors.add(error)
        delegate().errorHandler().d(error)
    }

    override fun errorHandler(): f_2 {
        return handler
    }

    override fun callbacks(): c_2<W8.c_2<*>> {
        return baseContext.callbacks()
    }

    override fun delegate(): ErrorListener {
        return baseContext
    }

    override fun isFailing(): Boolean {
        return baseContext.isFailing()
    }

}
