/*
 * Serves the font list from local JSON, refreshing it from FontApi once the saved refresh time is
 * more than fourteen days old. getListFontInfo checks that timestamp first. It then either
 * downloads, saves and emits the response, or parses the downloaded file, using the bundled asset
 * when no file exists yet.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.content.SharedPreferences
import com.base.helper.gson.GsonHelper
import com.base.helper.pref.SharePreferencesHelper
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.utils.AppStorageHelper
import com.calnodor.art.dorreto.free.base.api.FontApi
import com.calnodor.art.dorreto.free.base.entities.FontResponse
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.Callable

class ListFontInfoCacheHelperImpl(private val retrofit: FontApi) : ListFontInfoCacheHelper {

    companion object {
        private const val FONT_DATA_NAME_INTERNAL = "fontData.json"
        private const val FONT_DATA_NAME_ASSET = "json/fontData.json"

        /**
         * 14 * 24 * 3600 * 1000 = 1,209,600,000 ms, which still fits in Int.
         */
        private const val TIME_REFRESH_MILLI_SECS = 14 * 24 * 3600 * 1000
    }

    private fun getFontDataFile(): File {
        val file = File(App.instance.filesDir, FONT_DATA_NAME_INTERNAL)
        file.parentFile?.mkdirs()
        return file
    }

    private fun getListFontInfoInternal(): Observable<FontResponse> {
        return Observable.fromCallable(Callable {
            // Use the downloaded copy when present, otherwise the bundled asset
            val file = this.getFontDataFile()
            val data = if (file.exists()) {
                AppStorageHelper.readText(FileInputStream(file))
            } else {
                AppStorageHelper.readAsset(FONT_DATA_NAME_ASSET)
            }
            GsonHelper.createGson().fromJson(data, FontResponse::class.java)
        })
    }

    private fun isNeedRefreshListFontInfoInternal(): Boolean {
        // A missing key reads as "0", so the first call always needs a refresh; a non-numeric
        // value throws here, and getListFontInfo then treats it as no refresh needed.
        val timeRefreshedFont: Long = (SharePreferencesHelper.pref.getString("timeRefreshedFont", 0L.toString()) ?: "").toLong()
        return (System.currentTimeMillis() - timeRefreshedFont) > TIME_REFRESH_MILLI_SECS
    }

    /**
     * The timestamp is written only after saveText returns, so a failed save leaves the old
     * refresh time in place.
     */
    private fun putFontDataInternal(data: String) {
        AppStorageHelper.saveText(App.instance.filesDir.absolutePath, FONT_DATA_NAME_INTERNAL, data)

        val editor: SharedPreferences.Editor = SharePreferencesHelper.pref.edit()
        editor.putString("timeRefreshedFont", System.currentTimeMillis().toString())
        editor.apply()
    }

    private fun refreshListFontInfoInternal(): Observable<FontResponse> {
        return this.retrofit.getAllFonts().doOnNext { response ->
            this.putFontDataInternal(GsonHelper.toJson(response))
        }
    }

    override fun getListFontInfo(): Observable<FontResponse> {
        return Observable.fromCallable(Callable { this.isNeedRefreshListFontInfoInternal() })
            .onErrorResumeNext(Observable.just(false))
            .flatMap {
                if (it) {
                    // Any error from the download or from saving it switches to the local read, so
                    // a network failure still yields the saved or bundled data.
                    this.refreshListFontInfoInternal().onErrorResumeNext(this.getListFontInfoInternal())
                } else {
                    this.getListFontInfoInternal()
                }
            }
    }

}
