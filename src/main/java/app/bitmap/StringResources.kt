/*
 * Resolves a string resource id through the application context, and can be called statically from
 * Java.
 */
package app.bitmap

import com.calnodor.art.dorreto.free.base.App

object StringResources {

    @JvmStatic
    fun getStringById(id: Int): String {
        return App.instance.getString(id)
    }
}
