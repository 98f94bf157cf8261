/*
 * Caches the background category list as JSON in the app's files directory and records the save
 * time in shared preferences. That saved time drives the staleness check, and reads run lazily
 * inside an Observable.
 */
package com.calnodor.art.dorreto.free.base.helper

import com.base.helper.gson.GsonHelper
import com.base.helper.pref.SharePreferencesHelper
import com.google.gson.reflect.TypeToken
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.utils.AppStorageHelper
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream

class BGStoreCacheHelperImpl : BGStoreCacheHelper {

    companion object {
        private const val SAVE_BACKGROUND_FILE = "backgroundStore.json"
        /**
         * 30 days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000; the Long suffix on
         * the last factor makes the product a Long so it does not overflow Int.
         */
        private const val TIME_REFRESH_MILLI_SECS = 30 * 24 * 60 * 60 * 1000L //30Days
    }

    override fun putBackgroundStore(data: List<BackgroundCategory>) {
        AppStorageHelper.write(App.instance.filesDir.absolutePath, SAVE_BACKGROUND_FILE, GsonHelper.toJson(data))
        SharePreferencesHelper["lastTimeLoadBackgroundStore"] = System.currentTimeMillis()
    }

    override fun needRefreshBackgroundStore(): Boolean {
        // With no stored time the default is 0, so the difference equals the current time and a
        // refresh is reported.
        val lastTime = SharePreferencesHelper["lastTimeLoadBackgroundStore", 0L]
        return System.currentTimeMillis() - lastTime > TIME_REFRESH_MILLI_SECS
    }

    override fun getBackgroundStore(): Observable<List<BackgroundCategory>> {
        return Observable.fromCallable {
            val path = File(App.instance.filesDir, SAVE_BACKGROUND_FILE)
            // A missing file is created empty, so the read below yields empty content and an empty
            // list is returned instead of failing.
            if (!path.exists()) {
                path.createNewFile()
            }
            val stream = FileInputStream(path)
            val fileContent = AppStorageHelper.read(stream)
            if (fileContent.isNotEmpty()) {
                val listPrefType = object : TypeToken<List<BackgroundCategory>>() {}.type
                return@fromCallable GsonHelper.fromJsonList<BackgroundCategory>(fileContent, listPrefType)
            }
            return@fromCallable emptyList<BackgroundCategory>()
        }
    }
}
