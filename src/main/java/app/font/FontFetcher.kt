package app.font

import app.bitmap.PREMIUM_HELPER_WRAPPER
import com.calnodor.art.dorreto.free.base.App
import io.reactivex.Completable

/** Work that must finish before the font list is read. */
interface FontFetcher {
    fun execute(): Completable
}

/** Fetches the remote config whose "base_url" prefixes the listed font files. */
class FontFetcherImpl : FontFetcher {
    override fun execute(): Completable = Completable.fromAction { PREMIUM_HELPER_WRAPPER.initRemoteConfig(App.instance) }
}
