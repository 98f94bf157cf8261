package app.bitmap

import android.net.Uri
import java.io.File

fun parseUri(path: String): Uri {
    val file = File(path)
    // A path to an existing file becomes a file URI. Anything else is parsed as given, for example
    // a content URI string.
    val uriPath = if (file.exists()) Uri.fromFile(file) else Uri.parse(path)
    return uriPath
}

val Uri.hasScheme: Boolean
    get() = scheme != null && scheme != "null"
