/*
 * Helpers that copy, open, read and write files and streams. Most of them catch errors and report
 * them as a Boolean or a fallback value; openStream and readText let failures reach the caller.
 * openStream turns a path string into a stream by trying, in order, an asset prefix, an existing
 * file, a content URI and then a bare asset name. The write helpers create missing parent
 * directories first, and every helper that takes a stream closes it.
 */
package app.bitmap

import android.net.Uri
import com.base.utils.print
import com.calnodor.art.dorreto.free.base.App
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

fun copyFile(sourceFile: File, destFile: File): Boolean {
    try {
        if (!destFile.exists()) {
            destFile.createNewFile()
        }
        // The copy runs only when both files exist; a missing source skips to the final false.
        if (sourceFile.exists() && destFile.exists()) {
            FileInputStream(sourceFile).use { input ->
                FileOutputStream(destFile).use { output ->
                    input.copyTo(output)
                }
            }
            return true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }

    return false
}

fun copyStreamToFile(sourceStream: InputStream, destFile: File): Boolean {
    try {
        if (!destFile.exists()) {
            destFile.createNewFile()
        }
        // use closes the caller's stream as well, so it cannot be read again after this call.
        sourceStream.use { input ->
            FileOutputStream(destFile).use { output ->
                input.copyTo(output)
            }
        }
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

fun openStream(path: String): InputStream? {
    try {
        return when {
            isAssetPath(path) -> {
                App.instance.assets.open(
                    path.replace("file:///android_asset/", "")
                )
            }
            File(path).exists() -> FileInputStream(File(path))
            else -> try {
                App.instance.contentResolver.openInputStream(Uri.parse(path))
            } catch (e: FileNotFoundException) {
                App.instance.assets.open(path)
            }
        }
    } catch (throwable: Throwable) {
        // Failures, including the asset retry, are rethrown wrapped with the path, so callers must
        // catch rather than check for null.
        throw Exception("Failed to get stream $path", throwable)
    }
}

fun isAssetPath(path: String): Boolean {
    return path.startsWith("file:///android_asset/")
}

/**
 * For example, /data/x.json maps to /data/x.json.bak.
 */
fun toBackupFile(file: File) = File("${file.absolutePath}.bak")

// Falls back to an empty data list when the asset can't be read
fun readAssetText(path: String): String {
    return try {
        readText(App.instance.assets.open(path))
    } catch (e: Exception) {
        e.print()
        "{\"data\":[]}"
    }
}

@Throws(IOException::class)
fun readText(inputStream: InputStream): String = inputStream.use {
    it.bufferedReader().readText()
}

fun writeBytesToFile(stream: InputStream?, toFile: File): Boolean {
    try {
        toFile.parentFile?.mkdirs()
        // A null stream writes nothing but still returns true.
        stream?.use {
            // The whole stream is read into memory before the output opens, so a read failure
            // leaves an existing target unchanged.
            val bytes = it.readBytes()
            FileOutputStream(toFile).use { output -> output.write(bytes) }
        }
        return true
    } catch (e: Exception) {
        e.print()
        return false
    }
}

fun writeTextToFile(fromData: String, toFile: File): Boolean {
    try {
        toFile.parentFile?.mkdirs()
        // Existing content is replaced, not appended.
        toFile.bufferedWriter().use { writer ->
            writer.write(fromData)
        }
        return true
    } catch (e: Exception) {
        e.print()
        return false
    }
}
