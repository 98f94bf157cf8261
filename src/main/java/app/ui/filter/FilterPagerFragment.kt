/*
 * Hosts the filter tabs: onViewReady attaches a FilterPagerAdapter built on childFragmentManager
 * to the view pager, then links the tab layout to it. The Factory companion creates instances
 * directly, or through a FragmentFactory whose createFragment returns a new fragment on each call.
 */
package app.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.collage.base.BaseCollageFragment
import app.databinding.TabPagerBinding4
import app.fragment.FragmentFactory
import collage.transition.PickerCallback
import filter.ui.FilterViewModel

class FilterPagerFragment : BaseCollageFragment<FilterViewModel, TabPagerBinding4>(
    FilterViewModel::class.java
), PickerCallback {

    companion object Factory {

        fun createFragment(): FilterPagerFragment {
            return FilterPagerFragment()
        }

        fun createFragmentCreator(): FragmentFactory {
            return PagerFragmentCreatorImpl()
        }
    }

    private class PagerFragmentCreatorImpl : FragmentFactory {

        override fun createFragment(): Fragment {
            return Factory.createFragment()
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TabPagerBinding4 {
        // Passing false keeps inflation from adding the view to container itself.
        return TabPagerBinding4.inflate(inflater, container, false)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupViewPager()
        onPostSetup()
    }

    private fun onPostSetup() {
    }

    private fun setupViewPager() {
        // childFragmentManager makes this fragment the owner of the page fragments.
        binding.viewPager.adapter = FilterPagerAdapter(childFragmentManager)
        // Must run after the adapter is set, since the tabs are built from the adapter's page
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
