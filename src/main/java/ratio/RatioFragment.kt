/*
 * Ties the ratio list to the collage view model: on view ready it marks the ratio held in the
 * collage state, and each pick is sent back as the collage's new ratio.
 */
package ratio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.aspectratio2.AspectRatioViewModel
import app.collage.base.BaseCollageFragment
import app.databinding.AspectRatioListBinding
import app.fragment.FragmentFactory

/** The collage's ratio panel: the ratio list with the collage's ratio selected; a pick sets the collage's ratio. */
class RatioFragment : BaseCollageFragment<AspectRatioViewModel, AspectRatioListBinding>(AspectRatioViewModel::class.java) {

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): AspectRatioListBinding =
        AspectRatioListBinding.inflate(inflater, parent, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.aspectRatioList.apply {
            // Skipped while the collage state has no value, leaving the list unmarked.
            collageViewModel.collageState.get()?.let { e(it.aspectRatio) }
            setItemSelectedListener { collageViewModel.setRatio(it.aspectRatioItem.aspectRatio) }
        }
    }

    companion object {
        /**
         * The returned factory builds a new RatioFragment on each createFragment call.
         */
        fun createProvider(): FragmentFactory = object : FragmentFactory {
            override fun createFragment(): Fragment = RatioFragment()
        }
    }
}
