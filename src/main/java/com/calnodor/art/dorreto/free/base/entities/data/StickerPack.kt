package com.calnodor.art.dorreto.free.base.entities.data

import P3.c_2

/**
 * Remote adds a path and an unlock type that Local lacks.
 */
sealed class StickerPack {
    data class Local(val id: String, val name: String, val data: List<String>) : StickerPack()

    data class Remote(val id: String, val name: String, val path: String, @c_2("unlock_type") val unlockType: String, val data: List<String>) : StickerPack()
}
