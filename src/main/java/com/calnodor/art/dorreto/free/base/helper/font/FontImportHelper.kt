/*
 * Keeps an app-private fonts folder under filesDir in step with a selection of font ids, and
 * imports single font files into that folder from content URIs. Syncing copies each selected id
 * from the project font directory when the file is absent, then deletes imported ids that are no
 * longer selected. Importing checks the display name for a ttf/otf extension, copies the stream
 * and returns the new file's absolute path. Both public entry points wrap their work in deferred
 * Rx sources, so nothing runs until subscription.
 */
package com.calnodor.art.dorreto.free.base.helper.font

import android.net.Uri
import app.bitmap.copyFile
import app.bitmap.copyStreamToFile
import app.data.ProjectFileManager
import app.uri.openContentStream
import app.util.queryDisplayName
import com.calnodor.art.dorreto.free.base.App
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object FontImportHelper {
    /**
     * Both sync and import call this first, so the folder exists before any file is written into
     * it.
     */
    fun getFontsDirectory(): File {
        return File(App.instance.filesDir, "fonts").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    fun syncFontsCompletable(
        selectedListFontId: Set<String>,
        importedListFontId: List<String>
    ): Completable {
        // Exceptions thrown by syncFonts reach the subscriber through onError.
        return Completable.fromAction {
            syncFonts(selectedListFontId, importedListFontId)
        }
    }

    @Throws(IOException::class)
    private fun syncFonts(selectedListFontId: Set<String>, importedListFontId: List<String>) {

        val fontParentDir = getFontsDirectory()

        //copy to use
        selectedListFontId.forEach {
            // Each id is used directly as the file name in both the source and the target
            // directory.
            val sourceFile = File(ProjectFileManager.getFontDir(), it)
            val targetFile = File(fontParentDir, it)
            // An existing target is never recopied, so a changed source file is not picked up.
            if (!targetFile.exists()) {
                targetFile.createNewFile()
                // Deleting the empty file after a failed copy lets the next sync try that id
                // again.
                if (!copyFile(sourceFile, targetFile)) targetFile.delete()
            }
        }
        //remove that not use
        importedListFontId
            .filter { !selectedListFontId.contains(it) }
            .forEach { fontPath ->
                File(fontParentDir, fontPath).apply {
                    if (exists()) {
                        delete()
                    }
                }
            }
    }

    fun importFontSingle(fontUri: Uri): Observable<String> {
        // Emits a single path, or an error if importFont throws.
        return Observable.fromCallable { importFont(fontUri) }
    }

    @Throws(FontExtensionNotMatchException::class, FileNotFoundException::class)
    private fun importFont(uri: Uri): String {
        val fontParentDir = getFontsDirectory()
        val fontStream = uri.openContentStream(App.instance)
            ?: throw NullPointerException("Font uri is not correct: $uri")

        val uriPath = (uri.queryDisplayName() ?: throw IllegalArgumentException("Uri.path should not be null"))
        val extension = File(uriPath).extension
        // The check ignores case: "Font.TTF" gives "TTF" and passes, while "font.woff" throws.
        if (!extension.endsWith("ttf", true) && !extension.endsWith("otf", true)) {
            throw FontExtensionNotMatchException()
        }
        // Taking the name part keeps the output inside the fonts folder, and a repeated display
        // name targets the same file.
        val outputFontFile = File(fontParentDir, File(uriPath).name)
        copyStreamToFile(fontStream, outputFontFile)
        return outputFontFile.absolutePath
    }

    class FontExtensionNotMatchException : Exception()
}
