/*
 * Maps each BrushData to a BrushEntity with newBrush inside a Single, so the mapping runs only
 * when the Single is subscribed.
 */
package brush.transform

import io.reactivex.Single
import app.brush.BrushEntity
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.state.entities.newBrush

class BrushEntityConverter : BrushDataEntityConverter {

	override fun convert(listBrushData: List<BrushData>): Single<List<BrushEntity>> {
		return Single.fromCallable {
			listBrushData.map { it.newBrush() }
		}
	}
}
