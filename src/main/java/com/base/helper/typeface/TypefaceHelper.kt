/*
 * Loads typefaces by path and caches each one, so a repeated path reuses the same instance; the
 * default font loads on first use.
 */
package com.base.helper.typeface

import android.graphics.Typeface
import com.base.BaseApp
import java.io.File

object TypefaceHelper {
    private val hasTypeface = HashMap<String, Typeface>()
    private const val default_ = "default.ttf"

    fun getOrInitTypeFace(path: String): Typeface? {
        return try {
            var typeFace = hasTypeface[path]
            if (typeFace == null) {
                val file = File(path)
                // Existing files load from disk; other paths are read from assets, minus the asset
                // URL prefix.
                typeFace = if (file.exists()) {
                    Typeface.createFromFile(file)
                } else {
                    Typeface.createFromAsset(BaseApp.instance.assets, path.replace("file:///android_asset/", ""))
                }
                hasTypeface[path] = typeFace!!
            }
            typeFace
        } catch (e: Exception) {
            null
        }
    }

    init {
        getOrInitTypeFace(default_)
    }
}
