/*
 * Provides empty touch and move handlers, so subclasses override only the StickerListener
 * callbacks they need.
 */
package app.listener

import app.sticker.Sticker
import app.stickerview.StickerListener

abstract class StickerListenerAdapter : StickerListener {
    override fun onStickerTouched(sticker: Sticker) {

    }

    override fun onStickerMoved(sticker: Sticker, x: Float, y: Float) {

    }

}
