/*
 * Shows a grid of collage background choices (solid colors, gradients, patterns and a pick-image
 * entry) and writes the tapped choice into the shared collage view model as a CollageBackground.
 * onViewReady builds the adapter, observes three live data sources and asks BackgroundViewModel to
 * load the items for the BackgroundType passed in the arguments. Picking a photo runs in stages:
 * the picker launcher, then the crop activity, then viewModel.loadImage, whose Success event
 * finally sets an Image background. The highlighted cell is recomputed whenever either the collage
 * state or the item list changes, and that needs both of them to be loaded.
 */
package app.collage.background

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background2.BackgroundType
import app.bitmap.ImagePicker
import app.bitmap.UriUtils
import app.collage.base.BaseCollageFragment
import app.collage.state.CollageBackground
import app.collage.state.CollageState
import app.databinding.RecyclerViewBinding5
import app.data.ProjectFileManager
import app.dialog.ColorPickerDialog
import app.editor.render.CropIntentFactory
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.showToast
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI

class BackgroundPickerFragment :
    BaseCollageFragment<BackgroundViewModel, RecyclerViewBinding5>(BackgroundViewModel::class.java) {

    companion object {

        /**
         * The enum is stored by ordinal under the same key that resolveBackgroundType reads, so
         * the key strings must match and the enum order must not change between writing and
         * reading.
         */
        fun newInstance(type: BackgroundType) = BackgroundPickerFragment().apply {
            arguments = Bundle().apply {
                putInt("extrasBackgroundType", type.ordinal)
            }
        }
    }

    /**
     * Every creator here inflates its given layout with createBinding and wraps it in an
     * IBindingViewHolder. The builder chooses a creator by the runtime class of each item.
     */
    private class ColorNoneCreator(private val layoutId: Int) : ICreator {
        @Suppress("UNCHECKED_CAST")
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(parent.createBinding(layoutId), itemListener) as IViewHolder<R>
    }

    private class ColorCustomCreator(private val layoutId: Int) : ICreator {
        @Suppress("UNCHECKED_CAST")
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(parent.createBinding(layoutId), itemListener) as IViewHolder<R>
    }

    private class PickImageCreator(private val layoutId: Int) : ICreator {
        @Suppress("UNCHECKED_CAST")
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(parent.createBinding(layoutId), itemListener) as IViewHolder<R>
    }

    private class ColorItemCreator(private val layoutId: Int) : ICreator {
        @Suppress("UNCHECKED_CAST")
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(parent.createBinding(layoutId), itemListener) as IViewHolder<R>
    }

    private class ColorTitleCreator(private val layoutId: Int) : ICreator {
        @Suppress("UNCHECKED_CAST")
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(parent.createBinding(layoutId), itemListener) as IViewHolder<R>
    }

    private class GradientNoneCreator(private val layoutId: Int) : ICreator {
        @Suppress("UNCHECKED_CAST")
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(parent.createBinding(layoutId), itemListener) as IViewHolder<R>
    }

    private class GradientColorCreator(private val layoutId: Int) : ICreator {
        @Suppress("UNCHECKED_CAST")
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(parent.createBinding(layoutId), itemListener) as IViewHolder<R>
    }

    private class GradientImageCreator(private val layoutId: Int) : ICreator {
        @Suppress("UNCHECKED_CAST")
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(parent.createBinding(layoutId), itemListener) as IViewHolder<R>
    }

    private class PatternCreator(private val layoutId: Int) : ICreator {
        @Suppress("UNCHECKED_CAST")
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(parent.createBinding(layoutId), itemListener) as IViewHolder<R>
    }

    /**
     * Null until setupRecyclerView runs. The span lookup and the click listener reach it through
     * safe calls, so an early call simply falls through to the default span or the else branch.
     */
    private var adapter: ISelectionAdapter<BaseEntity>? = null

    /**
     * Lazy, so the arguments are read on first use in onViewReady rather than at construction,
     * before they are attached.
     */
    private val backgroundType by lazy { resolveBackgroundType() }

    /**
     * Activity-result launchers must be registered before the fragment is created, which is why
     * they are property initializers rather than being set up in onViewReady.
     */
    private val pickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPickResult(it) }

    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCropResult(it) }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = RecyclerViewBinding5.inflate(inflater, container, false)

    /**
     * The adapter must exist before observing starts, because the observers call syncSelection,
     * which drives the adapter. Loading comes last, so its results land on a ready list.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeViewModel()
        viewModel.loadBackgrounds(backgroundType)
    }

    /**
     * A cancelled crop, or a successful one without result data, is silently ignored.
     */
    private fun onCropResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        result.data?.let { setImagePath(it) }
    }

    /**
     * Only a successful pick moves on to cropping. Cancelling the picker ends the flow.
     */
    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            startCrop(result.data)
        }
    }

    private fun observeViewModel() {
        collageViewModel.collageState.observe(viewLifecycleOwner, ::onBackgroundStateChanged)
        viewModel.backgrounds.observe(viewLifecycleOwner, ::onItemsChanged)
        viewModel.events.observe(viewLifecycleOwner, ::onUiEvent)
    }

    /**
     * The selection depends on both the collage state and the item list, so both observers resync.
     * Whichever arrives second completes the match.
     */
    private fun onBackgroundStateChanged(state: CollageState) {
        syncSelection()
    }

    private fun onItemsChanged(list: List<BaseEntity>) {
        syncSelection()
    }

    /**
     * Success carries the path produced by viewModel.loadImage. Every other event only shows a
     * generic toast and leaves the background unchanged.
     */
    private fun onUiEvent(result: BackgroundViewModel.ViewEvent) {
        when (result) {
            is BackgroundViewModel.ViewEvent.Success -> {
                collageViewModel.setBackground(CollageBackground.Image(result.imagePath))
            }

            else -> {
                showToast(getString(R.string.collage_unknown))
            }
        }
    }

    private fun resolveBackgroundType(): BackgroundType {
        // Missing arguments fall back to ordinal 0, the first BackgroundType constant. An ordinal
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        val ordinal = arguments?.getInt("extrasBackgroundType") ?: 0
        return BackgroundType.values()[ordinal]
    }

    private fun setupRecyclerView() {
        // A 6-column grid. A Title takes all 6 spans and so fills its own row, and every other
        // item takes one cell. For example, a title followed by 8 colors lays out as one title
        // row, then 6 colors, then 2 colors.
        val flexLayoutManager = GridLayoutManager(requireContext(), 6).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Titles span the whole row, every other item takes one cell
                override fun getSpanSize(position: Int): Int {
                    return when (adapter?.getItemAtPosition(position)) {
                        is ColorUI.Title -> 6
                        else -> 1
                    }
                }
            }
        }

        // Single selection matches syncSelection, which highlights at most one position at a time.
        val builder = IAdapterBuilder()
            .setModeSelection(ModeSelection.SINGLE)
            .addLayoutManager(flexLayoutManager)
        builder.creators.put(ColorUI.None::class.java, ColorNoneCreator(R.layout.item_collage_color_none))
        builder.creators.put(ColorUI.Custom::class.java, ColorCustomCreator(R.layout.item_collage_color_custom))
        builder.creators.put(CollageFeatureUI.PickImage::class.java, PickImageCreator(R.layout.item_collage_pick_image))
        builder.creators.put(ColorUI.Item::class.java, ColorItemCreator(R.layout.item_collage_color_item))
        builder.creators.put(ColorUI.Title::class.java, ColorTitleCreator(R.layout.item_collage_color_title))
        // GradientUI.None reuses the same layout as the color "none" item.
        builder.creators.put(GradientUI.None::class.java, GradientNoneCreator(R.layout.item_collage_color_none))
        builder.creators.put(GradientUI.ColorItem::class.java, GradientColorCreator(R.layout.item_collage_gradient_color))
        builder.creators.put(GradientUI.ImageItem::class.java, GradientImageCreator(R.layout.item_collage_gradient_image))
        builder.creators.put(CollageFeatureUI.Pattern::class.java, PatternCreator(R.layout.item_collage_pattern))

        // The adapter is fed directly by viewModel.backgrounds and is bound to the view lifecycle,
        // so it lives only as long as the view does.
        @Suppress("UNCHECKED_CAST")
        adapter = builder
            .addPreviewLiveData(viewModel.backgrounds)
            .addItemListener(object : OnItemRecyclerViewListener {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                    // Each tappable item maps to one CollageBackground. ColorUI.None becomes
                    // SolidColor(0), which as an ARGB int is fully transparent. PickImage lets
                    // ImagePicker build the intent and hands it to pickLauncher. Any other item
                    // type does nothing.
                    when (val item = adapter?.getItemAtPosition(position)) {
                        is ColorUI.None -> collageViewModel.setBackground(CollageBackground.SolidColor(0))
                        is CollageFeatureUI.PickImage -> ImagePicker.pickImageFromFragment(this@BackgroundPickerFragment) {
                            pickLauncher.launch(it)
                        }
                        is ColorUI.Custom -> showColorPicker()
                        is ColorUI.Item -> collageViewModel.setBackground(CollageBackground.SolidColor(item.data.value))
                        is GradientUI.ColorItem -> collageViewModel.setBackground(CollageBackground.GradientColor(item.data))
                        is GradientUI.ImageItem -> collageViewModel.setBackground(
                            CollageBackground.GradientImage(item.data.assetFilePath)
                        )
                        is CollageFeatureUI.Pattern -> collageViewModel.setBackground(
                            CollageBackground.Pattern(item.assetsFile.assetFilePath)
                        )
                        else -> Unit
                    }
                }
            }).attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
    }

    private fun showColorPicker() {
        ColorPickerDialog(requireContext(), ::onColorPicked).show()
    }

    /**
     * The dialog's chosen color is applied directly, exactly like a preset ColorUI.Item.
     */
    private fun onColorPicked(color: Int) {
        collageViewModel.setBackground(CollageBackground.SolidColor(color))
    }

    /**
     * A blank path from the crop result means there is no usable file, so nothing is loaded.
     * Otherwise the outcome returns asynchronously through viewModel.events.
     */
    private fun setImagePath(intent: Intent) {
        val imagePath = CropIntentFactory.getCropResultPath(intent)
        if (imagePath.isBlank()) {
            return
        }

        viewModel.loadImage(imagePath)
    }

    /**
     * A null intent or a missing URI aborts silently. Only a URI that fails UriUtils.isValid
     * produces a toast.
     */
    private fun startCrop(intent: Intent?) {
        intent ?: return
        val uri = intent.data ?: return
        if (!UriUtils.isValid(uri)) {
            showToast(getString(R.string.editor_invalid_photo))
            return
        }

        val context = requireContext()
        val contentResolver = context.contentResolver
        ImagePicker.handleUri(intent, contentResolver, uri)
        // The cropped output is written to the file that ProjectFileManager provides for
        // background crops. Its path is what getCropResultPath later reads back in setImagePath.
        val croppedImageUri = Uri.fromFile(ProjectFileManager.getBackgroundAfterCropFile())
        val cropRequest = CropIntentFactory.buildCropRequest(uri, croppedImageUri)
        cropLauncher.launch(CroppyActivity.newIntent(context, cropRequest))
    }

    /**
     * Returns early until both the collage state and the items are available. It then selects the
     * first item whose value equals the current background. For example, SolidColor(value) selects
     * the first ColorUI.Item with the same value. Image backgrounds and any unmatched value give
     * -1.
     */
    private fun syncSelection() {
        val backgroundState = collageViewModel.collageState.get() ?: return
        val items = viewModel.backgrounds.get() ?: return
        val selectedPositions = when (val background = backgroundState.background) {
            is CollageBackground.SolidColor -> {
                items.indexOfFirst { item -> item is ColorUI.Item && item.data.value == background.value }
            }
            is CollageBackground.GradientColor -> {
                items.indexOfFirst { item -> item is GradientUI.ColorItem && item.data == background.value }
            }
            is CollageBackground.GradientImage -> {
                items.indexOfFirst { item ->
                    item is GradientUI.ImageItem && item.data.assetFilePath == background.value
                }
            }
            is CollageBackground.Pattern -> {
                items.indexOfFirst { item ->
                    item is CollageFeatureUI.Pattern && item.assetsFile.assetFilePath == background.value
                }
            }
            else -> -1
        }

        // -1 means no match, so any stale highlight is cleared instead of left on a previous
        // choice.
        if (selectedPositions != -1) {
            adapter?.changeSelect(selectedPositions)
        } else {
            adapter?.clearAllSelection()
        }
    }
}
