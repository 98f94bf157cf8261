/*
 * Presents background presets as a single-selection list and keeps the highlighted item and the
 * effect mode in step with the background state held by elriTecViewModel. When the view is ready
 * it builds the adapter, observes both the background source and the layer list, then asks
 * CyreDorViewModel to fetch layers. Whichever of the two values arrives last triggers the
 * selection sync. Clicking a color item applies a preset, and clicking a group item pushes a child
 * fragment into childContainer. The public applyBlur, applyMosaic and pickImage functions do one
 * of three things: open the effect settings, apply an effect to the current or host image, or
 * launch an image picker whose result loads a new image.
 */
package l6

import app.databinding.FitItemsBinding
import app.bitmap.ImagePicker
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import com.base.utils.FragmentUtils
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.BackgroundGroupType
import com.calnodor.art.dorreto.free.base.entities.ui.ElriTecUI
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.BackgroundSource
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.ElriTecActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import elritec.ElriTecFragment
import l6.CyreDorViewModel.FitEffect
import app.creator.colorfit.ColorFitFragment
import app.cyredor.CyreDorFragment as CyreDorFragment2
import app.fit2.CyreDorFragment as CyreDorFragment3

class CyreDorFragment : ElriTecFragment<CyreDorViewModel, FitItemsBinding>(CyreDorViewModel::class.java) {
    companion object {
        fun newInstance(): CyreDorFragment = CyreDorFragment()
    }

