package brush.transform

import io.reactivex.Single
import app.brush.BrushEntity
import com.calnodor.art.dorreto.free.base.state.entities.BrushData

class EntityBrushDataConverter : BrushDataConverter {

	/**
	 * Convert a list of BrushEntity to BrushData
	 * @param listBrush The list of BrushEntity to convert
	 * @return A source that emits a list of BrushData
	 */
	override fun convert(listBrush: List<BrushEntity>): Single<List<BrushData>> {
		return Single.fromCallable {
			// Each entity's existing brushData is returned as is, and list order is kept.
			listBrush.map { it.toBrushData() }
		}
	}
}
