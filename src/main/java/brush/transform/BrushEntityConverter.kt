package brush.transform

import Pa.p_2
import app.brush.BrushEntity
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.state.entities.newBrush

class BrushEntityConverter : BrushDataEntityConverter {

	override fun convert(listBrushData: List<BrushData>): p_2<List<BrushEntity>> {
		return p_2.p {
			// Builds one new brush entity per BrushData, keeping input order.
			listBrushData.map { it.newBrush() }
		}
	}
}
