package colorpicker

import com.base.livedata.ILiveData

/** What the bitmap border panel's binding (fragment_bitmap_border) reads: the border width progress, 0..20. */
interface ColorPickerHandler {
    val progress: ILiveData<Int>
}
