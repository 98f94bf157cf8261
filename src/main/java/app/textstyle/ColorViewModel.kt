package app.textstyle

import android.view.View
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.state.entities.StateTextAlignment
import com.calnodor.art.dorreto.free.base.state.entities.StateTextStyle

/** Text format panel: style items toggle bold/italic/strike/underscore, alignment items pick one. */
class ColorViewModel : BindViewModel() {
    val styles = ILiveData<List<StateTextStyle>>(emptyList())
    val alignment = ILiveData<StateTextAlignment>()

    fun onTextStyleClick(view: View, style: StateTextStyle) {
        val current = styles.get().orEmpty()
        view.isSelected = style !in current
        styles.set(if (view.isSelected) current + style else current - style)
    }

    fun onTextAlignmentClick(textAlignment: StateTextAlignment) = alignment.set(textAlignment)
}
