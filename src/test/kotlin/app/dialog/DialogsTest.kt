package app.dialog

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.databinding.*
import com.base.BaseTestApp
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The dialogs' own jobs, and their layouts binding the views their binding classes read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class DialogsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val component = object : DataBindingComponent {}
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, null)

    /** Lets DataBindingUtil bind these layouts while the app's own mapper is still out of the build. */
    private fun mapLayout(layout: Int, bind: (DataBindingComponent?, View) -> ViewDataBinding) {
        binders[layout] = bind
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(c: DataBindingComponent?, view: View, id: Int) = binders[id]?.invoke(c, view)
            override fun getDataBinder(c: DataBindingComponent?, views: Array<View>, id: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
    }

    private companion object {
        val binders = mutableMapOf<Int, (DataBindingComponent?, View) -> ViewDataBinding>()
    }

    @Test
    fun saveNameRefusesABlankNameAndPassesAGivenOne() {
        mapLayout(R.layout.dialog_save_project) { c, view -> RenameDialogBinding(c, view) }
        var saved: String? = null
        val dialog = InputNameDialog(context) { saved = it }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val name = dialog.findViewById<EditText>(R.id.editText)!!
        val save = (name.parent as ViewGroup).getChildAt(2)
        name.setText("  ")
        save.performClick()
        assertNull(saved)
        assertEquals(context.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast())
        name.setText("Trip")
        save.performClick()
        assertEquals("Trip", saved)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun renameRefusesTheCurrentName() {
        mapLayout(R.layout.dialog_rename_project) { c, view -> RenameProjectBinding(c, view) }
        var renamed: String? = null
        val dialog = RenameProjectDialog(context, PhotoProject(1, "Trip", "", "", 0, 0)) { renamed = it }
        dialog.submitName("Trip")
        assertNull(renamed)
        assertEquals(context.getString(R.string.please_enter_a_different_name), ShadowToast.getTextOfLatestToast())
        dialog.submitName("Trip 2")
        assertEquals("Trip 2", renamed)
    }

    @Test
    fun deleteConfirmButtonCallsBackThroughItsLayout() {
        var deleted = false
        val root = inflate(R.layout.dialog_confirm_delete_sticker) as ViewGroup
        val binding = DialogButtonsBinding2(component, root)
        binding.setVariable(9, DeleteDialog(context) { deleted = true })
        binding.executePendingBindings()
        root.getChildAt(1).performClick()
        assertTrue(deleted)
    }

    @Test
    fun everyDialogLayoutBindsTheViewsItsBindingReads() {
        val bindings = mapOf<Int, (View) -> ViewDataBinding>(
            R.layout.dialog_ads_item_inform to { ActionItemBindingImpl(component, it) },
            R.layout.dialog_change_language to { DialogButtonsBinding(component, it) },
            R.layout.dialog_confirm to { CardTextBinding2(component, it) },
            R.layout.dialog_confirm_clone_sticker to { DialogBinding(component, it) },
            R.layout.dialog_confirm_delete to { ItemTextCardBinding(component, it) },
            R.layout.dialog_confirm_exit to { DialogButtonsBinding3(component, it) },
            R.layout.dialog_confirm_restore_state to { DialogBinding3(component, it) },
            R.layout.dialog_confirm_save to { DialogBinding4(component, it) },
            R.layout.dialog_confirm_save_project to { ActionCardBinding(component, it) },
            R.layout.dialog_confirm_upgrade_premium to { ControlPanelBindingImpl(component, it) },
            R.layout.dialog_error_download to { TextCardBinding(component, it) },
            R.layout.dialog_error_load_background_image to { TextCardItemBinding(component, it) },
            R.layout.dialog_error_restore_state to { DismissDialogBinding2(component, it) },
            R.layout.dialog_exists_project_name to { ColorDialogBinding(component, it) },
            R.layout.dialog_menu_project to { CardItemBinding3(component, it) },
            R.layout.dialog_more_font to { CardRecyclerBinding(component, it) },
            R.layout.dialog_rename_project to { RenameProjectBinding(component, it) },
            R.layout.dialog_save_project to { RenameDialogBinding(component, it) },
            R.layout.dialog_select_size to { ImageFormatBinding(component, it) },
            R.layout.dialog_tip_use_new_color_list to { DismissDialogBinding(component, it) })
        bindings.forEach { (layout, bind) -> bind(inflate(layout)).executePendingBindings() }
    }
}
