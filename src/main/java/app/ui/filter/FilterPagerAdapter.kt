/*
 * Supplies the tabs of a view pager, with enum order fixing page positions: 0 is FILTER and 1 is
 * GLITCH. Titles and fragments are both looked up by position through fromPosition, which returns
 * null for any position outside the entries.
 */
package app.ui.filter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.textimage.TextImageFragment
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import filter.ui.FilterFragment

/**
 * With this behavior, only the visible page's fragment reaches the resumed state, and the other
 * pages stay started.
 */
class FilterPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
    fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    enum class TabType(val title: Int) {
        FILTER(R.string.section_filter),
        GLITCH(R.string.section_glitch),
        ;

        companion object {
            fun fromPosition(position: Int): TabType? {
                return entries.getOrNull(position)
            }
        }
    }

    /**
     * Adding an enum entry adds a tab, and it then needs its own branch in getItem to avoid the
     * throw.
     */
    override fun getCount(): Int {
        return TabType.entries.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return getStringResource(TabType.fromPosition(position)?.title ?: 0)
    }

    override fun getItem(position: Int): Fragment {
        return when (TabType.fromPosition(position)) {
            TabType.FILTER -> FilterFragment.create()
            TabType.GLITCH -> TextImageFragment.createFragment()
            else -> throw NullPointerException("Error support filter type")
        }
    }
}
