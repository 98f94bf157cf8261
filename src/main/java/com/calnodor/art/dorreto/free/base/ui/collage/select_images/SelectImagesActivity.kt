/*
 * Runs the collage image picker with two lists fed by the view model's galleryItems and
 * selectedImages. Both adapters come from one attach helper, which passes only the tapped position
 * on to a lambda. The gallery lambda adds a SelectItem carrying the image and its gallery
 * position, and the picked-list lambda removes one. Each change to the picks rewrites the
 * countSelect of every gallery item, and the card button submits the current picks.
 */
package com.calnodor.art.dorreto.free.base.ui.collage.select_images

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectImagesBinding
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.ui.mvvm.BindActivity
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.SelectImagesUI

/**
 * The collage's image picker: the gallery by album above, the picked images below; a tap on a
 * gallery image picks it, a tap on a picked one drops it, and the card returns the picks under
 * "extrasImages" (the images passed in under that key start picked).
 */
class SelectImagesActivity : BindActivity<SelectImagesViewModel, SelectImagesBinding>(SelectImagesViewModel::class.java) {

    private lateinit var galleryAdapter: IAdapter<BaseEntity>
    private lateinit var selectedAdapter: IAdapter<BaseEntity>

    override fun inflateViewBinding(): SelectImagesBinding = SelectImagesBinding.inflate(layoutInflater)

    override fun getVisibleContentView(): View = binding.contentLayout

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The grid is four spans wide; a Title spans all four, so each album title sits alone on
        // its row above its images.
        galleryAdapter = attach(binding.recyclerViewPrimary, IManagerHelper.grid(this, 4).apply {
            // An album's title takes a whole row, above its images
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (galleryAdapter.getItemAtPosition(position) is SelectImagesUI.Title) 4 else 1
            }
        }, viewModel.galleryItems,
            SelectImagesUI.Title::class.java to R.layout.item_select_image_title,
            SelectImagesUI.GalleryItem::class.java to R.layout.item_select_gallery_image) { position ->
            (galleryAdapter.getItemAtPosition(position) as? SelectImagesUI.GalleryItem)
                ?.let { viewModel.addSelected(SelectImagesUI.SelectItem(it.data, position)) }
        }
        // A tap passes the tapped SelectItem to removeSelected. Gallery badges match picks by
        // uriString, not by position: if the picks hold two items with the same uri, that gallery
        // image's countSelect becomes 2.
        selectedAdapter = attach(binding.recyclerViewSecondary, IManagerHelper.linear(this, RecyclerView.HORIZONTAL), viewModel.selectedImages,
            SelectImagesUI.SelectItem::class.java to R.layout.item_select_item) { position ->
            (selectedAdapter.getItemAtPosition(position) as? SelectImagesUI.SelectItem)?.let { viewModel.removeSelected(it) }
        }
        // A gallery image's badge counts its picks
        viewModel.selectedImages.observe(this) { picks ->
            viewModel.galleryItems.get()?.map { item ->
                if (item is SelectImagesUI.GalleryItem) item.copy(countSelect = picks.count { it.data.uriString == item.data.uriString }) else item
            }?.let { viewModel.galleryItems.post(it) }
        }
        // Success closes the screen with the result under extrasImages, the same key the incoming
        // picks use. Any other event shows the select_images_none message and leaves the screen
        // open.
        viewModel.resultEvent.observe(this) {
            if (it is SelectImagesViewModel.LoadResultEvent.Success) {
                setResult(RESULT_OK, Intent().putExtra("extrasImages", it.resultData))
                finish()
            } else showToast(getString(R.string.select_images_none))
        }
        // getParcelableExtra gives null when the screen is opened without earlier picks, and that
        // null is passed on to loadGallery.
        viewModel.loadGallery(intent.getParcelableExtra("extrasImages"))
    }

    /**
     * Registers one creator per class-and-layout pair, then a listener that passes only the tap
     * position on to onTap.
     */
    @Suppress("UNCHECKED_CAST")
    private fun attach(view: RecyclerView, manager: RecyclerView.LayoutManager, items: androidx.lifecycle.LiveData<out List<BaseEntity>>,
                       vararg layouts: Pair<Class<*>, Int>, onTap: (Int) -> Unit): IAdapter<BaseEntity> {
        val builder = IAdapterBuilder().addLayoutManager(manager)
        layouts.forEach { (type, layout) -> builder.creators[type] = Creator(layout) }
        return builder.addItemListener(object : OnItemRecyclerViewListener {
            override fun onItemClick(v: RecyclerView.ViewHolder, position: Int) = onTap(position)
        }).addPreviewLiveData(items).attachTo(this, view) as IAdapter<BaseEntity>
    }

    /**
     * Inflates layoutRes as a data-binding holder and gives it the list's listener.
     */
    class Creator(@LayoutRes private val layoutRes: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(group.createBinding(layoutRes), listener)
    }

    /**
     * Submits the current picks, or an empty list if none have been posted yet; the answer arrives
     * on resultEvent.
     */
    fun onCardClick() = viewModel.submitSelection(viewModel.selectedImages.get() ?: emptyList())
}
