package com.calnodor.art.dorreto.free.base.ui.creator.hand_draw

import android.os.Parcelable
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import kotlinx.parcelize.Parcelize
import model.rotation.Rotation

/**
 * NewAlnoZa starts with no strokes, EditAlnoZa brings existing strokes back, and
 * ResultAlnoZa carries the finished strokes out. Rotation may be null.
 */
sealed class TransitionData : Parcelable {

    @Parcelize
    data class NewAlnoZa(
        val backgroundType: CreatorBackgroundType,
        val rotation: Rotation?
    ) : TransitionData()

    @Parcelize
    data class EditAlnoZa(
        val backgroundType: CreatorBackgroundType,
        val listBrushData: List<BrushData>,
        val rotation: Rotation?
    ) : TransitionData()

    @Parcelize
    data class ResultAlnoZa(
        val listBrushData: List<BrushData>
    ) : TransitionData()
}
