package brush.transform

import io.reactivex.Single
import android.graphics.Matrix
import android.util.Size
import app.bitmap.AspectFitter
import app.path.BrushPath
import app.sticker.render.StickerRenderConfig
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.state.entities.getPoints
import kotlin.math.pow
import kotlin.math.sqrt

class BrushTransformer {

	/**
	 * Asynchronously scales and applies a transformation matrix to the given brush data, returning a source
	 * that emits a list of scaled and transformed brush data.
	 *
	 * @param listBrushData A list of brush data to be scaled and transformed.
	 * @param stickerMatrix The transformation matrix to be applied to the brush data.
	 * @param stickerViewSize The size of the sticker view, used to calculate the appropriate scaling factor for the brush data.
	 * @return A source that emits a list of scaled and transformed brush data.
	 */
	fun transformAsync(
		listBrushData: List<BrushData>,
		stickerMatrix: Matrix,
		stickerViewSize: Size,
	): Single<List<BrushData>> {
		return Single.fromCallable {
			transformBrushes(
				listBrushData,
				this,
				stickerMatrix,
				stickerViewSize,
			)
		}
	}

	/**
	 * Scales and applies a transformation matrix to a list of brush data.
	 *
	 * @param listBrushData A list of brush data to be scaled and transformed.
	 * @param converter The transformer used for each brush data.
	 * @param stickerMatrix The transformation matrix to be applied to the brush data.
	 * @param stickerViewSize The size of the sticker view, used to calculate the appropriate scaling factor for the brush data.
	 * @return A list of scaled and transformed brush data.
	 */
	private fun transformBrushes(
		listBrushData: List<BrushData>,
		converter: BrushTransformer,
		stickerMatrix: Matrix,
		stickerViewSize: Size,
	): List<BrushData> = listBrushData.map { brushData ->
		converter.transformBrush(
			brushData,
			stickerMatrix,
			stickerViewSize,
		)
	}

	/**
	 * Scales and applies a transformation matrix to a single brush data object.
	 *
	 * @param brushData The brush data to be scaled and transformed.
	 * @param stickerMatrix The transformation matrix to be applied to the brush data.
	 * @param stickerViewSize The size of the sticker view, used to calculate the appropriate scaling factor for the brush data.
	 * @return The scaled and transformed brush data.
	 */
	private fun transformBrush(brushData: BrushData, stickerMatrix: Matrix, stickerViewSize: Size): BrushData {
		// The sticker matrix is copied so that postScale never alters the caller's matrix.
		val matrix = Matrix(stickerMatrix)

		val scale = computeScale(stickerViewSize)
		// The scale is applied after the sticker transform, so it also shrinks the translation.
		matrix.postScale(scale, scale)

		// This is the length of the transformed x axis, so rotation does not change it. For
		// example, scale 2 rotated 90° gives MSCALE_X 0 and MSKEW_Y 2, so factor = 2.
		val factor = extractScale(matrix)

		val list = brushData.getPoints().let { points ->
			val path = BrushPath.create(points)
			path.transform(matrix)
			path.points
		}
		// Every size-like field (brush size, dash width and space, bloom space, blur radius) is
		// multiplied by the same factor as the points, so strokes keep their proportions. Colors
		// and image paths are carried over unchanged. Each new BrushData subtype needs a branch
		// here.
		return when (brushData) {
			is BrushData.LineColor -> {
				BrushData.LineColor(brushColor = brushData.brushColor, brushSize = brushData.brushSize * factor, points = list)
			}
			is BrushData.LineImage -> {
				BrushData.LineImage(imagePath = brushData.imagePath, brushSize = brushData.brushSize * factor, points = list)
			}
			is BrushData.Dash -> {
				BrushData.Dash(
					brushColor = brushData.brushColor,
					brushSize = brushData.brushSize * factor,
					dashWidth = brushData.dashWidth * factor,
					dashSpace = brushData.dashSpace * factor,
					points = list
				)
			}
			is BrushData.Bloom -> {
				BrushData.Bloom(
					imagePath = brushData.imagePath,
					brushSize = brushData.brushSize * factor,
					space = brushData.space * factor,
					points = list
				)
			}
			is BrushData.Neon -> {
				BrushData.Neon(
					brushColor = brushData.brushColor,
					brushSize = brushData.brushSize * factor,
					blurRadius = brushData.blurRadius * factor,
					points = list
				)
			}
			is BrushData.Erase -> {
				BrushData.Erase(brushSize = (brushData.brushSize * factor), points = list)
			}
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
		// Returns fitted height / view height. For example, a view 1000 tall fitted to 500 gives
		// 0.5. This is the inverse of PreparedBrushesFactory.computeScale.
		return AspectFitter.fit(size.width, size.height, maxSize).run { height.toFloat() / size.height }
	}

	/**
	 * This method extracts the scale value from a Matrix object
	 *
	 * @param matrix Matrix object from which the scale value will be extracted
	 *
	 * @return The extracted scale value
	 */
	private fun extractScale(matrix: Matrix): Float {
		return FloatArray(9)
			.run {
				matrix.getValues(this)
				sqrt((this[Matrix.MSCALE_X].pow(2) + this[Matrix.MSKEW_Y].pow(2)).toDouble())
			}
			.toFloat()
	}
}
