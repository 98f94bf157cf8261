/*
 * Keeps an in-memory map of values by string key for the whole process; reads return values cast
 * to whatever type the caller asks for.
 */
package com.base.helper.session

object SessionHelper {

    private val hasData = mutableMapOf<String, Any>()

    /**
     * An empty key clears every entry.
     */
    fun clear(key: String = "") {
        if (key.isNotEmpty()) {
            hasData.remove(key)
        } else {
            hasData.clear()
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? {
        return hasData[key] as T?
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getNotNull(key: String, default: T): T {
        return if (hasData.containsKey(key)) hasData[key] as T else default
    }

    fun put(key: String, data: Any) {
        hasData[key] = data
    }
}
