package com.calnodor.art.dorreto.free.base.ui.store.background.list

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.base.adapter.viewpager.ViewPagerAdapter
import com.base.ui.mvvm.BindFragment
import com.base.utils.getStringArrayResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreViewModel
import com.calnodor.art.dorreto.free.base.ui.store.background.list.downloaded.BGStoreDownloadedFragment
import com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineFragment
import kotlinx.android.synthetic.main.fragment_background_store_list.*

class BGStoreHomeFragment : BindFragment<BGStoreHomeViewModel>(
    R.layout.fragment_background_store_list,
    BGStoreHomeViewModel::class.java
) {

    private lateinit var backgroundStoreViewModel: BackgroundStoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the title and fragment navigation are shared with the other
        // store screens.
        backgroundStoreViewModel = ViewModelProviders.of(requireActivity())[BackgroundStoreViewModel::class.java]
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Runs on every view creation, so coming back to this list restores the shared title.
        backgroundStoreViewModel.changeTitle(getString(R.string.backgroundStore))
        initTabLayout()
    }

    private fun initTabLayout() {
        // Page order must match the backgroundTab string array: online first, downloaded second.
        val pages = listOf(
            BGStoreOnlineFragment.newInstance(),
            BGStoreDownloadedFragment.newInstance()
        )

        val tabTitles = getStringArrayResource(R.array.backgroundTab).toList()
        // Uses childFragmentManager because the pages are nested inside this fragment.
        viewPager.adapter = ViewPagerAdapter(
            childFragmentManager,
            pages,
            tabTitles
        )
        // Runs after the adapter is set, so the tabs take their titles from it.
        tabLayout.setupWithViewPager(viewPager)
    }


    companion object {
        fun newInstance() = BGStoreHomeFragment()
    }
}
