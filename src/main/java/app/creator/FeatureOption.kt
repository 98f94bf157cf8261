/*
 * Pairs a fragment factory with a flag for clearing the back stack.
 */
package app.creator

import app.fragment.FragmentFactory

data class FeatureOption(
    val fragmentProvider: FragmentFactory, val clearBackStack: Boolean
)
