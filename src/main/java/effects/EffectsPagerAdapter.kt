/*
 * Supplies one tab page per Effect value, building a filter or glitch fragment for the same image
 * path, and titles each tab from the effect's string resource.
 */
package effects

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.filter2.FilterFragment
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import cylerex.GlitchFragment

internal class EffectsPagerAdapter(
  fm: FragmentManager,
  private val imageFilePath: String
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getCount(): Int {
    return Effect.values().size
  }

  override fun getItem(position: Int): Fragment {
    // Positions map to Effect by ordinal, so position 1 gives GLITCH; a position outside the enum
    // reaches the else branch and throws.
    return when (Effect.fromPosition(position)) {
      Effect.FILTER -> {
        FilterFragment.newInstance(imageFilePath)
      }
      Effect.GLITCH -> {
        GlitchFragment.newInstance(imageFilePath)
      }
      else -> {
        throw NullPointerException("Error support filter type")
      }
    }
  }

  override fun getPageTitle(position: Int): CharSequence {
    // An out-of-range position asks for string resource id 0.
    return getStringResource(Effect.fromPosition(position)?.title ?: 0)
  }

  enum class Effect(@StringRes val title: Int) {
    FILTER(title = R.string.filter_adjustment),
    GLITCH(title = R.string.glithch_effect);

    companion object {
      fun fromPosition(position: Int): Effect? {
        return values().getOrNull(position)
      }
    }
  }

}
