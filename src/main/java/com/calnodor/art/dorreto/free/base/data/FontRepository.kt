/*
 * Supplies font lists from two sources: files imported into the app's "fonts" directory, and font
 * metadata fetched through a FontApi client by way of a cache helper. Metadata is kept in
 * fontsInfo after the first non-empty result, and later calls reuse it. Category filtering reads
 * only that in-memory list, so it yields nothing until getListFontInfo has emitted.
 */
package com.calnodor.art.dorreto.free.base.data

import com.base.extensions.addNeedClear
import com.base.helper.retrofit.RetrofitHelper
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.api.FontApi
import com.calnodor.art.dorreto.free.base.constance.FontCategory
import com.calnodor.art.dorreto.free.base.entities.Font
import com.calnodor.art.dorreto.free.base.entities.FontInfo
import com.calnodor.art.dorreto.free.base.helper.ListFontInfoCacheHelper
import com.calnodor.art.dorreto.free.base.helper.ListFontInfoCacheHelperImpl
import io.reactivex.Observable
import java.io.File

object FontRepository {
    private var fontsInfo: MutableList<FontInfo> = ArrayList()
    /**
     * Lazy, so the helper and the Retrofit client are built only on first use.
     */
    private val fontDataCacheHelper: ListFontInfoCacheHelper by lazy {
        ListFontInfoCacheHelperImpl(retrofit)
    }

    internal val retrofit: FontApi by lazy {
        RetrofitHelper.create("https://www.googleapis.com/", FontApi::class.java)
    }

    fun getImportedListFont(): Observable<List<Font>> {
        return Observable.fromCallable {
            // The directory is created if missing. A null from listFiles() then becomes an empty
            // list.
            val importedDir = File(App.instance.filesDir, "fonts")
            if (!importedDir.exists()) {
                importedDir.mkdirs()
            }
            return@fromCallable importedDir.listFiles()?.map {
                Font(it.absolutePath)
            } ?: listOf()
        }
    }

    fun getListFontInfo(): Observable<List<FontInfo>> {
        // If the fetch left no fonts that have a regular file, the list stays empty and the next
        // call fetches again.
        return if (fontsInfo.isEmpty()) {
            fontDataCacheHelper.listFontInfo.map {
                val notNullResponse = ArrayList<FontInfo>()
                it.items.forEach { info ->
                    // Keep only fonts that provide a regular font file
                    if (!info.files.regular.isNullOrEmpty()) {
                        notNullResponse.add(info)
                    }
                }
                fontsInfo.addNeedClear(notNullResponse)
                // Emits the shared mutable list, not a copy.
                return@map fontsInfo
            }
        } else {
            Observable.just(fontsInfo)
        }
    }

    fun getListFontInfoByCategory(fontCategory: FontCategory): Observable<List<FontInfo>> {
        // fromCallable filters at subscription time, so it sees whatever fontsInfo holds then.
        return Observable.fromCallable {
            fontsInfo.filter {
                // Subset categories need an exact entry in subsets. Other categories use a
                // case-sensitive substring test, so the value "serif" also matches the category
                // "sans-serif".
                if (fontCategory.isSubSet) {
                    it.subsets.contains(fontCategory.value)
                } else {
                    it.category.contains(fontCategory.value, false)
                }
            }
        }
    }
}
