package com.calnodor.art.dorreto.free.base.utils

import java.io.File
import java.io.InputStream

/** Files in the app's own storage: text and streams into a folder, read back as text. */
object AppStorageHelper {

    fun write(folderPath: String, fileName: String, data: String): File =
        File(folderPath, fileName).apply { parentFile?.mkdirs(); writeText(data) }

    fun read(stream: InputStream): String = stream.use { it.bufferedReader().readText() }

    fun save(folderName: String, fileName: String, fileFrom: InputStream): File =
        File(folderName, fileName).apply { parentFile?.mkdirs(); fileFrom.use { input -> outputStream().use { input.copyTo(it) } } }

    fun copyFile(from: File, to: File) {
        from.copyTo(to, true)
    }
}
