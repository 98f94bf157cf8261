/*
 * Renders an SVG asset into an alpha-only bitmap drawable, and unwraps the bitmap of a
 * BitmapDrawable.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.caverock.androidsvg.SVG
import kotlin.math.ceil

object SvgDrawables {

	/**
	 * Casts directly, so any other Drawable throws ClassCastException.
	 */
	@JvmStatic
	fun drawableToBitmap(drawable: Drawable): Bitmap? = (drawable as BitmapDrawable).bitmap

	@JvmStatic
	fun renderSvgDrawable(context: Context, bound: RectF?, fileName: String?): Drawable? {
		// bound only gates rendering; the bitmap size comes from the SVG view box, rounded up.
		if (bound == null || bound.width() <= 0 || bound.height() <= 0) return null
		try {
			val svg = SVG.getFromAsset(context.assets, fileName)
			val bounds = svg.getDocumentViewBox()
			val width = ceil(bounds.width()).toInt()
			val height = ceil(bounds.height()).toInt()
			// ALPHA_8 keeps just the alpha channel, so colours in the SVG are dropped.
			val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
			val canvas = Canvas(bitmap)
			svg.renderToCanvas(canvas)
			return BitmapDrawable(context.resources, bitmap)
		} catch (e: Exception) {
			// Any failure is printed and ends in null.
			e.printStackTrace()
		}
		return null
	}

}
