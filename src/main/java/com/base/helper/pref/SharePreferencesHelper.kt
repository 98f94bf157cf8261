/*
 * Values are written by key with set and read back with get; the value's runtime type, or the
 * default's, picks the typed preferences call.
 */
package com.base.helper.pref

import android.content.Context
import android.content.SharedPreferences
import com.base.BaseApp

/**
 * The app's default preferences file, with typed get/set by key.
 */
object SharePreferencesHelper {
    /**
     * Lazy, so BaseApp.instance must be set before the first read or write; the file name is the
     * one Android uses for an app's default preferences.
     */
    val pref: SharedPreferences by lazy {
        BaseApp.instance.getSharedPreferences(BaseApp.instance.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    operator fun set(key: String, value: Any?) {
        pref.edit().apply {
            // A null value removes the key; an unsupported type throws inside the editor block, so
            // the outer apply is never reached and nothing is written.
            when (value) {
                null -> remove(key)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                else -> throw IllegalArgumentException("Unsupported type: ${value::class.java}")
            }
        }.apply()
    }

    /**
     * The default's type picks the getter, e.g. get("count", 0) calls getInt; a null default also
     * lands in the throwing branch, and a stored value of another type makes SharedPreferences
     * throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T = when (default) {
        is String -> pref.getString(key, default)
        is Int -> pref.getInt(key, default)
        is Long -> pref.getLong(key, default)
        is Float -> pref.getFloat(key, default)
        is Boolean -> pref.getBoolean(key, default)
        else -> throw IllegalArgumentException("Unsupported type: $default")
    } as T
}
