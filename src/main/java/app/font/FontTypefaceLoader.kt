/*
 * Loads a Typeface for a font, using an in-memory cache keyed by fontId and a file in the font
 * directory, and downloads the file when it is missing or empty. getTypeface resolves the path,
 * then either builds the typeface from disk or writes the download to that same path before
 * building it. Both routes store the result in the cache.
 */
package app.font

import android.graphics.Typeface
import app.bitmap.writeBytesToFile
import app.data.ProjectFileManager
import app.data.RetrofitServiceHolder
import com.calnodor.art.dorreto.free.base.entities.FontInfo
import com.calnodor.art.dorreto.free.base.helper.font.FontDownloadException
import okhttp3.ResponseBody
import java.io.File
import io.reactivex.Observable

object FontTypefaceLoader {

    private val typefaceCache = HashMap<String, Typeface>()
    private val fontFileResolver: FontFileProvider = FontFileResolver()

    /**
     * fromCallable defers path resolution until subscription, so it runs on the subscriber's
     * scheduler.
     */
    fun getTypeface(fontInfo: FontInfo): Observable<Typeface> {
        return Observable.fromCallable { resolveFontFile(fontInfo) }
            .flatMap { loadTypeface(fontInfo, it) }
    }

    fun clearCache() {
        typefaceCache.clear()
    }

    fun getCachedTypeface(fontInfo: FontInfo): Typeface? {
        return typefaceCache[fontInfo.fontId]
    }

    // Uses the font file already on disk, otherwise downloads it first
    private fun loadTypeface(info: FontInfo, fontFile: File): Observable<Typeface> {
        return if (isFontFileValid(fontFile)) {
            // The cache is only consulted when the file is valid, so a deleted font file leads to
            // a fresh download.
            val cached = typefaceCache[info.fontId] ?: createTypefaceFromFile(fontFile).also {
                cacheTypeface(info, it)
            }
            Observable.just(cached)
        } else {
            downloadTypeface(info).doOnNext {
                cacheTypeface(info, it)
            }
        }
    }

    /**
     * A zero-length file counts as missing, so an empty write is downloaded again.
     */
    private fun isFontFileValid(file: File): Boolean =
        file.exists() && file.length() > 0

    private fun resolveFontFile(info: FontInfo): File =
        fontFileResolver.resolveFontFile(ProjectFileManager.getFontDir(), info)

    private fun downloadTypeface(info: FontInfo): Observable<Typeface> {
        val downloadFontUrl = fontFileResolver.getRegularPath(info)
        // An empty regular path, which the resolver returns when none is set, fails at once with
        // FontDownloadException.
        return if (downloadFontUrl.isEmpty()) {
            Observable.error(FontDownloadException("Error while trying to retrieve font."))
        } else {
            RetrofitServiceHolder.getService().download(downloadFontUrl)
                .map { body -> downloadFontFile(info, body) }
                .map { fontFile -> createTypefaceFromFile(fontFile) }
                .toObservable()
        }
    }

    /**
     * Writes to the same fontId path that resolveFontFile checks, so later calls find the font on
     * disk.
     */
    private fun downloadFontFile(info: FontInfo, body: ResponseBody): File {
        val fontFile = File(ProjectFileManager.getFontDir(), info.fontId)
        val isSuccess = writeBytesToFile(body.byteStream(), fontFile)
        if (!isSuccess) {
            throw IllegalStateException("Cannot download font")
        }
        return fontFile
    }

    private fun cacheTypeface(info: FontInfo, typeface: Typeface) {
        typefaceCache[info.fontId] = typeface
    }

    private fun createTypefaceFromFile(file: File): Typeface =
        Typeface.createFromFile(file)
            ?: throw FontDownloadException("Can not create typeface from file.")
}
