/*
 * Parses JSON with a single Gson instance from GsonHelper, built lazily on the first fromJson call
 * and reused afterwards; the passed Type decides what object is produced.
 */
package app.data

import com.base.helper.gson.GsonHelper
import com.google.gson.Gson
import java.lang.reflect.Type

object GsonProvider {

    private val gson: Gson by lazy { createGson() }

    private fun createGson(): Gson {
        return GsonHelper.createGson()
    }

    fun <T> fromJson(data: String, type: Type): T? {
        return gson.fromJson(data, type)
    }

}
