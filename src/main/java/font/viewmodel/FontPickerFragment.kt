/*
 * Lets the user choose a font for the text sticker currently selected in the creator, from a
 * two-column grid of asset fonts, local fonts, an add tile and full-width titles. The view model's
 * font list feeds the adapter. A click writes the chosen path into the sticker and requests a
 * preview refresh, and observers keep the grid's single selection matched to the sticker's font
 * path. The add tile opens a menu that leads either to the store screen, after storage permission
 * is granted, or to a file picker. A store result reloads the fonts, a picked file is handed to
 * the view model to import, and a long press deletes a local font only when no used font path
 * equals it.
 */
package font.viewmodel

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.ImagePicker
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.RecyclerBinding4 as RecyclerBinding
import app.dialog.DeleteConfirmDialog
import app.dialog.MoreFontsDialog
import app.fragment.FragmentFactory as FragmentCreator
import app.permission.storagePermissions
import com.xiaopo.flying.sticker.Sticker
import app.text.sticker.TextSticker
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.extensions.showSnackBar
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.permission.RequestPermissionActivity
import com.base.permission.helper.Permissions
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.MoreFontsType
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.store.style.ValneLiaActivity
import font.transition.ValneLiaTransitionData

/**
 * Fragment for selecting and importing fonts to the current text sticker.
 * Provides a grid layout, selection listener, and import functionality.
 */
