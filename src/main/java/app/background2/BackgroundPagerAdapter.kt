/*
 * Gives the pager one page per BackgroundType value, in declaration order, and uses the same index
 * for each page's title and its picker fragment.
 */
package app.background2

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.R
import app.collage.background.BackgroundPickerFragment
import com.base.utils.getStringResource

class BackgroundPagerAdapter(fm: FragmentManager) :
    // 1: only the current fragment is resumed
    FragmentPagerAdapter(fm, 1) {

    override fun getPageTitle(position: Int): CharSequence {
        // The tab title is the string resource held by the enum's title field.
        return BackgroundType.values()[position].title.getStringResource()
    }

    override fun getCount() = BackgroundType.values().size

    override fun getItem(position: Int): Fragment {
        return BackgroundPickerFragment.newInstance(
            BackgroundType.values()[position]
        )
    }

}
