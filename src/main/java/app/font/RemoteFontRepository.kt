/*
 * Supplies the font list, refreshing it from the network only when the last save is over 14 days
 * old, and otherwise reading a saved copy or a bundled asset. fetch checks expiry first. When the
 * cache has expired, it fetches remotely, saves the JSON and a timestamp in shared preferences,
 * and falls back to the local copy if the request fails. Local reads prefix each font's regular
 * path with a base URL.
 */
package app.font

import com.calnodor.art.dorreto.free.base.api.FontApi
import app.bitmap.PREMIUM_HELPER_WRAPPER
import app.bitmap.readAssetText
import app.bitmap.readText
import app.bitmap.writeTextToFile
import app.data.ProjectFileManager
import com.base.helper.gson.GsonHelper
import com.base.helper.pref.SharePreferencesHelper
import com.calnodor.art.dorreto.free.base.entities.FontInfo
import com.calnodor.art.dorreto.free.base.entities.FontResponse
import io.reactivex.Single
import java.io.FileInputStream

class RemoteFontRepository(private val retrofit: FontApi) : FontService {

    override fun fetch(): Single<FontResponse> {
        return getFontList()
    }

    private fun getFontList(): Single<FontResponse> {
        // If the expiry check throws, for instance on an unparsable stored timestamp, it counts as
        // not expired and the local source is used.
        return Single.fromCallable { evaluateRefreshFlag(this) }
            .onErrorResumeNext(Single.just(false))
            .flatMap { selectFontSource(this, it) }
    }

    private fun evaluateRefreshFlag(repo: RemoteFontRepository): Boolean =
        repo.isCacheExpired()

    // A failed refresh falls back to the local font list
    private fun selectFontSource(
        repo: RemoteFontRepository,
        isNeedRefreshListFontInfoInternal: Boolean
    ): Single<FontResponse> =
        if (isNeedRefreshListFontInfoInternal) {
            repo.fetchRemoteFontResponse().onErrorResumeNext(repo.localFontSource())
        } else {
            repo.localFontSource()
        }

    private fun localFontSource(): Single<FontResponse> =
        Single.fromCallable { readLocalFontResponse() }

    /**
     * Only a successful response is saved; singleOrError fails if the stream emits no item or more
     * than one.
     */
    private fun fetchRemoteFontResponse() =
        retrofit.getAllFonts().singleOrError().doOnSuccess { cacheFontResponse(this, it) }

    private fun cacheFontResponse(repo: RemoteFontRepository, response: FontResponse) =
        repo.saveFontResponse(GsonHelper.toJson(response))

    private fun isCacheExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A missing key defaults to "0", so a first run counts as expired, because now minus 0 far
        // exceeds 14 days.
        val timeRefreshedFont = SharePreferencesHelper.pref.getString(TIME_REFRESHED_FONT, 0.toString()) ?: ""
        val timeRemoteConfigRegular = timeRefreshedFont.toLong()
        // 14 days is 1,209,600,000 ms; a save made 15 days ago gives 1,296,000,000, which is
        // larger, so a refresh happens.
        return currentTime - timeRemoteConfigRegular > TIME_REFRESHED_MILLIS
    }

    private fun readLocalFontResponse(): FontResponse {
        val file = ProjectFileManager.getFontDataFile()
        // A saved download takes precedence over the bundled asset copy.
        val fontDataJson = if (file.exists()) {
            readText(FileInputStream(file))
        } else {
            readAssetText("json/fontData.json")
        }
        val fontResponse = GsonHelper.createGson().fromJson(fontDataJson, FontResponse::class.java)

        // Every local read prepends the base URL to each stored regular path.
        for (fontInfo: FontInfo in fontResponse.items) {
            val oldPath = fontInfo.files.regular
            fontInfo.files.regular = PREMIUM_HELPER_WRAPPER.baseUrl() + oldPath
        }

        return fontResponse
    }

    private fun saveFontResponse(dataJson: String) {
        writeTextToFile(dataJson, ProjectFileManager.getFontDataFile())
        val edit = SharePreferencesHelper.pref.edit()
        edit.putString(TIME_REFRESHED_FONT, System.currentTimeMillis().toString() + "")
        edit.apply()
    }

    companion object{
        private const val TIME_REFRESHED_MILLIS = 14 * 24 * 60 * 60 * 1000L
        private const val TIME_REFRESHED_FONT = "timeRefreshedFont"
    }
}