class FontPickerFragment : BaseCreatorFragment<FontImportViewModel, RecyclerBinding>(FontImportViewModel::class.java),
    OnItemRecyclerViewListener,
    ViewReadyListener {

    /**
     * Assigned in setupRecycler; reading it earlier throws, which is why syncSelection checks
     * isInitialized first.
     */
    private lateinit var adapter: ISelectionAdapter<BaseEntity>

    /**
     * Both launchers are registered while the fragment is being constructed, as the Activity
     * Result API requires registration before the fragment starts; a successful store result
     * triggers a font reload.
     */
    private val storeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onStoreResult(it)
    }

    /**
     * Results go to onGalleryResult, which imports the returned URI if there is one.
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGalleryResult(it)
    }

    companion object {
        /**
         * Factory method to create a FontPicker fragment instance
         */
        fun newInstance() = FontPickerFragment()

        /**
         * Hands out a FragmentCreator whose create() builds a fresh fragment through newInstance
         * each time it is called.
         */
        fun getFragmentFactory(): FragmentCreator = FontPickerFragment.Companion.FontPickerFactory()

        class FontPickerFactory : FragmentCreator {
            override fun create(): Fragment {
                return FontPickerFragment.newInstance()
            }
        }
    }

    /**
     * Does nothing when the current sticker is missing or is not a TextSticker; otherwise it sets
     * the path, notifies that content changed, then asks the creator to refresh.
     */
    private fun selectFont(path: String) {
        (creatorViewModel.currentSticker.get() as? TextSticker)?.apply {
                setFontPath(path)
                creatorViewModel.notifyContentChanged()
                refreshPreview()
            }
    }

    /**
     * Fetches the font paths in use from the parent CreatorActivity
     */
    private fun getFontPaths(): List<String> = (activity as? CreatorActivity)?.usedFontPaths() ?: emptyList()

    /**
     * Opens the font store screen for additional fonts after requesting storage permission
     */
    private fun openValneLia() {
        // On grant, the store is opened with the currently used font paths; a denial only shows a
        // toast, and both block callbacks fall back to the default behaviour.
        Permissions.request(
            storagePermissions(),
            object : RequestPermissionActivity.CallBack {
                override fun onGranted() {
                    // createIntent may return null, in which case the safe call skips the launch
                    // and nothing opens.
                    ValneLiaTransitionData(getFontPaths())
                        .let { ValneLiaActivity.createIntent(this@FontPickerFragment, it) }
                        ?.also { storeLauncher.launch(it) }
                }

                override fun onDenied(deniedPermissions: List<String>) {
                    getString(R.string.txt_deny_storage).showToast()
                }

                override fun onBlock(blockedPermissions: List<String>) {
                    super.onBlock(blockedPermissions)
                }

                override fun onJustBlocked(justBlockedList: List<String>) {
                    super.onJustBlocked(justBlockedList)
                }

            }
        )
    }

    /**
     * Launches a picker for a file of any type
     */
    private fun openGallery() {
        ImagePicker
            .createPickIntent("*/*")
            ?.also { galleryLauncher.launch(it) }
    }

    /**
     * Sets up the RecyclerView with grid layout and item creators
     */
    private fun setupRecycler() {
        adapter = IAdapterBuilder()
            .addLayoutManager(
                IManagerHelper.grid(requireContext(), 2).apply {
                    // Titles take the whole row of the two-column grid, and every other item takes
                    // one column. For example, a Title at 0 followed by assets at 1 and 2 gives a
                    // full-width header and then two side-by-side fonts.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // This uses the adapter property, which is assigned only after the
                            // builder returns; span sizes are queried during layout, after that
                            // assignment.
                            return if (adapter.getItemAtPosition(position) is FontStyleUI.Title) 2 else 1
                        }
                    }
                }
            )
            .addPreviewLiveData(viewModel.fonts)
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .enableClickToSelection()
            .apply {
                // Each FontStyleUI subtype is paired with its own creator and item layout.
                creators.put(FontStyleUI.Asset::class.java, AssetItemCreator(R.layout.item_font_style_asset))
                creators.put(FontStyleUI.Local::class.java, LocalItemCreator(R.layout.item_font_style_local))
                creators.put(FontStyleUI.Add::class.java, AddItemCreator(R.layout.item_font_style_add))
                creators.put(FontStyleUI.Title::class.java, TitleItemCreator(R.layout.item_font_style_title))
            }
            .attachTo(this.viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
    }

    /**
     * Forces item decorations to be recalculated
     */
    private fun refreshDecorations() {
        // Posting defers the invalidation until the RecyclerView has processed the pending list
        // change, so decorations are measured against the new items.
        binding.recyclerView.post {
            invalidateDecorations(binding.recyclerView)
        }
    }

    /**
     * Invalidates item decorations to force re-measurement
     */
    private fun invalidateDecorations(view: RecyclerView) {
        view.invalidateItemDecorations()
    }

    /**
     * Observes ViewModel LiveData for fonts, selected sticker, font path, and error messages
     */
    private fun observeViewModel() {
        // A new list can move the sticker's font to another position, so the selection is
        // recomputed and the decorations refreshed.
        viewModel.fonts.observe(viewLifecycleOwner) {
            syncSelection(creatorViewModel.currentSticker.get())
            refreshDecorations()
        }
        creatorViewModel.currentSticker
            .observe(viewLifecycleOwner) { it.run(::syncSelection) }
        // A path published by the view model is applied to the current sticker first, and the grid
        // selection is then realigned with it.
        viewModel.fontPath.observe(viewLifecycleOwner) {
            selectFont(it)
            syncSelection(creatorViewModel.currentSticker.get())
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // The snackbar is shown only while the fragment still has a view.
            view?.showSnackBar(it)
        }
    }

    /**
     * Called when the view is ready.
     * Initializes RecyclerView, ViewModel observers, and starts loading fonts.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        // The adapter must exist before the observers start, because the observer callbacks select
        // items through it.
        setupRecycler()
        observeViewModel()
        viewModel.loadFonts(false)
    }

    /**
     * Inflates the view binding for this fragment.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = RecyclerBinding.inflate(inflater, container, false)

    /**
     * Handles a click on a font item.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder, index: Int) {
        // Title items and any other types fall through with no action.
        when (val item = adapter.getItemAtPosition(index)) {
            is FontStyleUI.Asset -> selectFont(item.data.assetPath())
            is FontStyleUI.Local -> selectFont(item.data.filePath)
            is FontStyleUI.Add -> {
                // Realigns the highlight with the sticker's font before the menu opens, so the
                // selection reflects the sticker rather than the Add tile.
                syncSelection(creatorViewModel.currentSticker.get())
                showAddMenu()
            }
        }
    }

    /**
     * Offers to delete a local font that is not in use.
     */
    override fun onItemLongClick(holder: RecyclerView.ViewHolder, index: Int) {
        val local = adapter.getItemAtPosition(index)
        if (local !is FontStyleUI.Local) return

        val fontsInSticker = getFontPaths()
        val fontPath = local.data.filePath
        // all() on an empty list is true, so when the activity is not a CreatorActivity or no
        // fonts are in use, every local font is removable.
        val fontCanRemove = fontsInSticker.all { it != fontPath }

        // isFinishing != false is also true when activity is null, so no dialog is shown for a
        // detached or finishing fragment.
        if (activity?.isFinishing != false || !fontCanRemove) return
        val message = getString(R.string.txt_delete_message)

        DeleteConfirmDialog(requireContext(), message, {
            deleteLocalFont(local)
        }).show()
    }

    private fun deleteLocalFont(font: FontStyleUI.Local) {
        // Deletion goes through the view model by file path; this fragment handles no direct
        // result.
        viewModel.checkFontFile(font.data.filePath)
    }

    /**
     * Refreshes the current sticker in the creator
     */
    private fun refreshPreview() {
        creatorViewModel.requestRefresh()
    }

    /**
     * Shows dialog of options (Font Store, Gallery) to add new fonts
     */
    private fun showAddMenu() {
        MoreFontsDialog(requireContext()) {
            onMoreFontsSelected(it)
        }.show()
    }

    /**
     * Both MoreFontsType cases are covered: the store route asks for permission first, and the
     * gallery route launches the picker directly.
     */
    private fun onMoreFontsSelected(type: MoreFontsType) {
        when (type) {
            is MoreFontsType.ValneLia -> openValneLia()
            is MoreFontsType.PickGallery -> openGallery()
        }
    }

    private fun onStoreResult(result: ActivityResult) {
        // A cancelled or failed store visit leaves the current list untouched.
        if (result.resultCode != RESULT_OK) return
        viewModel.loadFonts(true)
    }

    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        // A missing result intent or missing data URI ends here without an import.
        val uri = result.data?.data
        uri?.let { viewModel.importFont(it) }
    }

    /**
     * Selects the adapter item whose font matches the sticker's font
     */
    private fun syncSelection(selected: Sticker?) {
        // Stickers other than TextSticker leave the current selection unchanged.
        if (selected !is TextSticker || !::adapter.isInitialized) return
        val path = selected.getState().fontPath
        // Only Asset and Local items can match the path, so Titles and the Add tile are never
        // selected. A null list or no match gives -1. For example, a sticker path equal to the
        // Local item at index 3 selects position 3.
        val pos = viewModel.fonts.get()?.indexOfFirst {
            (it is FontStyleUI.Asset && it.data.assetPath() == path) ||
                (it is FontStyleUI.Local && it.data.filePath == path)
        } ?: -1
        adapter.changeSelect(pos)
    }

    /**
     * The four creators differ only in the layout id they inflate; each binds that layout and
     * passes the click listener to the holder.
     */
    class AssetItemCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(
                parent.createBinding(layoutId),
                listener
            )
        }
    }

    class LocalItemCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(
                parent.createBinding(layoutId),
                listener
            )
        }
    }

    class AddItemCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(
                parent.createBinding(layoutId),
                listener
            )
        }
    }

    class TitleItemCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(
                parent.createBinding(layoutId),
                listener
            )
        }
    }
}
