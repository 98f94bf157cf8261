package app.backgroundstore.fragment

import androidx.fragment.app.Fragment
import com.calnodor.art.dorreto.free.base.ui.store.background.list.BGStoreHomeFragment

/** The background store's first screen: the online and the downloaded lists, as two tabs. */
object BackgroundStoreFragmentFactory {
    fun create(): Fragment = BGStoreHomeFragment.newInstance()
}
