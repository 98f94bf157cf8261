package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.model.TitledItem
import com.base.BaseTestApp
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorPaletteUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The item layouts carry the tags and ids their binding classes map: bound values reach their views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class ItemLayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val component = object : DataBindingComponent {}
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, null)

    @Test
    fun boundValuesReachTheirViews() {
        val title = ColorTitleBinding2(component, inflate(R.layout.item_color_palette_title))
        title.setVariable(BR.data, ColorPaletteUI.Title("Basic"))
        title.executePendingBindings()
        assertEquals("Basic", (title.root as TextView).text.toString())

        val colors = BooleanVisibilityBinding(component, inflate(R.layout.layout_background_colors))
        colors.setVariable(BR.isShow, false)
        colors.executePendingBindings()
        assertEquals(View.GONE, colors.container.visibility)
        assertEquals(R.id.recyclerViewColors, colors.recyclerView.id)

        // No category: no lock badge; the list comes by its id, not by a tag.
        val frames = FrameCategoryBinding2(component, inflate(R.layout.item_list_frame))
        frames.executePendingBindings()
        assertEquals(View.GONE, frames.cardView.visibility)
        assertEquals(0x7f0a0372, frames.recyclerView.id)

        // The selected export size is activated, through the app's binding adapters.
        val size = TitledItemBinding(component, inflate(R.layout.item_export_size))
        size.setVariable(BR.data, TitledItem.FULL_HD)
        size.setVariable(BR.selections, listOf(0))
        size.executePendingBindings()
        assertEquals("Full HD", ((size.root as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertTrue(size.root.isActivated)

        // The layer list knows its footer row by this tag.
        val footer = FooterBinding(component, inflate(R.layout.item_layer_footer))
        assertEquals(context.getString(R.string.footerItemTag), footer.root.tag)
    }
}
