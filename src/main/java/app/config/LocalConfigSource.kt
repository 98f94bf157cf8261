/*
 * Loads a config object of the given type from JSON, preferring a remote string and falling back
 * to a bundled raw resource, then caches it through CacheFirstSource.
 */
package app.config

import io.reactivex.Single
import androidx.annotation.RawRes
import com.base.utils.JsonUtils
import com.calnodor.art.dorreto.free.base.App
import app.data.GsonProvider
import app.bitmap.PremiumHelperWrapper
import app.bitmap.readText
import java.lang.reflect.Type

abstract class LocalConfigSource<T>(
    private val remoteConfigKey: String,
    @param:RawRes private val rawResId: Int,
    private val type: Type,
) : CacheFirstSource<T>() {

    override fun fetch(): Single<T> {
        return Single.fromCallable {
            var json = PremiumHelperWrapper.getRemoteString(remoteConfigKey, "")
            // Fall back to the bundled raw resource when the remote value is not valid JSON
            if (!JsonUtils.isJSONValid(json)) {
                json = readText(App.instance.resources.openRawResource(rawResId))
            }

            // A null parse result fails the Single, so nothing is cached and the next call fetches
            // again.
            GsonProvider.fromJson(json, type) ?: error("No data in local")
        }
    }
}
