package provider

import android.graphics.Matrix
import app.brush.BrushEntity
import com.calnodor.art.dorreto.free.base.state.entities.BrushData

/** Hand-drawn brushes ready for a new sticker: their data, entities and placing matrix. */
data class TransformData(val brushData: List<BrushData>, val listBrush: List<BrushEntity>, val matrix: Matrix)
