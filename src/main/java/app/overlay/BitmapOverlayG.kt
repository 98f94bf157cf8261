/*
 * The constructor decodes ic_filter_bitmap_g with the context's resources and supplies that bitmap
 * to the inherited x method.
 */
package app.overlay

import android.content.Context
import android.graphics.BitmapFactory
import app.R
import placeholder.BitmapItem

class SerenadeBitmapOverlay(context: Context) : BitmapItem() {
    init {
        x(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_filter_bitmap_g
            )
        )
    }
}
