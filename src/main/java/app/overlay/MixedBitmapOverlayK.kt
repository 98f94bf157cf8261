package app.overlay

import android.content.Context
import android.graphics.BitmapFactory
import app.R
import app.items.CompositeItem
import placeholder.BitmapItem
import placeholder.ImagePlaceholderView

/**
 * On construction, decodes ic_filter_blur_k into a new BitmapItem, creates an ImagePlaceholderView
 * for the context, and passes both to v in that order, the bitmap item before the view; teardown
 * is the inherited onDestroy.
 */
class EtudeMixedBitmapOverlay(context: Context) : CompositeItem() {
    init {
        val bgItem = BitmapItem().apply {
            x(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_filter_blur_k
                )
            )
        }
        val overlayView = ImagePlaceholderView(context)
        v(bgItem)
        v(overlayView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
