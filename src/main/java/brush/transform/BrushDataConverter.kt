package brush.transform

import app.brush.BrushEntity
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import io.reactivex.Single

/** Turns drawn brushes into brush data to save. */
interface BrushDataConverter {
    fun convert(listBrush: List<BrushEntity>): Single<List<BrushData>>
}
