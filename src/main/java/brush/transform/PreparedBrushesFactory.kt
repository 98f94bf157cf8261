/*
 * Moves brush strokes into a local frame for sticker rendering. It pads a bounding box around
 * every stroke point and shifts each point so that the box's top-left corner becomes the origin.
 * It then builds brush entities from the shifted data and returns them with a matrix that moves
 * them back and scales them.
 */
package brush.transform

import io.reactivex.Single
import android.graphics.Matrix
import android.graphics.PointF
import android.util.Size
import app.bitmap.AspectFitter
import app.alnoza.AlnoZaSticker
import app.sticker.render.StickerRenderConfig
import app.util.RectUtils
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.state.entities.getAllPoints
import com.calnodor.art.dorreto.free.base.state.entities.getMaxBrushSize
import com.calnodor.art.dorreto.free.base.state.entities.getPoints
import com.calnodor.art.dorreto.free.base.state.entities.newBrush
import com.calnodor.art.dorreto.free.base.state.entities.setPoints

class PreparedBrushesFactory : BrushPreparer {

	override fun prepare(listBrushData: List<BrushData>, stickerViewSize: Size): Single<BrushPreparer.PreparedBrushes> {
		return Single.fromCallable { createResult(this, stickerViewSize, listBrushData) }
	}

	companion object {
		private fun createResult(
			factory: PreparedBrushesFactory,
			stickerViewSize: Size,
			listBrushData: List<BrushData>,
		): BrushPreparer.PreparedBrushes {
			val scale = factory.computeScale(stickerViewSize)
			val points = listBrushData.getAllPoints()
			// The padding is half the widest brush plus the sticker padding, so thick strokes near
			// an edge stay inside the box; a negative inset grows each side by that amount.
			val boundingPadding = listBrushData.getMaxBrushSize() / 2 + AlnoZaSticker.padding
			val trim = -boundingPadding  // Enlarge

			val boundingBox = RectUtils.boundingBox(points).apply {
				inset(trim, trim)
			}

			// Translating before scaling puts local points back where they were: (10, 10) returns
			// to (100, 50), and then the scale applies.
			val matrix = Matrix().apply {
				postTranslate(boundingBox.left, boundingBox.top)
				postScale(scale, scale)
			}

			val list = listBrushData.map { data ->
				val points = data.getPoints()
				val list = ArrayList<PointF>(points.size)
				for (point in points) {
					// Points are rebased to the box corner; with box left 90 and top 40, the point
					// (100, 50) becomes (10, 10).
					list.add(PointF(point.x - boundingBox.left, point.y - boundingBox.top))
				}
				// setPoints runs before newBrush so that the entity is built from the shifted
				// points.
				data.setPoints(list)
				data.newBrush()
			}

			return BrushPreparer.PreparedBrushes(
				brushData = listBrushData,
				listBrush = list,
				matrix = matrix,
			)
		}
	}

	/**
	 * This method calculates a scale value based on the input size parameter
	 *
	 * @param size Size value for which the scale will be computed
	 *
	 * @return The computed scale value
	 */
	private fun computeScale(size: Size): Float {
		val maxSize = StickerRenderConfig.maxSize()
		// The scale is original height over fitted height; if the fitted height is 500 for a view
		// 1000 high, the scale is 2.
		return AspectFitter.fit(size.width, size.height, maxSize).run { size.height.toFloat() / height }
	}
}
