/*
 * Shows background choices in several lists and turns each pick into a result. Colour,
 * transparent, asset and store picks are posted to viewModel.creatorType, so onPicked alone
 * decides where they go. Gallery and crop results go through the view model instead. Each
 * RecyclerView gets its own IAdapter from attach, kept in adapters, and itemAt finds the right
 * adapter from the clicked view's parent, so one listener serves every list. The gallery, crop,
 * store and collage screens are started through launchers registered when the activity is
 * constructed.
 */
package com.calnodor.art.dorreto.free.base.ui.background

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.BitmapLoader
import app.bitmap.PremiumHelperWrapper
import app.collage2.CacheFileProvider
import app.data.ProjectFileManager
import app.databinding.BackgroundActivityBinding
import app.dialog.ChoiceDialog
import app.dialog.DeleteConfirmDialog
import app.dialog.PurchaseDialog
import app.dialog.RenameProjectDialog
import app.editor.render.CropIntentFactory
import app.listener.ItemRecyclerListener
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.listener.OnItemRecyclerViewListener
import com.base.ui.mvvm.BindActivity
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI
import com.calnodor.art.dorreto.free.base.ui.collage.CollageActivity
import com.calnodor.art.dorreto.free.base.ui.collage.select_images.SelectImagesActivity
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.NewProjectSource
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreActivity
import java.io.File

/**
 * The background picker: colours, the gallery and store entries, the bundled images and the saved
 * projects. With "extrasResult" the pick goes back to the caller (as "extrasDataBackground", or as
 * the image Uri with "extrasCollage"); without it the editor opens on the pick. A saved project opens
 * in the editor on a tap; its menu (or a long press) renames, duplicates or deletes it.
 */
