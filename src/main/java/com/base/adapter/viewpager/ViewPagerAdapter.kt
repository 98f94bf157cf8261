/*
 * Fragment pager adapter over a fixed list of fragments, with optional page titles.
 */
package com.base.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class ViewPagerAdapter(fm: FragmentManager, private val listFragment: List<Fragment>, private val listTile: List<String> = emptyList()) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return listFragment.size
    }

    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }

    /**
     * Titles are indexed by position, so a non-empty title list must be at least as long as the
     * fragment list; an empty list falls back to the default title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (listTile.isNotEmpty()) listTile[position] else super.getPageTitle(position)
    }
}
