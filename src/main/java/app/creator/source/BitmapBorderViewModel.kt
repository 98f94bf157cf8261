package app.creator.source

import app.color.ColorType
import app.colorpicker.ColorListViewModel
import app.editor.render.ItemListFactory
import colorpicker.ColorPickerHandler
import com.base.livedata.ILiveData

/** The bitmap border panel's border colours and its width bar's progress, 0..20 px. */
class BitmapBorderViewModel : ColorListViewModel({ ItemListFactory.colorItemsByType(ColorType.BORDER) }), ColorPickerHandler {
    override val progress = ILiveData(0)
}
