/*
 * Shows a tabbed pager of background pickers. Once the view is ready, the pager gets a
 * BackgroundPagerAdapter built on the child fragment manager, and the tab layout is linked to that
 * pager, so the tabs take their labels from the adapter's page titles.
 */
package app.background2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.collage.base.BaseCollageFragment
import app.databinding.TabViewPagerBinding2
import app.fragment.FragmentFactory

class BackgroundFragment : BaseCollageFragment<BackgroundViewModel, TabViewPagerBinding2>(BackgroundViewModel::class.java) {
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupPager()
    }

    private fun setupPager() {
        binding.viewPager.adapter = BackgroundPagerAdapter(childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        TabViewPagerBinding2.inflate(inflater, parent, false)

    companion object Factory{
        fun newInstance(): BackgroundFragment {
            return BackgroundFragment()
        }

        // Returns a FragmentFactory whose create() calls newInstance, so each call builds a new
        // BackgroundFragment.
        fun createProvider(): FragmentFactory {
            return BackgroundFragmentCreator()
        }

        class BackgroundFragmentCreator : FragmentFactory {
            override fun create(): Fragment = newInstance()
        }
    }

}
