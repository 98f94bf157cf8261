package app.backgroundstore.fragment

import androidx.fragment.app.Fragment
import app.background4.BackgroundFragment

/** The background store's first screen: the categories of the online store. */
object BackgroundStoreFragmentFactory {
    fun create(): Fragment = BackgroundFragment.create()
}
