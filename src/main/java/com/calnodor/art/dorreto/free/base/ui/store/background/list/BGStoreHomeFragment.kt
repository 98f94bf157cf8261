/*
 * Shows the background store home as a tab strip over a view pager with two pages. On view ready
 * it sets the title on the activity-scoped BackgroundStoreViewModel, then builds the pager adapter
 * and links the tabs to it.
 */
package com.calnodor.art.dorreto.free.base.ui.store.background.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.background4.BackgroundFragment
import app.databinding.TabViewPagerBinding
import app.model.BackgroundStoreFragment
import com.base.adapter.viewpager.ViewPagerAdapter
import com.base.ui.mvvm.BindFragment
import com.base.utils.getStringArrayResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreViewModel

class BGStoreHomeFragment : BindFragment<BGStoreHomeViewModel, TabViewPagerBinding>(
    BGStoreHomeViewModel::class.java
) {

    private lateinit var backgroundStoreViewModel: BackgroundStoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity so this fragment shares the instance with the activity and its
        // other fragments. It is fetched in onCreate so it is ready before onViewReady calls
        // changeTitle.
        backgroundStoreViewModel = ViewModelProviders.of(requireActivity())[BackgroundStoreViewModel::class.java]
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        TabViewPagerBinding.inflate(inflater, parent, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        backgroundStoreViewModel.changeTitle(getString(R.string.backgroundStore))
        initTabLayout()
    }

    private fun initTabLayout() {
        val pages = listOf(
            BackgroundFragment.create(),
            BackgroundStoreFragment.newInstance()
        )

        // Titles pair with pages by index, so the order in the backgroundTab array must match the
        // order of pages above.
        val tabTitles = getStringArrayResource(R.array.backgroundTab).toList()
        // childFragmentManager is used because the pages are fragments nested inside this
        // fragment.
        binding.viewPager.adapter = ViewPagerAdapter(
            childFragmentManager,
            pages,
            tabTitles
        )
        // Builds the tabs from the adapter's page titles, so it must run after the adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }


    companion object {
        fun newInstance() = BGStoreHomeFragment()
    }
}
