/*
 * Opens a Uri's input stream through the content resolver, rethrowing a missing-file error with
 * the uri appended to its message.
 */
package app.uri

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream

fun Uri.openContentStream(context: Context): InputStream? =
    try {
        context.contentResolver.openInputStream(this)
    } catch (e: FileNotFoundException) {
        // Adding some info to default exception message
        throw FileNotFoundException("${e.message} - uri: $this")
    }
