package app.background2

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.R
import app.collage.background.BackgroundPickerFragment
import com.base.utils.getStringResource

class BackgroundPagerAdapter(fm: FragmentManager) :
    // 1: only the current fragment is resumed
    FragmentPagerAdapter(fm, 1) {

    /**
     * Tabs and pages follow the declaration order of these constants, so reordering them reorders
     * the tabs; positions must be within 0 until getCount().
     */
    enum class BackgroundType(@StringRes val title: Int) {
        COLORS(R.string.title_background_solid_color),
        GRADIENTS(R.string.title_background_gradients),
        PATTERN(R.string.title_background_pattern),
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Position indexes values() directly, so an out-of-range position throws.
        return BackgroundType.values()[position].title.getStringResource()
    }

    override fun getCount() = BackgroundType.values().size

    override fun getItem(position: Int): Fragment {
        return BackgroundPickerFragment.newInstance(
            BackgroundType.values()[position]
        )
    }

}
