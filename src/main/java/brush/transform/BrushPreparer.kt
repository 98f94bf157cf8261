/*
 * Declares how brush data and a sticker view size become a PreparedBrushes result, delivered as a
 * Single that holds the data, the built brush entities and a placement matrix.
 */
package brush.transform

import io.reactivex.Single
import android.graphics.Matrix
import android.util.Size
import app.brush.BrushEntity
import com.calnodor.art.dorreto.free.base.state.entities.BrushData

interface BrushPreparer {
	data class PreparedBrushes(
		val brushData: List<BrushData>,
		val listBrush: List<BrushEntity>,

		/**
		 * Matrix to express: [ScaleMatrix] x [TranslateMatrix]
		 */
		val matrix: Matrix,
	) {
		override fun toString(): String {
			return "Result(brushData=$brushData, listBrush=$listBrush, matrix=$matrix)"
		}
	}

	fun prepare(listBrushData: List<BrushData>, stickerViewSize: Size): Single<PreparedBrushes>
}
