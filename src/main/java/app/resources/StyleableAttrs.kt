package app.resources

import com.calnodor.art.dorreto.free.base.R

/** The custom views' attribute sets, read by index in the order declared. */
object StyleableAttrs {
    val itemNavigation: IntArray = R.styleable.ItemNavigation
    val itemView: IntArray = R.styleable.ItemView
    val itemBrushView: IntArray = R.styleable.ItemBrushView
    val itemSetting: IntArray = R.styleable.ItemSetting
}