class BackgroundActivity : BindActivity<BackgroundViewModel, BackgroundActivityBinding>(BackgroundViewModel::class.java),
    ItemRecyclerListener {

    /**
     * Read from the intent on every access. When true, the pick goes back to the caller instead of
     * opening the editor; newIntent sets it.
     */
    private val forResult get() = intent.getBooleanExtra("extrasResult", false)
    /**
     * When set, onPicked returns an image Uri, and a gallery image skips the crop screen.
     */
    private val forCollage get() = intent.getBooleanExtra("extrasCollage", false)
    /**
     * One adapter per list, keyed by its RecyclerView, so itemAt can tell which list a clicked
     * holder belongs to.
     */
    private val adapters = mutableMapOf<RecyclerView, IAdapter<BaseEntity>>()

    /**
     * The store returns the chosen image's path under extrasDataImage. It is used only when the
     * result code is RESULT_OK and the path is non-null, and it then goes through creatorType like
     * any other pick.
     */
    private val storeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getStringExtra("extrasDataImage")?.takeIf { _ -> it.resultCode == Activity.RESULT_OK }
            ?.let { path -> viewModel.creatorType.post(CreatorBackgroundType.Image(path)) }
    }

    /**
     * The crop intent names the file to crop into. A RESULT_OK result's Intent is handed to the
     * view model; a cancelled crop, or one with no data, does nothing.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) it.data?.let(viewModel::onImageSelected)
    }

    /** The images picked for a collage open in the collage screen. */
    private val collageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) startActivity(Intent(this, CollageActivity::class.java).putExtras(it.data!!))
    }

    /** A gallery image goes to the collage as it is, and to the editor after the crop screen. */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // In collage mode the uri goes to the view model, and its imageUri answer closes this
        // screen with it. Otherwise the image is first cropped into the background-after-crop
        // file.
        if (forCollage) viewModel.onImageUriSelected(uri)
        else cropLauncher.launch(CropIntentFactory.createCropIntent(this, uri, Uri.fromFile(ProjectFileManager.getBackgroundAfterCropFile())))
    }

    override fun getVisibleContentView(): View = binding.getRoot()

    override fun inflateViewBinding(): BackgroundActivityBinding = BackgroundActivityBinding.inflate(layoutInflater)

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The binding holds layout_background_colors as projectsLayout and layout_background_projects as colorsLayout.
        attach(binding.projectsLayout.recyclerView, viewModel.colors, LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        attach(binding.colorsLayout.recyclerView, viewModel.projects, LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        // The grid is three spans wide; the lookup below decides how many spans each item takes.
        attach(binding.recyclerView, viewModel.images, GridLayoutManager(this, 3).apply {
            // A section title spans the row, so it stands over its images.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // If adapters has no entry for this list yet, the lookup gives null and the item
                // spans 1.
                override fun getSpanSize(position: Int) =
                    if (adapters[binding.recyclerView]?.getItemAtPosition(position) is BackgroundTemplateUI.Title) 3 else 1
            }
        })
        // toolbarLayout is nullable, so the gallery strip is attached only when the layout
        // includes it.
        binding.toolbarLayout?.let { attach(it.recyclerView, viewModel.gallery, LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)) }
        viewModel.creatorType.observe(this) { onPicked(it) }
        // Collage-mode gallery pick: the uri becomes the result data and the screen closes.
        viewModel.imageUri.observe(this) { setResult(Activity.RESULT_OK, Intent().setData(it)); finish() }
        // Scrolls the list attached to colorsLayout, which shows viewModel.projects.
        viewModel.scrollPosition.observe(this) { binding.colorsLayout.recyclerView.scrollToPosition(it) }
        // Only the two error kinds show a toast; any other rename result shows nothing here.
        viewModel.renameResult.observe(this) {
            if (it is BackgroundViewModel.RenameResult.RenameError) showToast(getString(R.string.project_name_exists))
            else if (it is BackgroundViewModel.RenameResult.RenameFailure) showToast(getString(R.string.unknown_error))
        }
        viewModel.duplicateResult.observe(this) {
            // A free user at the project limit is offered the upgrade.
            if (it is BackgroundViewModel.DuplicateResult.DuplicateSkipped)
                // Confirming the dialog starts the subscription flow tagged "project_limit".
                PurchaseDialog(this, { PremiumHelperWrapper.startSubscriptionFlow(this, "project_limit") }, null).show()
            else if (it is BackgroundViewModel.DuplicateResult.DuplicateError) showToast(getString(R.string.project_name_exists))
            else if (it is BackgroundViewModel.DuplicateResult.DuplicateFailure) showToast(getString(R.string.unknown_error))
        }
        viewModel.projectEvent.observe(this) { if (it is BackgroundViewModel.ProjectEvent.ErrorEvent) showToast(getString(R.string.unknown_error)) }
        // Starts loading only once every list and observer above is in place.
        viewModel.loadBackgrounds(false, forResult)
    }

    /**
     * Builds an adapter fed from items that reports clicks to this activity. Every list gets
     * creators for all LAYOUTS types, so any item kind can be drawn in any list. The unchecked
     * cast lets adapters hold all lists under one type.
     */
    private fun attach(view: RecyclerView, items: androidx.lifecycle.LiveData<out List<BaseEntity>>, manager: RecyclerView.LayoutManager) {
        val builder = IAdapterBuilder().addLayoutManager(manager).addPreviewLiveData(items).addItemListener(this)
        LAYOUTS.forEach { (type, layout) -> builder.creators[type] = ItemCreator(layout) }
        @Suppress("UNCHECKED_CAST")
        adapters[view] = builder.attachTo(this, view) as IAdapter<BaseEntity>
    }

    /**
     * Finds the list whose RecyclerView is the holder's parent, then asks that list's adapter for
     * the item at position. Gives null when the parent is not a known list.
     */
    private fun itemAt(holder: RecyclerView.ViewHolder, position: Int) =
        adapters.entries.firstOrNull { it.key == holder.itemView.parent }?.value?.getItemAtPosition(position)

    /**
     * Colour, transparent and asset items are wrapped as a CreatorBackgroundType and posted, so
     * onPicked handles them. Gallery, store and collage entries open other screens, and any other
     * item, such as a Title, does nothing.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = itemAt(holder, position)) {
            is BackgroundTemplateUI.Color -> viewModel.creatorType.post(CreatorBackgroundType.Color(item.data.value))
            is BackgroundTemplateUI.Transparent -> viewModel.creatorType.post(CreatorBackgroundType.Transparent)
            is BackgroundTemplateUI.Asset -> viewModel.creatorType.post(CreatorBackgroundType.Image(item.data.assetFilePath))
            is BackgroundTemplateUI.PickGallery -> galleryLauncher.launch("image/*")
            is BackgroundTemplateUI.PickBackgroundStore -> open()
            is BackgroundTemplateUI.Collage -> collageLauncher.launch(Intent(this, SelectImagesActivity::class.java))
            is BackgroundTemplateUI.Project -> {
                // The editor opens with the project as an existing-project source, and this screen
                // finishes, so back does not return to it.
                CreatorActivity.start(this, NewProjectSource.NewFromExistingProject(item.data))
                finish()
            }
            else -> Unit
        }
    }

    /** A project item's menu button. */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // Only project items have a menu; for any other item this returns at once.
        val project = (itemAt(holder, position) as? BackgroundTemplateUI.Project)?.data ?: return
        // The choices are rename, duplicate and delete, in that order. Rename and delete first
        // show their own dialog, and only then call the view model.
        ChoiceDialog(this, object : ChoiceDialog.ChoiceCallback {
            override fun onFirstChoice() = RenameProjectDialog(this@BackgroundActivity, project) { viewModel.renameProject(it, project) }.show()
            override fun onSecondChoice() = viewModel.duplicateProject(project)
            override fun onThirdChoice() =
                DeleteConfirmDialog(this@BackgroundActivity, getString(R.string.delete_project_message), { viewModel.deleteProject(project) }).show()
        }).show()
    }

    /**
     * A long press opens the same menu as the menu button.
     */
    override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) = bindItem(holder, position)

    /**
     * Collage mode is checked before forResult, so with both extras set the caller gets an image
     * Uri rather than the type. Every branch finishes the screen.
     */
    private fun onPicked(type: CreatorBackgroundType) {
        if (forCollage) {
            setResult(Activity.RESULT_OK, Intent().setData(collageImage(type)))
        } else if (forResult) {
            setResult(Activity.RESULT_OK, Intent().putExtra("extrasDataBackground", type))
        } else {
            CreatorActivity.start(this, NewProjectSource.NewBackground(type))
        }
        finish()
    }

    /** A collage piece takes an image: a bundled or store image as it is, a colour as a small image of it. */
    private fun collageImage(type: CreatorBackgroundType): Uri {
        // An image's path is parsed as it stands, so a bundled asset path or a store file path
        // goes back unchanged.
        if (type is CreatorBackgroundType.Image) return Uri.parse(type.path)
        // Any other type, Transparent for example, gives Color.TRANSPARENT.
        val color = (type as? CreatorBackgroundType.Color)?.color ?: Color.TRANSPARENT
        // A colour pick fills a 64 by 64 ARGB_8888 bitmap entirely with that colour.
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // Each call creates a new temp file with prefix "color" and suffix ".png" in the cache
        // directory, and returns its file Uri.
        return Uri.fromFile(BitmapLoader.saveBitmap(File.createTempFile("color", ".png", CacheFileProvider.cacheDir), bitmap, Bitmap.CompressFormat.PNG))
    }

    /** Opens the background store; a background taken there comes back as the pick. */
    fun open() {
        storeLauncher.launch(Intent(this, BackgroundStoreActivity::class.java))
    }

    /**
     * Inflates its layout as a binding view holder; LAYOUTS gives one layout per item class.
     */
    private class ItemCreator(private val layoutId: Int) : ICreator {
        override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
            IBindingViewHolder(group.createBinding(layoutId), listener)
    }

    companion object {
        private val LAYOUTS = mapOf(
            BackgroundTemplateUI.Color::class.java to R.layout.item_background_color,
            BackgroundTemplateUI.Transparent::class.java to R.layout.item_background_transparent,
            BackgroundTemplateUI.Asset::class.java to R.layout.item_background_asset,
            BackgroundTemplateUI.Project::class.java to R.layout.item_background_project,
            BackgroundTemplateUI.PickGallery::class.java to R.layout.item_background_pick_gallery,
            BackgroundTemplateUI.PickBackgroundStore::class.java to R.layout.item_background_pick_store,
            BackgroundTemplateUI.Collage::class.java to R.layout.item_background_collage,
            BackgroundTemplateUI.Title::class.java to R.layout.item_background_title
        )

        /**
         * Sets extrasResult, so the pick is returned to the fragment instead of opening the
         * editor.
         */
        fun newIntent(fragment: Fragment): Intent =
            Intent(fragment.requireContext(), BackgroundActivity::class.java).putExtra("extrasResult", true)

        /**
         * The result is delivered to the fragment's onActivityResult with requestCode.
         */
        fun startResult(fragment: Fragment, requestCode: Int) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(newIntent(fragment), requestCode)
        }
    }
}
