/*
 * Drives a texture editing panel for the selected text sticker: a horizontal list offers gallery
 * picking or remote textures, and five seek bars control rotation, offset and shader scale. A
 * gallery click goes through ImagePicker and an activity-result launcher, and the returned image
 * URI goes to TextureViewModel.loadImage. The fragment observes resultEvent and then stores a
 * TextureText state on the current TextSticker. Seek bar moves by the user write their values into
 * that state and post creatorViewModel.refreshEvent. Selecting another sticker or reloading the
 * list converts the stored state back into progress values.
 */
package app.dorreto.texture

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.ImagePicker
import app.bitmap.RangeUtils
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.SeekBarGridBinding
import app.fragment.FragmentFactory
import app.listener.SeekBarListenerAdapter
import com.xiaopo.flying.sticker.Sticker
import app.text.sticker.TextSticker
import java.lang.Math as MathUtils
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.TextureUI
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import com.calnodor.art.dorreto.free.base.state.entities.TextureText

class TextureFragment : BaseCreatorFragment<TextureViewModel, SeekBarGridBinding>(
    classOfViewModel = TextureViewModel::class.java
), ViewReadyListener, OnItemRecyclerViewListener {
    /**
     * Set in setupAdapter during onViewReady and null before then, so every use goes through a
     * safe call.
     */
    private var adapter: ISelectionAdapter<BaseEntity>? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered while
     * the fragment is being created, before it is started.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPickResult(it) }

    override fun inflateViewBinding(inflater: LayoutInflater, root: ViewGroup?): SeekBarGridBinding {
        return SeekBarGridBinding.inflate(inflater, root, false)
    }

    /**
     * Only the two TextureUI kinds react to clicks; any other item is ignored.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val item = adapter?.getItemAtPosition(position)
        if (item is TextureUI.PickGallery) ImagePicker.pickImageFromFragment(this) { onGalleryPicked(it) }
        else if (item is TextureUI.RemoteItem) onRemoteItemClick(item)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeViewModel()
        bindSeekBars()
        viewModel.loadItems()
    }

    /**
     * The list contents are not used; any change to the list re-syncs the controls with whatever
     * sticker is currently selected.
     */
    private fun onItemsChanged(items: List<*>) {
        applyTextItem(creatorViewModel.currentSticker.get() as Sticker?)
    }

    private fun onCurrentItemChanged(item: Sticker?) {
        applyTextItem(item)
    }

    /**
     * Success applies only when the selected sticker is a TextSticker; otherwise the imported path
     * is dropped without any message.
     */
    private fun onImportResult(result: TextureViewModel.ImportResult) {
        when (result) {
            is TextureViewModel.ImportResult.Success -> {
                val item = creatorViewModel.currentSticker.get()
                if (item !is TextSticker) return
                // Runs before readShaderScale so that scale bars left at zero by clearControls are
                // raised to 100 before they are read into the new state.
                ensureNonZeroProgress()
                item.setStateTextColor(TextureText(result.imageFilePath, readRotation(), readOffset(), readShaderScale()))
                creatorViewModel.refreshEvent.post()
            }
            is TextureViewModel.ImportResult.Failure -> {
                showToast(getString(R.string.msg_common_error))
            }
        }
    }

    /**
     * Both offset bars map into -100..100; seekBar2 is x and seekBar3 is y.
     */
    private fun readOffset(): PointF {
        val x = RangeUtils.progressToValue(binding.seekBar2.progress, -100f, 100f)
        val y = RangeUtils.progressToValue(binding.seekBar3.progress, -100f, 100f)
        return PointF(x, y)
    }

    private fun readRotation(): Float {
        return RangeUtils.progressToValue(binding.seekBar4.progress, 0f, 360f)
    }

    /**
     * seekBar1 is the x scale and seekBar5 is the y scale, both in 0.01..1, so a read scale is
     * never zero or negative.
     */
    private fun readShaderScale(): PointF {
        val x = RangeUtils.progressToValue(binding.seekBar1.progress, 0.01f, 1f)
        val y = RangeUtils.progressToValue(binding.seekBar5.progress, 0.01f, 1f)
        return PointF(x, y)
    }

    /**
     * Inverse of readOffset. The float progress is rounded to the nearest Int, so a round trip
     * through a bar may shift a stored value slightly.
     */
    private fun offsetToProgress(offset: PointF): Pair<Int, Int> {
        val x = RangeUtils.valueToProgress(offset.x, -100f, 100f)
        val y = RangeUtils.valueToProgress(offset.y, -100f, 100f)
        return MathUtils.round(x) to MathUtils.round(y)
    }

    private fun rotationToProgress(rotation: Float): Int = MathUtils.round(RangeUtils.valueToProgress(rotation, 0f, 360f))

    private fun scaleToProgress(scale: PointF): Pair<Int, Int> {
        val x = MathUtils.round(RangeUtils.valueToProgress(scale.x, 0.01f, 1f))
        val y = MathUtils.round(RangeUtils.valueToProgress(scale.y, 0.01f, 1f))
        return x to y
    }

    /**
     * The list is horizontal with single selection, so a click marks that item and unmarks the
     * previous one. Each TextureUI class gets its own creator so that it inflates its own layout.
     */
    private fun setupAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext(), 0))
            .addPreviewLiveData(viewModel.items)
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .enableClickToSelection()
        builder.creators.put(TextureUI.PickGallery::class.java, PickGalleryCreator(R.layout.item_texture_pick_gallery))
        builder.creators.put(TextureUI.RemoteItem::class.java, RemoteItemCreator(R.layout.item_texture_remote))
        adapter = builder.attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
    }

    private fun onGalleryPicked(intent: Intent) {
        pickImageLauncher.launch(intent)
    }

    /**
     * A cancelled pick, or a result without a data URI, does nothing and posts no result.
     */
    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.data?.also { viewModel.loadImage(it.toString()) }
        }
    }

    private fun onRemoteItemClick(item: TextureUI.RemoteItem) {
    }

    /**
     * Inflates the given layout as a data binding and wraps it in a holder that forwards clicks to
     * the listener, which is how onItemClick is reached.
     */
    class PickGalleryCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(viewGroup: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            val binding = viewGroup.createBinding<androidx.databinding.ViewDataBinding>(layoutId)
            return IBindingViewHolder<R>(binding, listener)
        }
    }

    class RemoteItemCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(viewGroup: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            val binding = viewGroup.createBinding<androidx.databinding.ViewDataBinding>(layoutId)
            return IBindingViewHolder<R>(binding, listener)
        }
    }

    /**
     * Pushes zero for every control into the view model and drops the list selection. This is used
     * whenever the current sticker has no texture state.
     */
    private fun clearControls() {
        viewModel.setRotation(degree = 0)
        viewModel.setOffset(x = 0, y = 0)
        viewModel.setShaderScale(x = 0, y = 0)
        adapter?.clearAllSelection()
    }

    /**
     * Accepts only a TextSticker whose color state is a TextureText; any other sticker, or null,
     * resets the controls instead.
     */
    private fun applyTextItem(item: Sticker?) {
        if (item !is TextSticker) return clearControls()

        val state: StateTextColor = item.getState().stateTextColor
        if (state !is TextureText) return clearControls()

        val rotation = rotationToProgress(state.rotation)
        val offset = offsetToProgress(state.offset)
        val scale = scaleToProgress(state.shaderScale)

        viewModel.setRotation(degree = rotation)
        viewModel.setOffset(x = offset.first, y = offset.second)
        viewModel.setShaderScale(x = scale.first, y = scale.second)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so the observers stop when the view is
     * destroyed and are attached again when it is recreated.
     */
    private fun observeViewModel() {
        viewModel.items.observe(viewLifecycleOwner) { onItemsChanged(it) }
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { onCurrentItemChanged(it as Sticker?) }
        viewModel.resultEvent.observe(viewLifecycleOwner) { onImportResult(it) }
    }

    private fun bindSeekBars() {
        binding.seekBar4.setOnSeekBarChangeListener(SeekBarListener())
        binding.seekBar5.setOnSeekBarChangeListener(SeekBarListener())
        binding.seekBar1.setOnSeekBarChangeListener(SeekBarListener())
        binding.seekBar2.setOnSeekBarChangeListener(SeekBarListener())
        binding.seekBar3.setOnSeekBarChangeListener(SeekBarListener())
    }

    /**
     * Setting progress in code calls onProgressChanged with fromUser false, so SeekBarListener
     * ignores these changes.
     */
    private fun ensureNonZeroProgress() {
        if (binding.seekBar5.progress == 0) binding.seekBar5.progress = 100
        if (binding.seekBar1.progress == 0) binding.seekBar1.progress = 100
    }

    /**
     * A separate instance is attached to each bar, but every change reads all five bars. As a
     * result, each user move rewrites rotation, offset and scale together.
     */
    private inner class SeekBarListener : SeekBarListenerAdapter() {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Skips programmatic updates such as ensureNonZeroProgress, so that only user drags
            // change the sticker.
            if (!fromUser) return
            val item = creatorViewModel.currentSticker.get()
            if (item !is TextSticker) return
            val state = item.getState().stateTextColor
            if (state !is TextureText) return
            state.rotation = readRotation()
            state.offset = readOffset()
            state.shaderScale = readShaderScale()
            // The existing TextureText is changed in place and then set again, keeping its image
            // path while the transform is updated.
            item.setStateTextColor(state)
            creatorViewModel.refreshEvent.post()
        }
    }

    companion object {
        fun newInstance(): TextureFragment {
            return TextureFragment()
        }

        /**
         * Lets other code create this panel through FragmentFactory without referring to the class
         * directly.
         */
        class FragmentFactoryImpl : FragmentFactory {
            override fun create(): Fragment = newInstance()
        }

        fun getFragmentFactory(): FragmentFactory = FragmentFactoryImpl()
    }
}
