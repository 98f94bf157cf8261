/*
 * Supplies one shared ErrorListener through defaultContextValue, whose handler and callbacks are
 * fixed at load time, plus a shared defaultLogger.
 */
package context

import J9.Cg
import json.b_2
import json.f_2
import w9.c_2

private val defaultContext: ErrorListener = object : ErrorListener {

    private val callbacks: c_2<b_2<*>> = c_2.a.a()

    private val handler: f_2 = f_2.LOG

    override fun errorHandler(): f_2 {
        return handler
    }

    override fun callbacks(): c_2<b_2<*>> {
        return callbacks
    }

}

/**
 * Every read returns the same object, so callers share its callbacks.
 */
val defaultContextValue: ErrorListener
    get() = defaultContext

val defaultLogger: Cg = Cg()
