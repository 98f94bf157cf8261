/*
 * Shows a five-column grid of background colors loaded by ColorViewModel. On tap, it pushes the
 * chosen color into the activity-scoped BackgroundViewModel that sibling pages share. onViewReady
 * fetches that shared model first, then builds the adapter, then observes the image, and only then
 * starts loading, because the adapter, its click listener and the observer all use
 * backgroundViewModel. Selection is single. When a non-empty image is posted, the color selection
 * is cleared, so the list stops marking a color while an image is the background.
 */
package com.calnodor.art.dorreto.free.base.ui.background.color

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.helper.SpaceItemDecoration
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundViewModel
import com.calnodor.art.dorreto.free.base.ui.base.IBindingFragment

class ColorFragment : IBindingFragment<ColorViewModel>(
    R.layout.fragment_background_color,
    ColorViewModel::class.java
) {
    /**
     * Obtained from the activity, so every fragment of that activity gets the same dataColor and
     * dataImage.
     */
    private lateinit var backgroundViewModel: BackgroundViewModel

    /**
     * Assigned in createRecyclerView; the click listener and listenerObs both use it, so
     * createRecyclerView must run first.
     */
    private lateinit var adapter: ISelectionAdapter<Color>

    private fun createRecyclerView() {
        adapter = IAdapterBuilder()
            .addLayoutManager(
                IManagerHelper.grid(
                    requireContext(),
                    5
                )
            )
            .apply {
                // Color items get a creator that inflates item_colors_background into a binding
                // view holder which passes clicks to the given listener.
                creators.put(
                    Color::class.java,
                    object : ICreator {
                        override fun <T> create(
                            group: ViewGroup,
                            listener: OnItemRecyclerViewListener?
                        ): IViewHolder<T> {
                            return IBindingViewHolder(
                                createBinding<ViewDataBinding>(
                                    group,
                                    R.layout.item_colors_background
                                ),
                                listener
                            )
                        }

                    })
            }
            .setModeSelection(ModeSelection.SINGLE)
            .addPreviewLiveData(viewModel.listData)
            .addItemTouchListener(object : OnItemRecyclerViewListener {
                override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                    // Null when the position holds no item, and the click then does nothing.
                    val itemAtPosition: Color? = adapter.getItemAtPosition(position)
                    itemAtPosition?.apply {
                        val color = value
                        // Tapping the color already held does nothing: the selection is not
                        // changed, nothing is posted and no event is logged.
                        if (backgroundViewModel.dataColor.get() != color) {
                            // The highlight moves before the color is posted, so observers of
                            // dataColor see a list that already shows the new choice.
                            adapter.changeSelect(position)
                            backgroundViewModel.dataColor.post(value)
                            logSimpleEvent("click_choose_background_color")
                        }
                    }
                }

            })
            .attachTo(
                viewLifecycleOwner,
                requireView().findViewById(R.id.rv_color_background)
            ) as ISelectionAdapter<Color>
        // Adds spacing of _5sdp between items and along the outer edges of the grid.
        requireView().findViewById<RecyclerView>(R.id.rv_color_background).addItemDecoration(
            SpaceItemDecoration(requireContext()).withEdge(true)
                .withOffset(R.dimen._5sdp)
        )
    }

    private fun listenerObs() {
        backgroundViewModel.dataImage.observe(viewLifecycleOwner, Observer {
            // An empty image value leaves the color selection unchanged; a non-empty one passes
            // -1, which matches no item position.
            if (it.isNotEmpty()) adapter.changeSelect(-1)
        })
    }

    override fun onViewReady(binding: ViewDataBinding, bundle: Bundle?) {
        backgroundViewModel = ViewModelProviders.of(requireActivity()).get(
            BackgroundViewModel::class.java
        )
        createRecyclerView()
        listenerObs()
        // Loading runs last, after addPreviewLiveData has bound listData to the adapter.
        viewModel.loadData()
    }

    companion object {
        /**
         * Takes no arguments, because all data comes from the view models.
         */
        fun newInstance() = ColorFragment()
    }
}
