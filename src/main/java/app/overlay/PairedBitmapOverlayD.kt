/*
 * While constructing, decodes ic_filter_bitmap_d_overlay into a BitmapItem and ic_crop_d into an
 * ItemSimple, each through the context's resources. It then passes them to v in that order, the
 * BitmapItem before the ItemSimple.
 */
package app.overlay

import android.content.Context
import android.graphics.BitmapFactory
import app.R
import app.items.CompositeItem
import app.items.ItemSimple
import placeholder.BitmapItem

class HomophonyPairedBitmapOverlay(context: Context) : CompositeItem() {
    init {
        val baseItem = BitmapItem().apply {
            x(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_filter_bitmap_d_overlay
                )
            )
        }
        val overlayItem = ItemSimple().apply {
            x(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_crop_d
                )
            )
        }
        v(baseItem)
        v(overlayItem)
    }
}
