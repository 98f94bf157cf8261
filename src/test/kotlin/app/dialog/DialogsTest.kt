/*
 * Runs the app's dialogs on an AppTheme context under Robolectric, each built with a callback that
 * records what it passes on. Tests show a dialog and idle the main looper so its content is set
 * up. They then drive it through its views or through methods such as submitName, confirm and
 * confirmSelection. Checks cover the recorded value, the latest toast and isShowing. Layout checks
 * find views by their place under android.R.id.content. The last test only builds each dialog
 * layout's binding and runs executePendingBindings, so a failure there shows up as a throw.
 */
package app.dialog

import android.app.Dialog
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.Size
import java.util.Locale
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.databinding.*
import app.model.TitledItem
import com.base.BaseTestApp
import com.base.listener.OnDialogListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import export.ImageFormat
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
    /**
     * Every dialog in this file is built on this one themed context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val component = object : DataBindingComponent {}
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, null)

    /**
     * The first child of the dialog's content frame, which is the root of the layout the dialog
     * set.
     */
    private fun content(dialog: Dialog) = dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

    @Test
    fun saveNameRefusesABlankNameAndPassesAGivenOne() {
        // Stays null until the dialog's callback runs.
        var saved: String? = null
        val dialog = InputNameDialog(context) { saved = it }
        dialog.show()
        // Idles the looper so the shown dialog has finished its setup before views are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val name = dialog.findViewById<EditText>(R.id.editText)!!
        // The fourth child of the name field's parent is taken as the save button.
        val save = (name.parent as ViewGroup).getChildAt(3)
        // Two spaces count as blank: the callback is not called, and the please_enter_name toast
        // shows instead.
        name.setText("  ")
        save.performClick()
        assertNull(saved)
        assertEquals(context.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast())
        name.setText("Trip")
        save.performClick()
        assertEquals("Trip", saved)
        // A valid name also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun renameRefusesTheCurrentName() {
        var renamed: String? = null
        val dialog = RenameProjectDialog(context, PhotoProject(1, "Trip", "", "", 0, 0)) { renamed = it }
        // submitName is called without show(), so the refusal of the current name happens inside
        // that method.
        dialog.submitName("Trip")
        assertNull(renamed)
        assertEquals(context.getString(R.string.please_enter_a_different_name), ShadowToast.getTextOfLatestToast())
        dialog.submitName("Trip 2")
        assertEquals("Trip 2", renamed)
    }

    @Test
    fun deleteConfirmShowsItsMessageAndDeletesOnConfirm() {
        var deleted = false
        val dialog = DeleteConfirmDialog(context, "Delete this font?", { deleted = true })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val root = content(dialog)
        // The message is the root's first child; the second child is the button row, whose second
        // child is confirm.
        assertEquals("Delete this font?", (root.getChildAt(0) as TextView).text.toString())
        ((root.getChildAt(1) as ViewGroup).getChildAt(1)).performClick()
        assertTrue(deleted)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun restoreOverwriteUpgradeDeleteRenameExitAndErrorShowOnTheirOwnPanelWithCancelAndOkInOneRowAtTheirEnd() {
        // Each dialog's root needs a background and visible cancel and ok buttons found by exact
        // text, centred at the same height, with cancel left of ok's container and that container
        // reaching the root's right edge.
        for (dialog in listOf(TextInputDialog(context), OverwriteDialog(context) {}, PurchaseDialog(context, {}, null), DeleteConfirmDialog(context, "Delete?", {}),
                RenameProjectDialog(context, PhotoProject(1, "Trip", "", "", 0, 0)) {}, PlainMessageDialog(context))) {
            dialog.show()
            shadowOf(Looper.getMainLooper()).idle()
            val root = content(dialog)
            // findViewsWithText matches text that contains the word, so single() with an exact
            // compare picks one view and fails if there are none or several.
            val (cancel, ok) = listOf(android.R.string.cancel, android.R.string.ok).map { word -> ArrayList<View>().also {
                root.findViewsWithText(it, context.getString(word), View.FIND_VIEWS_WITH_TEXT) }.single { (it as TextView).text == context.getString(word) } }
            // Vertical centres in window pixels: top plus half the height.
            val (c, o) = listOf(cancel, ok).map { view -> IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height / 2 }
            assertTrue("$dialog", root.background != null && cancel.isShown && ok.isShown && c == o && cancel.right <= (ok.parent as View).left && (ok.parent as View).right == root.width)
            // Each dialog is dismissed before the next is shown, so content() reads only one
            // dialog at a time.
            dialog.dismiss()
        }
        // MessageDialog has no cancel and ok pair to check, only a background and a shown second
        // child.
        MessageDialog(context).run { show(); shadowOf(Looper.getMainLooper()).idle(); assertTrue("$this", content(this).background != null && content(this).getChildAt(1).isShown) }
    }

    @Test
    fun dialogsOpenOnTheFloatingDialogTheme() {
        listOf(TextInputDialog(context), InfoDialog(context), OverwriteDialog(context) {}, InputNameDialog(context) {},
            RenameProjectDialog(context, PhotoProject(1, "Trip", "", "", 0, 0)) {}, DeleteConfirmDialog(context, "m", {}), RetryDialog(context, {}, null),
            DeleteDialog(context) {}, RestoreErrorDialog(context), ColorListNoticeDialog(context), MoreFontsDialog(context) {}, MessageDialog(context)).forEach {
            // Reads windowIsFloating from each dialog's own context; the false default fails the
            // check if the theme does not set it.
            assertTrue("$it", it.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsFloating)).getBoolean(0, false))
        }
    }

    @Test
    fun exitConfirmTellsItsListenerOfCancel() {
        var cancelled = false
        // PlainMessageDialog serves as the exit confirm here; the first child of its button row is
        // cancel.
        val dialog = PlainMessageDialog(context)
        dialog.addListener(object : OnDialogListener {
            override fun onCancel() { cancelled = true }
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        (content(dialog).getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        assertTrue(cancelled)
    }

    @Test
    fun sizeDialogScalesThePickedPresetToTheImageAspect() {
        var picked: Pair<Size, ImageFormat>? = null
        // An image of 400 x 200, which is an aspect of 2 to 1.
        val dialog = ResizeDialog(context, Size(400, 200), object : ResizeDialog.Callback {
            override fun onSizeSelected(size: Size, imageFormat: ImageFormat) { picked = size to imageFormat }
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // Selects the HD preset by its ordinal, passing a bare holder built on a plain View.
        dialog.onItemClick(object : RecyclerView.ViewHolder(View(context)) {}, TitledItem.HD.ordinal)
        // Checking the JPEG radio button picks the format before confirm.
        dialog.findViewById<RadioButton>(R.id.radioButtonJpeg)!!.isChecked = true
        dialog.confirm()
        // HD scaled to the 2 to 1 aspect gives 720 x 360, since 720 / 2 = 360.
        assertEquals(Size(720, 360) to ImageFormat.JPEG, picked)
    }

    @Test
    fun languageDialogReportsOnlyANewLanguage() {
        val picked = mutableListOf<Locale>()
        // The dialog starts on Spanish.
        val dialog = LanguageDialog(context, Locale("es")) { picked += it }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming while the starting language is still selected passes nothing on.
        dialog.confirmSelection()
        assertTrue(picked.isEmpty())
        // Shown again so the list is laid out before a row is clicked.
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.findViewById<RecyclerView>(R.id.lagRecyclerView)!!
        // Row 1 of the list is clicked; the locale expected for it is in.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.confirmSelection()
        // Only the changed language is reported, and just once.
        assertEquals(listOf(Locale("in")), picked)
    }

    @Test
    fun everyDialogLayoutBindsTheViewsItsBindingReads() {
        // Maps each dialog layout to the constructor of the binding class that reads it.
        val bindings = mapOf<Int, (View) -> ViewDataBinding>(
            R.layout.dialog_ads_item_inform to { ActionItemBindingImpl(component, it) },
            R.layout.dialog_confirm to { CardTextBinding2(component, it) },
            R.layout.dialog_confirm_clone_sticker to { DialogBinding(component, it) },
            R.layout.dialog_confirm_overwrite_project to { PhotoProjectItemBinding(component, it) },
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
            R.layout.dialog_tip_use_new_color_list to { DismissDialogBinding(component, it) })
        // Building the binding on the inflated root throws if a view it reads is missing;
        // executePendingBindings then runs its bindings with no variables set.
        bindings.forEach { (layout, bind) -> bind(inflate(layout)).executePendingBindings() }
    }
}
