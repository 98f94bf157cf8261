/*
 * Fragment that shows the aspect ratio list in a recycler view. The binding is inflated without
 * attaching to the parent. When the view is ready the free ratio is preselected, and each chosen
 * item's ratio is passed to the shared view model.
 */
package app.aspectratio2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.aspect.AspectRatioItemViewState
import app.aspectratio.AspectRatio
import app.databinding.AspectRatioRecyclerBinding
import elritec.ElriTecFragment

class AspectRatioFragment : ElriTecFragment<AspectRatioViewModel, AspectRatioRecyclerBinding>(
    AspectRatioViewModel::class.java
) {

    companion object Factory {

        fun create(): AspectRatioFragment {
            return AspectRatioFragment()
        }

    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): AspectRatioRecyclerBinding {
        // The parent is passed only for layout parameters; the fragment's container attaches the
        // view itself.
        return AspectRatioRecyclerBinding.inflate(inflater, group, false)
    }

    /**
     * Preselects the free ratio and sends each pick to the shared elriTecViewModel instead
     * of this fragment's own view model.
     */
    override fun onViewReady(bundle: Bundle?) {
        binding.aspectRatioRecyclerView.apply {
            e(AspectRatio.ASPECT_FREE)
            setItemSelectedListener { handleRatioSelected(it) }
        }
    }

    private fun handleRatioSelected(item: AspectRatioItemViewState) {
        // Only the ratio value leaves the item view state; the rest of the item is not passed on.
        elriTecViewModel.loadAspectRatio(item.aspectRatioItem.aspectRatio)
    }

}
