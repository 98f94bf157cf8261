/*
 * Shows a tabbed pager of image effects for the creator's current background image. When the view
 * is ready, it builds the pager adapter with the background's image path and ties the tab strip to
 * the pager. It then runs an empty setup hook.
 */
package effects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.creator.BaseCreatorFragment
import app.databinding.TabPagerBinding3 as TabPagerBinding
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import app.fragment.FragmentFactory

class EffectTabsFragment :
    BaseCreatorFragment<EffectViewModel, TabPagerBinding>(EffectViewModel::class.java) {

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): TabPagerBinding {
        return TabPagerBinding.inflate(inflater, parent, false)
    }

    private fun prepareSetup() {
    }

    private val imagePath: String
        get() {
            // Yields an empty string when the background is missing or is not an ImageBackground.
            return (creatorViewModel.background.get() as? ImageBackground)?.imageFilePath ?: ""
        }

    private fun setupPager() {
        binding.viewPager.adapter = EffectsPagerAdapter(
            childFragmentManager,
            imagePath
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupPager()
        prepareSetup()
    }

    companion object Factory {
        fun newInstance(): EffectTabsFragment {
            return EffectTabsFragment()
        }

        /**
         * Lets callers create this fragment through the FragmentFactory interface, with each call
         * returning a new instance.
         */
        class EffectFragmentFactory : FragmentFactory {
            override fun createFragment(): Fragment {
                return newInstance()
            }
        }

        fun factory(): FragmentFactory = EffectFragmentFactory()
    }

}
