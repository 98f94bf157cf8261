/*
 * Supplies typefaces for fonts, loading them from a shared downloads folder when present and
 * otherwise fetching them through a Retrofit font API. Downloaded files are saved under the font
 * id and turned into Typeface objects, which stay in an in-memory map keyed by font id until
 * clearCachedTypeface empties it.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.graphics.Typeface
import android.os.Environment
import com.base.helper.retrofit.RetrofitHelper
import com.calnodor.art.dorreto.free.base.api.FontApi
import com.calnodor.art.dorreto.free.base.entities.FontInfo
import com.calnodor.art.dorreto.free.base.utils.AppStorageHelper
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.Callable

object FontDownloadManager {

    val PATH_FONT_STORAGE = "${Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).absolutePath}/DorreToFont/"

    private val retrofit: FontApi by lazy {
        RetrofitHelper.create(
            "https://www.googleapis.com/",
            FontApi::class.java
        )
    }

    private val typefaceMap = hashMapOf<String, Typeface>()

    private val fontDownloadBuilder: FontDownloadBuilder = FontDownloadBuilderImpl()

    /**
     * A zero-length file counts as not downloaded, so an empty leftover file triggers a fresh
     * download.
     */
    internal fun isFontDownloaded(file: File) = file.exists() && file.length() > 0

    internal fun typefaceFromFile(file: File): Typeface =
        Typeface.createFromFile(file) ?: throw FontDownloadException("Can not create typeface from file.")

    internal fun doDownload(fontInfo: FontInfo): Observable<Typeface> {
        val link = fontDownloadBuilder.getLinkDownload(fontInfo)
        // An empty link fails the stream at once, before any network call is made.
        if (link.isEmpty()) return Observable.error(FontDownloadException("Error while trying to retrieve font."))
        return retrofit
            .download(link)
            .map {
                AppStorageHelper.saveFile(
                    PATH_FONT_STORAGE,
                    fontInfo.fontId,
                    it.byteStream()
                )
            }
            .map { typefaceFromFile(it) }
            .toObservable()
    }

    fun clearCachedTypeface() {
        typefaceMap.clear()
    }

    fun getOrDownloadTypeFace(fontInfo: FontInfo): Observable<Typeface> = Observable
        .fromCallable(Callable { fontDownloadBuilder.getStoredFontFile(PATH_FONT_STORAGE, fontInfo) })
        .flatMap {
            if (isFontDownloaded(it)) {
                // getOrPut reads the file only the first time a font id is seen; later calls reuse
                // the cached typeface.
                typefaceMap.getOrPut(fontInfo.fontId) { typefaceFromFile(it) }.let { typeface -> Observable.just(typeface) }
            } else {
                // The typeface is cached only when the download emits, so a failed download leaves
                // the map unchanged.
                doDownload(fontInfo).doOnNext {
                    typefaceMap[fontInfo.fontId] = it
                }
            }
        }
}
