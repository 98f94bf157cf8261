/*
 * Declares a config source named stickers, backed by R.raw.config, that parses a list of
 * StickerPack.Remote through a Gson type token.
 */
package app.stickers

import app.config.LocalConfigSource
import com.google.gson.reflect.TypeToken
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.StickerPack

class StickersConfig : LocalConfigSource<List<StickerPack.Remote>>(
    "stickers", R.raw.config,
    object : TypeToken<List<StickerPack.Remote>>() {}.type) {

    companion object
}
