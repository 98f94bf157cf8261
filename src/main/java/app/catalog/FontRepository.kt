/*
 * Supplies font data from three sources: a font list bundled as a JSON asset, font files stored
 * under the app's fonts directory, and a remote font listing fetched through a Retrofit-backed
 * service. The asset list and the remote list are cached in memory after their first load. The
 * file list is cached too, but callers can force it to be rebuilt. getFonts runs the font fetcher
 * first and only then emits the cached or freshly fetched remote list. getFontsForCategory filters
 * whatever that list currently holds, so it returns an empty list until getFonts has filled the
 * cache.
 */
package app.catalog

import app.bitmap.readAssetText
import app.data.RetrofitServiceHolder
import app.font.FontCategory
import app.font.FontFetcher
import app.font.FontFetcherImpl
import app.font.FontService
import app.font.RemoteFontRepository
import com.base.extensions.addNeedClear
import com.base.helper.gson.GsonHelper
import com.google.gson.reflect.TypeToken
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.data.AssetFontInfo
import com.calnodor.art.dorreto.free.base.entities.data.FileItem
import com.calnodor.art.dorreto.free.base.entities.FontInfo
import com.calnodor.art.dorreto.free.base.entities.FontResponse
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.util.Comparator

object FontRepository {

    private val service: FontService by lazy { createService() }

    private val fontLoader: FontFetcher by lazy { createFontLoader() }

    private val localFonts = mutableListOf<AssetFontInfo>()

    private val fileItems = mutableListOf<FileItem>()

    private var fonts: MutableList<FontInfo> = mutableListOf()

    private fun createService() = RemoteFontRepository(RetrofitServiceHolder.getService())

    private fun createFontLoader() = FontFetcherImpl()

    private fun loadLocalFonts(): List<AssetFontInfo> {
        if (localFonts.isEmpty()) {
            val json = readAssetText("json/localFonts.json")
            val type = object : TypeToken<List<AssetFontInfo>>() {}.type
            localFonts.addAll(GsonHelper.fromJsonList(json, type))
        }
        return localFonts
    }

    private fun loadFileItems(clear: Boolean): List<FileItem> {
        // A forced refresh clears the cache first, so the rebuilt list picks up files added or
        // removed since the last read.
        if (fileItems.isEmpty() || clear) {
            fileItems.clear()

            val dir = File(App.instance.filesDir, "fonts")
            // The directory is created if it is missing. listFiles can still return null, and in
            // that case the cache is left empty.
            if (!dir.exists()) dir.mkdirs()
            if (dir.exists()) dir.listFiles()?.also { items ->
                if (items.size > 1) items.sortWith(LastModifiedComparator<File>())

                fileItems.addAll(items.map {
                    FileItem(filePath = it.absolutePath, lastTimeModify = it.lastModified())
                })
            }
        }
        return fileItems
    }

    private fun filterFonts(response: FontResponse): List<FontInfo> {
        // Entries whose regular file is null or empty are dropped before the survivors are handed
        // to the shared fonts list.
        val items: List<FontInfo> = response.items.filter {
            it.files.regular?.isNotEmpty() == true
        }
        fonts.addNeedClear(items)
        return fonts
    }

    private fun deleteFile(path:String) {
        val file = File(path)
        if (file.exists()) file.delete()
    }

    private fun loadFontsForCategory(fontCategory: FontCategory): List<FontInfo> {
        // An empty category value means no filtering, and the shared cached list itself is
        // returned rather than a copy.
        return if (fontCategory.value.isNotEmpty()) {
            val items = arrayListOf<FontInfo>()
            fonts.forEach {
                if (it.subsets.contains(fontCategory.value)) items.add(it)
            }
            items
        } else fonts
    }

    fun getLocalFonts() = Single.fromCallable {
        loadLocalFonts()
    }

    fun getFileItems(forceUpdate: Boolean) = Single.fromCallable {
        loadFileItems(forceUpdate)
    }

    fun getFonts(): Single<List<FontInfo>> {
        val source = if (fonts.isEmpty()) {
            service.fetch()
                .map {
                    filterFonts(it)
                }
        } else Single.just<List<FontInfo>>(fonts)
        // The fetcher's Completable must finish before the source is subscribed. If it fails, no
        // remote fetch happens and the error is emitted instead of a list.
        return fontLoader
            .execute()
            .toSingleDefault(true)
            .flatMap { source }
    }

    fun getFontsForCategory(fontCategory: FontCategory) = Single.fromCallable {
        loadFontsForCategory(fontCategory)
    }

    fun deleteFont(fontFilePath: String) = Completable.fromAction {
        deleteFile(fontFilePath)
    }

    /**
     * Orders files by descending modification time. For example, a file modified at 2000 ms sorts
     * before one modified at 1000 ms.
     */
    class LastModifiedComparator<T> : Comparator<File> {
        override fun compare(f1: File, f2: File): Int {
            return f2.lastModified().compareTo(f1.lastModified())
        }
    }
}
