package com.calnodor.art.dorreto.free.base.listener

import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.j

/**
 * All sticker callbacks default to no-ops, so subclasses override just the events they handle,
 * such as moves or double taps.
 */
abstract class SimpleStickerListener : StickerView.b_2 {
    override fun onStickerAdded(sticker: j) {}
    override fun onStickerClicked(sticker: j) {}
    override fun onStickerDeleted(sticker: j) {}
    override fun onStickerDragFinished(sticker: j) {}
    override fun onStickerZoomFinished(sticker: j) {}
    override fun onStickerFlipped(sticker: j) {}
    override fun onStickerDoubleTapped(sticker: j) {}
    override fun onStickerTouchedDown(sticker: j) {}
    override fun onStickerMove(sticker: j, x: Float, y: Float) {}
}
