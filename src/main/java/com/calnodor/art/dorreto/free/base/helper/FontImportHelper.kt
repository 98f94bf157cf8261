/*
 * Syncs the app's private fonts folder with a selection: each selected font is copied from the
 * shared downloads folder unless already present, and previously imported fonts no longer selected
 * are deleted. The work runs only when the returned Completable is subscribed.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.content.Context
import com.calnodor.art.dorreto.free.base.utils.AppStorageHelper
import io.reactivex.Completable
import io.reactivex.functions.Action
import java.io.File

object FontImportHelper {

    fun import_(
        context: Context,
        selectedListFontId: Set<String>,
        importedListFontId: List<String>
    ) = Completable.fromAction(Action {
        val folderStore = File(context.filesDir, "fonts").apply {
            if (!exists()) mkdirs()
        }
        selectedListFontId.forEach { fontId ->
            val fileFromDownload = File(FontDownloadManager.PATH_FONT_STORAGE, fontId)
            val fileToStore = File(folderStore, fontId).apply {
                if (!exists()) {
                    try {
                        createNewFile()
                        AppStorageHelper.copyFile(fileFromDownload, this)
                    } catch (e: Exception) {
                        // A failed copy removes the half-created file, so the next import retries
                        // it instead of treating it as present.
                        delete()
                        throw e
                    }
                }
            }

        }
        importedListFontId
            .filter { it !in selectedListFontId }
            .forEach {
                File(folderStore, it).apply {
                    if (exists()) {
                        delete()
                    }
                }
            }
    })
}
