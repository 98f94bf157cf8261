package com.calnodor.art.dorreto.free.base.ui.background

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.ProjectFileManager
import app.databinding.BackgroundActivityBinding
import app.editor.render.CropIntentFactory
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.listener.OnItemRecyclerViewListener
import com.base.ui.mvvm.BindActivity
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI
import com.calnodor.art.dorreto.free.base.ui.collage.CollageActivity
import com.calnodor.art.dorreto.free.base.ui.collage.select_images.SelectImagesActivity
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreActivity

/**
 * The background picker: colours, the gallery and store entries, the bundled images and the saved
 * projects. With "extrasResult" the pick goes back to the caller (as "extrasDataBackground", or as
 * the image Uri with "extrasCollage"); without it the editor opens on the pick.
 */
class BackgroundActivity : BindActivity<BackgroundViewModel, BackgroundActivityBinding>(BackgroundViewModel::class.java),
    OnItemRecyclerViewListener {

    private val forResult get() = intent.getBooleanExtra("extrasResult", false)
    private val forCollage get() = intent.getBooleanExtra("extrasCollage", false)
    private val adapters = mutableMapOf<RecyclerView, IAdapter<BaseEntity>>()

    private val storeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getStringExtra("extrasDataImage")?.takeIf { _ -> it.resultCode == Activity.RESULT_OK }
            ?.let { path -> viewModel.creatorType.post(CreatorBackgroundType.Image(path)) }
    }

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
        if (forCollage) viewModel.onImageUriSelected(uri)
        else cropLauncher.launch(CropIntentFactory.createCropIntent(this, uri, Uri.fromFile(ProjectFileManager.getBackgroundAfterCropFile())))
    }

    override fun getVisibleContentView(): View = binding.getRoot()

    override fun inflateViewBinding(): BackgroundActivityBinding = BackgroundActivityBinding.inflate(layoutInflater)

    override fun onViewReady(savedInstanceState: Bundle?) {
        attach(binding.colorsLayout.recyclerView, viewModel.colors, LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        attach(binding.projectsLayout.recyclerView, viewModel.projects, LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        attach(binding.recyclerView, viewModel.images, GridLayoutManager(this, 3))
        binding.toolbarLayout?.let { attach(it.recyclerView, viewModel.gallery, LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)) }
        viewModel.creatorType.observe(this) { onPicked(it) }
        viewModel.imageUri.observe(this) { setResult(Activity.RESULT_OK, Intent().setData(it)); finish() }
        viewModel.loadBackgrounds(false, forResult)
    }

    private fun attach(view: RecyclerView, items: androidx.lifecycle.LiveData<out List<BaseEntity>>, manager: RecyclerView.LayoutManager) {
        val builder = IAdapterBuilder().addLayoutManager(manager).addPreviewLiveData(items).addItemTouchListener(this)
        LAYOUTS.forEach { (type, layout) -> builder.creators[type] = ItemCreator(layout) }
        @Suppress("UNCHECKED_CAST")
        adapters[view] = builder.attachTo(this, view) as IAdapter<BaseEntity>
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = adapters.entries.firstOrNull { it.key == holder.itemView.parent }?.value?.getItemAtPosition(position)) {
            is BackgroundTemplateUI.Color -> viewModel.creatorType.post(CreatorBackgroundType.Color(item.data.value))
            is BackgroundTemplateUI.Transparent -> viewModel.creatorType.post(CreatorBackgroundType.Color(0))
            is BackgroundTemplateUI.Asset -> viewModel.creatorType.post(CreatorBackgroundType.Image(item.data.assetFilePath))
            is BackgroundTemplateUI.PickGallery -> galleryLauncher.launch("image/*")
            is BackgroundTemplateUI.PickBackgroundStore -> open()
            is BackgroundTemplateUI.Collage -> collageLauncher.launch(Intent(this, SelectImagesActivity::class.java))
            else -> Unit
        }
    }

    private fun onPicked(type: CreatorBackgroundType) {
        if (forResult) {
            setResult(Activity.RESULT_OK, Intent().putExtra("extrasDataBackground", type))
        } else {
            CreatorActivity.start(this, (type as? CreatorBackgroundType.Image)?.path)
        }
        finish()
    }

    /** Opens the background store; a background taken there comes back as the pick. */
    fun open() {
        storeLauncher.launch(Intent(this, BackgroundStoreActivity::class.java))
    }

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

        fun newIntent(fragment: Fragment): Intent =
            Intent(fragment.requireContext(), BackgroundActivity::class.java).putExtra("extrasResult", true)

        fun startResult(fragment: Fragment, requestCode: Int) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(newIntent(fragment), requestCode)
        }
    }
}
