package brush.transform

import app.brush.BrushEntity
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import io.reactivex.Single

/** Rebuilds drawable brushes from saved brush data. */
interface BrushDataEntityConverter {
    fun convert(listBrushData: List<BrushData>): Single<List<BrushEntity>>
}
