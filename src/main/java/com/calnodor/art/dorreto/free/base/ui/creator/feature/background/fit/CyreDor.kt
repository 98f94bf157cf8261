/*
 * Defines a closed set of four singleton cases for exhaustive when checks.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit

sealed class CyreDor {
    object Center : CyreDor()
    object FitWidth : CyreDor()
    object FitHeight : CyreDor()
    object Stretch : CyreDor()
}
