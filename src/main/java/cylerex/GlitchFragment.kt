/*
 * Shows a horizontal, single-selection list of glitch filters for a background image and keeps the
 * highlighted row in step with the shared creator state. onViewReady sets up the adapter and
 * observers, then asks GlitchViewModel to load items. The load-finished event and every change to
 * creatorViewModel.transform both re-run syncSelection. A tap on the None item clears the filter,
 * and a tap on another glitch item makes it the active filter. A tap on the item that is already
 * active opens GlitchAdjustActivity, and its result is written back to both view models. When no
 * image background is set, taps only show a snackbar.
 */
package cylerex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.creator.BaseCreatorFragment
import app.databinding.RecyclerPanelBinding2 as RecyclerPanelBinding
import app.editor.render.RecyclerCenterScroller
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.OnViewClicked
import com.base.extensions.createBinding
import com.base.extensions.showSnackBar
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.Filter
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import com.calnodor.art.dorreto.free.base.state.entities.StateTransform
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.glitch.GlitchAdjustActivity
import creator.background.CreatorBackgroundFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.glitch.GlitchTransitionData as GlitchAdjustData

class GlitchFragment :
    BaseCreatorFragment<GlitchViewModel, RecyclerPanelBinding>(
        GlitchViewModel::class.java
    ),
    OnItemRecyclerViewListener {

    companion object {
        /**
         * Stores the path under "extrasDataImage", the key readImagePath reads back; a fragment
         * created without this argument works with an empty path.
         */
        fun newInstance(imageFilePath: String): GlitchFragment {
            return GlitchFragment().apply {
                arguments = Bundle().apply {
                    putString("extrasDataImage", imageFilePath)
                }
            }
        }
    }

    private var adapter: ISelectionAdapter<BaseEntity>? = null
    /**
     * Lazy so the arguments are read on first use, after newInstance has attached them.
     */
    private val imagePath by lazy { readImagePath() }
    /**
     * Registered while the fragment is being constructed, because AndroidX requires result
     * launchers to be registered before the fragment is started, not inside a click handler.
     */
    private val adjustLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAdjustResult(it) }

    /**
     * Maps each item class to its own view-holder creator. Rows are fed from viewModel.filters,
     * and clicks come back to onItemClick through this listener. The cast relies on attachTo
     * returning a selection adapter for SINGLE mode.
     */
    private fun setupAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL, false))
        builder.creators[FilterUI.None::class.java] = NoneCreator(R.layout.item_filter_none)
        builder.creators[FilterUI.GlitchItem::class.java] = GlitchCreator(R.layout.item_filter_glitch)
        adapter = builder
            .setModeSelection(ModeSelection.SINGLE)
            .addPreviewLiveData(viewModel.filters)
            .addItemTouchListener(this)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
    }

    /**
     * The highlighted row comes from the active transform, not from the last tap. Without a
     * StateFilter the selection is cleared. Otherwise the first GlitchItem whose type id equals
     * the filter id is selected. Before the list has loaded it returns early, and the loaded event
     * later calls it again. indexOfFirst yields -1 when no item matches, and that value goes to
     * changeSelect as is.
     */
    private fun syncSelection() {
        val currentFilter = creatorViewModel.transform.get() as? StateFilter
        if (currentFilter == null) {
            adapter?.clearAllSelection()
            return
        }

        val list = viewModel.filters.get() ?: return
        val selectedIndex = list.indexOfFirst {
            (it as? FilterUI.GlitchItem)?.data?.type?.id == currentFilter.id
        }

        adapter?.changeSelect(selectedIndex)
    }

    /**
     * Cancelled results, results without data and results without an id are ignored, and a missing
     * progress falls back to 70. The transform is set first, which re-syncs the selection through
     * the observer. The view model then stores the progress and reloads the items.
     */
    private fun onAdjustResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return

        val data = result.data ?: return
        val adjustedId = data.getStringExtra("extrasAdjustId") ?: return
        val adjustedProgress = data.getIntExtra("extrasAdjustProgress", 70)

        creatorViewModel.setTransform(StateFilter(adjustedId, adjustedProgress))
        viewModel.applyAdjustment(adjustedId, adjustedProgress, imagePath)
    }

    private fun observeData() {
        viewModel.loadedEventSource.observe(viewLifecycleOwner) { onEvent(it) }
        creatorViewModel.transform.observe(viewLifecycleOwner) {
            onTransformChanged(it)
        }
    }

    /**
     * The event carries no data; only the signal that the list is now present matters.
     */
    private fun onEvent(event: Unit) {
        syncSelection()
    }

    private fun onTransformChanged(transform: StateTransform?) {
        syncSelection()
    }

    private fun readImagePath(): String {
        return arguments?.getString("extrasDataImage") ?: ""
    }

    /**
     * Example: with StateFilter id "a" active, tapping item "a" opens the adjust screen with the
     * stored progress and leaves the selection alone. Tapping item "b" replaces the transform with
     * b's id and the item's own adjustProgress, then selects and centres that row.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        if (creatorViewModel.hasImageBackground()) {
            when (val entity = adapter?.getItemAtPosition(position)) {
                is FilterUI.None -> {
                    creatorViewModel.setTransform(null)
                    adapter?.clearAllSelection()
                    return
                }
                is FilterUI.GlitchItem -> {
                    val stateFilter = (creatorViewModel.transform.get() as? StateFilter)
                    // When no StateFilter is active, stateFilter is null, so every glitch tap
                    // counts as a new choice.
                    if (entity.data.type.id == stateFilter?.id) {
                        val image = (creatorViewModel.background.get() as? ImageBackground)
                            ?.rawBitmap

                        // If the background is not an ImageBackground or has no bitmap, tapping
                        // the active item does nothing. A null intent from createIntent also
                        // launches nothing.
                        if (image != null) {
                            val activityData = GlitchAdjustData(
                                Filter.Glitch(entity.data.type, stateFilter.adjustProgress)
                            )

                            GlitchAdjustActivity.createIntent(this, image, activityData)
                                ?.let(adjustLauncher::launch)
                        }
                        // Returns early so the row that is already selected is not re-selected or
                        // scrolled.
                        return
                    } else {
                        creatorViewModel.setTransform(
                            StateFilter(entity.data.type.id, entity.data.adjustProgress)
                        )
                    }
                }
            }
            // Reached for a newly chosen glitch item and for any item type that matches neither
            // branch.
            adapter?.changeSelect(position)
            RecyclerCenterScroller.scrollToCenter(binding.recyclerView, position, R.dimen.spacing_small, R.dimen.spacing_normal)
        } else {
            // The snackbar action installs the default background, after which taps are accepted.
            view?.showSnackBar(
                getStringResource(R.string.snack_filter_selected),
                actionText = getStringResource(R.string.ok_button),
                listener = object : OnViewClicked {
                    override fun onViewClicked(v: View) {
                        creatorViewModel.setBackground(
                            CreatorBackgroundFragment.defaultBackground()
                        )
                    }
                }
            )
        }
    }

    /**
     * The adapter must exist before the observers can call syncSelection. loadFilters runs last so
     * its result finds both the adapter and the observers ready.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeData()
        viewModel.loadFilters(imagePath)
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerPanelBinding {
        return RecyclerPanelBinding.inflate(inflater, container, false)
    }

    /**
     * Creates a binding view holder from the layout passed in; GlitchCreator does the same with
     * its own layout.
     */
    class NoneCreator(@LayoutRes private val layoutId: Int) : ICreator {
        override fun <R> create(
            parent: ViewGroup,
            listener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            return IBindingViewHolder(createBinding(parent, layoutId), listener)
        }
    }

    class GlitchCreator(@LayoutRes private val layoutId: Int) : ICreator {
        override fun <R> create(
            parent: ViewGroup,
            listener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            return IBindingViewHolder(createBinding(parent, layoutId), listener)
        }
    }
}
