package app.bitmap

import android.net.Uri
import java.io.File

fun parseUri(path: String): Uri {
    val file = File(path)
    // A path to an existing file becomes a file URI. Anything else is parsed as given, for example
    // a content URI string.
    return if (file.exists()) Uri.fromFile(file) else Uri.parse(path)
}

val Uri.hasScheme: Boolean
    get() = scheme != null && scheme != "null"

/** The checks the image pickers run on a returned uri. */
object UriUtils {
    fun hasScheme(uri: Uri) = uri.hasScheme

    /** A uri that names its scheme and a path can be opened. */
    fun isValid(uri: Uri) = uri.hasScheme && !uri.path.isNullOrEmpty()
}
