/*
 * Marker interface with no members that narrows BitmapFeature.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature

interface ColorBitmapFeature : BitmapFeature