    /**
     * Nullable because it is only assigned in setupAdapter; the click listener reads it when a
     * click happens, after attachTo has returned.
     */
    private var selectionAdapter: ISelectionAdapter<BaseEntity>? = null

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires;
     * every result is routed to onImagePickerResult.
     */
    private val intentLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            onImagePickerResult(result)
        }

    override fun inflateViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FitItemsBinding = FitItemsBinding.inflate(layoutInflater, viewGroup, false)

    /**
     * The adapter is built before the observers are attached so that refreshSelection can reach
     * selectionAdapter; fetching the layers comes last.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeViewModel()
        viewModel.fetchLayers()
    }

    private fun setupAdapter() {
        val adapterBuilder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext(), 0))
            .setModeSelection(ModeSelection.SINGLE)

        // Creators are keyed by the item's runtime class, so each ElriTecUI subtype in the layer
        // list gets its own layout.
        adapterBuilder.creators[ElriTecUI.Color::class.java] = ColorCreator(
            layoutRes = R.layout.item_fit_color
        )
        adapterBuilder.creators[ElriTecUI.Group::class.java] = GroupCreator(
            layoutRes = R.layout.item_fit_group
        )

        selectionAdapter = adapterBuilder
            .addPreviewLiveData(viewModel.layers)
            .addItemListener(object : OnItemRecyclerViewListener {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                    // Items other than Color or Group fall through the when and are ignored, and
                    // so does a null result from getItemAtPosition.
                    val item = selectionAdapter?.getItemAtPosition(position)
                    when (item) {
                        is ElriTecUI.Color -> applyColor(item)
                        is ElriTecUI.Group -> showGroupFragment(item)
                    }
                }
            })
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
    }

    private fun observeViewModel() {
        // Both observers feed into refreshSelection, because the background source and the layer
        // list can arrive in either order and the sync needs both.
        elriTecViewModel.backgroundData.observe(viewLifecycleOwner, ::onEffectChanged)
        viewModel.layers.observe(viewLifecycleOwner, ::onLayersLoaded)
    }

    private fun onEffectChanged(newEffect: BackgroundSource) {
        refreshSelection()
    }

    private fun onLayersLoaded(layers: MutableList<BaseEntity>) {
        refreshSelection()
    }

    // Syncs the list selection and the effect state with the current background source
    private fun refreshSelection() {
        // Until both values exist there is nothing to match, so the sync waits for the other
        // observer's call.
        val layers = viewModel.layers.get() ?: return
        val effect = elriTecViewModel.backgroundData.get() ?: return

        when (effect) {
            is BackgroundSource.ColorBackground2 -> {
                // Picks the first item that either has the exact color value or is the COLOR
                // group. For a list of [Group COLOR, Color red] and a red background, index 0 (the
                // group) wins because it comes first.
                val index = layers.indexOfFirst { item ->
                    (item is ElriTecUI.Color && item.valueColor == effect.color) ||
                            (item is ElriTecUI.Group && item.data == BackgroundGroupType.COLOR)
                }
                selectionAdapter?.changeSelect(index)
                // Color backgrounds carry no image effect, so the effect mode is reset to NONE.
                viewModel.effect.post(FitEffect.NONE)
            }
            is BackgroundSource.GradientColorsBackground, is BackgroundSource.GradientImageBackground -> {
                val index =
                    layers.indexOfFirst { item -> item is ElriTecUI.Group && item.data == BackgroundGroupType.GRADIENT }
                selectionAdapter?.changeSelect(index)
                viewModel.effect.post(FitEffect.NONE)
            }
            is BackgroundSource.ImageBackground2 -> {
                // Image backgrounds match no list item, so every selection is cleared and only the
                // effect mode reflects the state.
                selectionAdapter?.clearAllSelection()
                // Any image effect other than blur or mosaic, including none, maps to
                // FitEffect.NONE.
                val newEffect = when (effect.effect) {
                    is BackgroundSource.ImageBackground2.ImageEffect.BlurEffect -> FitEffect.BLUR
                    is BackgroundSource.ImageBackground2.ImageEffect.MosaicEffect -> FitEffect.MOSAIC
                    else -> FitEffect.NONE
                }
                viewModel.effect.post(newEffect)
            }
        }
    }

    private fun applyColor(colorItem: ElriTecUI.Color) {
        elriTecViewModel.applyPreset(colorItem.valueColor)
    }

    private fun showGroupFragment(group: ElriTecUI.Group) {
        // Every BackgroundGroupType value has a branch; the nullable type lets the let below skip
        // the push when create returns null.
        val fragment: ElriTecFragment<*, *>? = when (group.data) {
            BackgroundGroupType.COLOR -> ColorFitFragment.create()
            BackgroundGroupType.GRADIENT -> CyreDorFragment2.create()
        }
        fragment?.let(::replaceFragment)
    }

    private fun replaceFragment(fragment: Fragment) {
        // The fragment is added to the back stack so Back returns to this list; the same slide
        // pair is used for entering and for popping.
        FragmentUtils.replace(
            activity = requireActivity(),
            containerId = R.id.childContainer,
            addToBackStack = true,
            fragment = fragment,
            enterAnim = R.anim.slide_in_from_right,
            exitAnim = R.anim.slide_out_to_left,
            popEnterAnim = R.anim.slide_in_from_right,
            popExitAnim = R.anim.slide_out_to_left,
        )
    }

    // Opens the blur settings when blur is already applied, otherwise applies blur to the image
    fun applyBlur() {
        val effect = elriTecViewModel.backgroundData.get()
        // The fixed 12f goes to applyFitScale on an existing image background, or to
        // setSourceAndFit when starting from the host's source image.
        if (effect is BackgroundSource.ImageBackground2) {
            if (effect.effect is BackgroundSource.ImageBackground2.ImageEffect.BlurEffect) {
                replaceFragment(CyreDorFragment3.createFragment())
            } else {
                elriTecViewModel.applyFitScale(12f)
            }
        } else {
            (activity as? ElriTecActivity)?.sourceImage?.let { bitmap ->
                viewModel.effect.post(FitEffect.BLUR)
                // Reached only when the host is an ElriTecActivity with a non-null sourceImage;
                // otherwise applyBlur does nothing. BLUR is posted before the new source is set.
                elriTecViewModel.setSourceAndFit(bitmap, 12f)
            }
        }
    }

    // Opens the mosaic settings when mosaic is already applied, otherwise applies mosaic to the image
    fun applyMosaic() {
        val effect = elriTecViewModel.backgroundData.get()
        // Mirrors applyBlur, using 40f with applyOpacity or setSourceAndOpacity and posting MOSAIC
        // as the mode.
        if (effect is BackgroundSource.ImageBackground2) {
            if (effect.effect is BackgroundSource.ImageBackground2.ImageEffect.MosaicEffect) {
                replaceFragment(CyreDorFragment3.createFragment())
            } else {
                elriTecViewModel.applyOpacity(40f)
            }
        } else {
            (activity as? ElriTecActivity)?.sourceImage?.let { bitmap ->
                viewModel.effect.post(FitEffect.MOSAIC)
                elriTecViewModel.setSourceAndOpacity(bitmap, 40f)
            }
        }
    }

    fun pickImage() {
        // The picker receives the launcher's launch function, so the picked result comes back
        // through the intentLauncher callback.
        ImagePicker.pickImageFromFragment(this, intentLauncher::launch)
    }

    private fun onImagePickerResult(result: ActivityResult) {
        // Cancelled picks and results without a data URI are ignored; on success the URI string is
        // loaded and the effect mode is reset to NONE.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.toString()?.let { uri ->
                elriTecViewModel.loadImagePath(uri)
                viewModel.effect.post(FitEffect.NONE)
            }
        }
    }

    /**
     * ColorCreator and GroupCreator build view holders the same way; only the layout passed in
     * differs.
     */
    class ColorCreator(private val layoutRes: Int) : ICreator {
        override fun <R> create(
            parent: ViewGroup,
            listener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            val binding = createBinding<ViewDataBinding>(parent, layoutRes)
            return IBindingViewHolder(binding, listener)
        }
    }

    class GroupCreator(private val layoutRes: Int) : ICreator {
        override fun <R> create(
            parent: ViewGroup,
            listener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            val binding = createBinding<ViewDataBinding>(parent, layoutRes)
            return IBindingViewHolder(binding, listener)
        }
    }
}
