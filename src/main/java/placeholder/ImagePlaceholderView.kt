/*
 * Placeholder item that decodes its bitmap from a bundled pictures drawable when it is
 * constructed.
 */
package placeholder

import android.content.Context
import android.graphics.BitmapFactory
import com.calnodor.art.dorreto.free.base.R
import app.items.ItemSimple

class ImagePlaceholderView(context: Context) : ItemSimple() {
    init {
        setBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.img_pictures_24px
            )
        )
    }
}
