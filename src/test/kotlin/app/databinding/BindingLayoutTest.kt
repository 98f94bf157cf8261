/*
 * Binds the app's layouts directly through their binding classes, outside any activity, using a
 * ContextThemeWrapper on AppTheme and an empty DataBindingComponent. Two tests build a binding on
 * an inflated root, set variables by their BR ids and run executePendingBindings. They then check
 * the bound text, or a click on the root reaching the listener. The third test inflates a com.base
 * layout through DataBindingUtil and checks which binding class comes back.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.databinding.SimplePlaceholderBindingImpl
import androidx.recyclerview.widget.RecyclerView
import com.base.BaseTestApp
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Bindings on the app's own processed layouts: a bound value and a click reach their targets, and
 * DataBindingUtil reaches a library's mapper through the app-level one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class BindingLayoutTest {
    /**
     * Wraps the test application in AppTheme, so inflated views resolve the app's theme
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * An empty component that adds no binding adapters of its own.
     */
    private val component = object : DataBindingComponent {}

    @Test
    fun boundTitleReachesItsTextView() {
        val root = LayoutInflater.from(context).inflate(R.layout.item_collage_color_title, null)
        // Built directly on the inflated root rather than through DataBindingUtil, so this binding
        // class is the one under test.
        val binding = TitleTextBinding2(component, root)
        binding.setVariable(BR.data, ColorUI.Title(R.string.app_name))
        // executePendingBindings applies the set variable right away, so the text can be read on
        // the next line.
        binding.executePendingBindings()
        // The root of item_collage_color_title is itself the TextView.
        assertEquals(context.getString(R.string.app_name), (root as TextView).text.toString())
    }

    @Test
    fun cardClickReachesTheListenerWithItsHolder() {
        val root = LayoutInflater.from(context).inflate(R.layout.item_shape_cutout_none, null)
        val binding = ColorItemBinding(component, root)
        // The holder wraps the same root, so the listener's argument can be checked against it by
        // identity.
        val holder = IViewHolder<Any>(root)
        var clicked: RecyclerView.ViewHolder? = null
        binding.setVariable(BR.holder, holder)
        binding.setVariable(BR.listener, object : OnItemRecyclerViewListener {
            override fun onItemClick(v: RecyclerView.ViewHolder, position: Int) { clicked = v }
        })
        binding.executePendingBindings()
        // The click on the root must reach onItemClick with the bound holder; assertSame checks
        // identity, not equality.
        root.performClick()
        assertSame(holder, clicked)
    }

    @Test
    fun dataBindingUtilFindsTheBaseMapperThroughTheAppMapper() {
        // Goes through DataBindingUtil rather than a constructor, so finding the binding for the
        // com.base layout is left to the mapper lookup.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), com.base.R.layout.simple_placeholder, null, false)
        assertTrue(binding is SimplePlaceholderBindingImpl)
    }
}
