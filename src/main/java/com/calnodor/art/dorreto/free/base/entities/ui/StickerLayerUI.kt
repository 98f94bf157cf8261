/*
 * Models the entries of a sticker layer list: each Item wraps a retriever that yields a Sticker,
 * and FooterItem is one shared entry that holds no sticker.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import com.xiaopo.flying.sticker.Sticker

open class StickerLayerUI {

    interface StickerRetriever {
        val sticker: Sticker
    }

    /**
     * Reads retriever.sticker again on every equals, hashCode and toString call, so these results
     * follow whatever sticker the retriever yields at that moment.
     */
    data class Item(val retriever: StickerRetriever) : StickerLayerUI() {

        // Items are compared and hashed by the sticker their retriever currently yields.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Item

            if (retriever.sticker != other.retriever.sticker) return false

            return true
        }

        override fun hashCode(): Int {
            var result = retriever.sticker.hashCode()
            // Multiplying by 31 keeps equal stickers at equal hashes, e.g. a sticker hash of 2
            // gives 62.
            result = 31 * result
            return result
        }

        override fun toString(): String {
            return retriever.sticker.hashCode().toString()
        }

    }

    object FooterItem : StickerLayerUI()

}
