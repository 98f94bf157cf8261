package app.uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.net.URL
import okio.buffer
import okio.sink
import okio.source

/**
 * Copies content from one URI to another.
 * Supports Android content and file schemes as well as HTTP and HTTPS.
 */
object UriCopier {

    /**
     * Copy URI content to a file URI
     */
    private fun copyContentToFile(
        context: Context,
        fromUri: Uri,
        toUri: Uri
    ) {
        val descriptor = fromUri.openContentStream(context)

        // Falls back to the whole URI string when the URI has no path.
        val outputFile = File(toUri.path ?: toUri.toString())
        val outputStream = outputFile.outputStream()

        outputStream.use { out ->
            descriptor?.use { inputStream ->
                inputStream.copyTo(out)
            }
        }
    }

    /**
     * Copy URI content to a file URI
     */
    private fun copyContentWrapper(
        context: Context,
        fromUri: Uri,
        toUri: Uri
    ) {
        copyContentToFile(context, fromUri, toUri)
    }

    /**
     * Downloads an HTTP(S) URI into the destination URI opened through the content resolver.
     */
    private fun downloadToContent(
        context: Context,
        fromUri: Uri,
        toUri: Uri
    ) {
        // If the resolver returns null, the sink is null and nothing is written, though the
        // network stream below is still opened and then closed.
        val os = context.contentResolver.openOutputStream(toUri)
        val sink = os?.sink()

        // This is a blocking network read, so Android rejects it on the main thread.
        val subscribeOn = try {
            URL(fromUri.toString()).openStream()
        } catch (e: Exception) {
            os?.close()
            throw e
        }
        val source = subscribeOn.source().buffer()
        source.use { i -> sink?.use { o -> i.readAll(o) } }
    }

    /**
     * Creates the temp file in the cache dir if it is missing and
     * returns the uri of the file
     */
    fun createTempUri(context: Context) : Uri {
        // The file name is fixed, so every call returns the same file, and copies using the
        // default destination overwrite each other.
        val destFile = File(context.cacheDir, "process_uri_file.tmp")
        if (!destFile.exists())
            destFile.createNewFile()
        return Uri.fromFile(destFile)
    }

    /**
     * Copy URI with different scheme
     */
    fun copyUriByScheme(context: Context, sourceUri: Uri, destUri: Uri = createTempUri(context)) {
        // A URI without a scheme falls to the file branch.
        when (sourceUri.scheme ?: "") {
            ContentResolver.SCHEME_CONTENT -> {
                copyContentWrapper(context, sourceUri, destUri)
            }

            "http", "https" -> {
                downloadToContent( context, sourceUri, destUri)
            }

            else -> {
                copyContentToFile( context, sourceUri, destUri)
            }
        }
    }

}
