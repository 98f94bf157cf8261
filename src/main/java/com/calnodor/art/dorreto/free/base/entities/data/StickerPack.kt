/*
 * Models a sticker pack as Local, or as Remote, which adds a path and an unlock type that Gson
 * reads from the unlock_type key.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import com.google.gson.annotations.SerializedName

sealed class StickerPack {
    data class Local(val id: String, val name: String, val data: List<String>) : StickerPack()

    data class Remote(val id: String, val name: String, val path: String, @SerializedName("unlock_type") val unlockType: String, val data: List<String>) : StickerPack()
}
