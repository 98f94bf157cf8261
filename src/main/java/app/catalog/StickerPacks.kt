package app.catalog

import app.stickers.StickersConfig
import com.calnodor.art.dorreto.free.base.entities.data.StickerPack
import io.reactivex.Single

object StickerPacks {

    /**
     * Kotlin's default lazy is synchronized, so one StickersConfig is created on first use and
     * then shared.
     */
    private val lazySource: Lazy<StickersConfig> = lazy { createSource() }

    private fun createSource(): StickersConfig = StickersConfig()

    private fun getSource(): StickersConfig {
        return lazySource.value
    }

    private fun readStickerPacks(): List<StickerPack> {
        val result = mutableListOf<StickerPack>()

        val source = getSource()
        // Blocks the subscribing thread until the packs arrive. An error from getOrFetch is
        // thrown here and reaches the returned Single's onError.
        val stickerPack = source.getOrFetch().blockingGet()

        result.addAll(stickerPack)
        return result
    }

    fun observeStickerPacks(): Single<List<StickerPack>> = Single.fromCallable { readStickerPacks() }
}
