/*
 * Asks the user to choose a color list setting, storing the choice under prefUseNewColorList as a
 * string preference. When the view is ready it marks the prompt as shown, makes itself
 * non-cancelable and loads text color items on the IO scheduler into a linear list. Choosing a
 * value stores it, dismisses, and opens ColorListNoticeDialog unless the activity is finishing.
 * The load subscription is held in disposable and released whenever the dialog is dismissed.
 */
package app.dialog

import com.calnodor.art.dorreto.free.base.BR
import io.reactivex.disposables.Disposable
import app.R
import app.databinding.TextPanelBinding
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.edit
import androidx.databinding.ViewDataBinding
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.pref.SharePreferencesHelper
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI

class ColorListDialog(activity: Activity) : BindDialog<Any, TextPanelBinding>(activity) {

    /**
     * Kept as an Activity, not just a Context, so isFinishing can be checked before the follow-up
     * dialog is shown.
     */
    private val activity = activity
    private var disposable: Disposable? = null

    /**
     * Builds binding-backed view holders from one fixed layout for any item type; the holder's
     * type parameter is not tied to the layout.
     */
    class ColorItemCreator(@LayoutRes private val layoutRes: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding<ViewDataBinding>(layoutRes), listener)
        }
    }

    private fun setupColorList(items: List<ColorUI.Item>) {
        val builder = IAdapterBuilder()
                .addLayoutManager(IManagerHelper.linear(context, 0))
        // Registering the creator under ColorUI.Item's class makes each color item render with the
        // circle layout.
        builder.creators.put(ColorUI.Item::class.java, ColorItemCreator(R.layout.item_color_item_circle))
        builder.addPreviewNormalData(items)
                .attachTo(null, binding.recyclerView)
    }

    private fun loadColors() {
        // The subscription is stored so dismiss() can dispose it; once disposed, a late result
        // never reaches onColorsLoaded.
        disposable = ItemListFactory.textColorItems()
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(this::onColorsLoaded, this::onLoadError)
    }

    private fun onColorsLoaded(items: List<ColorUI.Item>) {
        setupColorList(items)
    }

    /**
     * Errors are only logged, so a failed load leaves the list without items and the dialog open.
     */
    private fun onLoadError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun dismissAndShowPrompt() {
        dismiss()
        // Showing a new dialog on a finishing activity would attach it to a window that is going
        // away, so the notice is skipped.
        if (!activity.isFinishing) {
            ColorListNoticeDialog(activity).show()
        }
    }

    fun setUseNewColorList(value: Boolean) {
        SharePreferencesHelper.pref.edit {
            // The Boolean is written as the string "true" or "false", so readers must compare
            // strings rather than call getBoolean.
            putString("prefUseNewColorList", value.toString())
        }
        dismissAndShowPrompt()
    }

    override fun dismiss() {
        // Disposing first stops a pending load from updating the list after the dialog is gone.
        disposable?.dispose()
        super.dismiss()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = TextPanelBinding.inflateView(layoutInflater)

    override fun onViewReady() {
        super.onViewReady()
        SharePreferencesHelper.pref.edit {
            // Written on every display, so the prompt flag reads "false" from the first time this
            // dialog appears.
            putString("prefShowPopupAskUseNewColorList", false.toString())
        }
        binding.setVariable(BR.listener, this)
        // Back press and outside taps no longer close the dialog, so it ends only through
        // setUseNewColorList or an explicit dismiss().
        setCancelable(false)
        loadColors()
    }
}
