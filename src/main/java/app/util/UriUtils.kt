/*
 * Looks up a URI's display name through the app-wide content resolver, returning null when the
 * query gives no cursor or no rows.
 */
package app.util

import android.net.Uri
import android.provider.OpenableColumns
import com.calnodor.art.dorreto.free.base.App

fun Uri.queryDisplayName(): String? {
    val contentResolver = App.instance.contentResolver

    val returnCursor = contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
    // use closes the cursor even if reading the value throws.
    return returnCursor?.use {
        if (it.moveToFirst()) it.getString(0) else null
    }
}
