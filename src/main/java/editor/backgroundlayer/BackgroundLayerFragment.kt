/*
 * Lets the user choose a background layer for the creator screen, either by tapping a category in
 * a horizontal list, which opens a sticker category screen, or by picking an image from the
 * device. A picked image's URI goes to BackgroundLayerViewModel.loadImage, and its Result event
 * becomes a StateBackgroundLayer set on the shared creatorViewModel. The seek bar and the
 * creator's layer stay in sync both ways: layer changes move the bar, and user drags call
 * setOpacity, then notify the creator that content changed when the finger lifts.
 */
package editor.backgroundlayer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.ImagePicker
import app.bitmap.UriUtils
import app.creator.BaseCreatorFragment
import app.databinding.FitFragmentBinding
import app.layers.StickerCategoryFragment
import app.listener.SeekBarListenerAdapter
import app.fragment.FragmentFactory as FragmentCreator
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getStringResource
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer

class BackgroundLayerFragment :
    BaseCreatorFragment<BackgroundLayerViewModel, FitFragmentBinding>(BackgroundLayerViewModel::class.java) {

    /**
     * Builds each category row from the given layout resource and passes the click listener into
     * the binding view holder, so row taps reach the adapter's item listener.
     */
    class CategoryCreator(private val layoutResId: Int) : ICreator {
        override fun <R> create(
            group: ViewGroup,
            listener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutResId), listener)
        }
    }

    /**
     * Stays null until setupAdapter runs, so the click handler reads it with a safe call.
     */
    private var adapter: ISelectionAdapter<LayerUI.Category>? = null

    private fun setupAdapter() {
        // Needs the view to exist already, since it attaches to binding.recyclerView under
        // viewLifecycleOwner, which is why onViewReady calls it.
        adapter = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext(), LinearLayoutManager.HORIZONTAL))
            .setModeSelection(ModeSelection.SINGLE)
            .apply {
                // Maps the Category item class to its row creator, and items of other classes get
                // no view holder from this map.
                this.creators[LayerUI.Category::class.java] = CategoryCreator(R.layout.item_layer_group)
            }
            .addPreviewLiveData(viewModel.categoriesLiveData)
            .addItemListener(object : OnItemRecyclerViewListener {
                override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                    // Looks the item up by position at click time and opens the sticker screen for
                    // that category's id.
                    adapter?.getItemAtPosition(position)?.let {
                        creatorViewModel.openFragment(StickerCategoryFragment.createFactory(it.id))
                    }
                }

            })
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<LayerUI.Category>
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created, and results come back through onPickResult.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPickResult(it)
    }

    private fun onImageSelected(intent: Intent) {
        resultLauncher.launch(intent)
    }

    fun removeLayer() {
        creatorViewModel.setLayer(null)
    }

    fun pickImage() {
        // ImagePicker supplies the picker Intent, which is launched through resultLauncher rather
        // than started directly.
        ImagePicker.pickImageFromFragment(this) {
            onImageSelected(it)
        }
    }

    private fun onPickResult(result: ActivityResult) {
        // A cancelled pick, a missing result Intent or a missing data URI ends here silently, with
        // no toast.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                intent.data?.let { imageUri ->
                    if (!UriUtils.isValid(imageUri)) {
                        showToast(getStringResource(R.string.error_image_picked))
                        return
                    }

                    // Context may be null if the fragment is detached, so handleUri can receive a
                    // null resolver.
                    ImagePicker.handleUri(intent, context?.contentResolver, imageUri)

                    // The answer arrives later as a resultEvent, handled in onViewModelEvent.
                    viewModel.loadImage(imageUri.toString())
                }
            }
        }
    }

    private fun refreshLayer() {
        // Does nothing when there is no layer, or when the layer has no layerType.
        val layer = creatorViewModel.layer.get() ?: return
        layer.layerType?.let {
            creatorViewModel.notifyContentChanged()
        }
    }

    private fun observeViewModel() {
        // Keeps the seek bar showing the current layer's opacity.
        creatorViewModel.layer.observe(viewLifecycleOwner) { updateOpacityProgress(it) }

        viewModel.resultEvent.observe(viewLifecycleOwner) { onViewModelEvent(it) }
    }

    private fun updateOpacityProgress(layer: StateBackgroundLayer?) {
        // Falls back to 20 when the layer is cleared. Setting progress from code reports fromUser
        // as false, so setupSeekBar ignores the change and no setOpacity loop starts.
        binding.seekBar.progress = layer?.opacity ?: 20
    }

    private fun onViewModelEvent(result: BackgroundLayerViewModel.Result) {
        // Success builds an image layer that takes the current seek bar value as its opacity, for
        // example 20 when no layer existed before.
        when (result) {
            is BackgroundLayerViewModel.Result.Success ->
                creatorViewModel.setLayer(
                    StateBackgroundLayer(
                        StateBackgroundLayer.LayerType.LayerImage(result.id, result.filePath),
                        binding.seekBar.progress
                    )
                )

            is BackgroundLayerViewModel.Result.FailureResult -> showToast(getString(R.string.error_file_picked))
        }
    }

    private fun setupSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags change opacity, and programmatic updates from
                // updateOpacityProgress are skipped.
                if (!fromUser) {
                    return
                }
                creatorViewModel.setOpacity(progress)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                super.onStopTrackingTouch(seekBar)
                // setOpacity runs on every drag step, while the content-changed notice goes out
                // once when the finger lifts.
                refreshLayer()
            }
        })
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()

        setupSeekBar()

        observeViewModel()

        // Categories load last, after the adapter and the observers are in place.
        viewModel.loadCategories()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?)
            = FitFragmentBinding.inflate(inflater, container, false)

    companion object {

        fun newFragment(): BackgroundLayerFragment {
            return BackgroundLayerFragment()
        }

        fun createFragmentProvider(): FragmentCreator {
            // Each call to create on the provider makes a fresh fragment.
            return FragmentProvider()
        }

        class FragmentProvider : FragmentCreator {
            override fun create() = newFragment()
        }

    }

}
