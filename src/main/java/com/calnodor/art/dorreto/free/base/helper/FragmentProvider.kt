/*
 * Exposes a fragment instance to whoever holds this provider.
 */
package com.calnodor.art.dorreto.free.base.helper

import androidx.fragment.app.Fragment

interface FragmentProvider {
    fun fragment(): Fragment
}
