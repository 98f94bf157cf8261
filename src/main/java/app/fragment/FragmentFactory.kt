package app.fragment

import androidx.fragment.app.Fragment

/**
 * Builds the fragment a panel opens. Implementations override one of the two names; each falls
 * back on the other.
 */
interface FragmentFactory {
    fun create(): Fragment = createFragment()
    fun createFragment(): Fragment = create()
}
