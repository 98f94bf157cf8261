/*
 * Implements nine sticker operation callbacks with empty bodies, so a subclass overrides only the
 * events it handles. It is declared abstract, so it is used through a subclass or an anonymous
 * object even though it has no abstract members.
 */
package com.calnodor.art.dorreto.free.base.listener

import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.Sticker

abstract class SimpleStickerListener : StickerView.OnStickerOperationListener {
    override fun onStickerAdded(sticker: Sticker) {}
    override fun onStickerClicked(sticker: Sticker) {}
    override fun onStickerDeleted(sticker: Sticker) {}
    override fun onStickerDragFinished(sticker: Sticker) {}
    override fun onStickerZoomFinished(sticker: Sticker) {}
    override fun onStickerFlipped(sticker: Sticker) {}
    override fun onStickerDoubleTapped(sticker: Sticker) {}
    override fun onStickerTouchedDown(sticker: Sticker) {}
    override fun onStickerMove(sticker: Sticker, x: Float, y: Float) {}
}
