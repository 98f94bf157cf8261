/*
 * Pairs a name with nested string lists; it is not Parcelable.
 */
package com.calnodor.art.dorreto.free.base.entities.data

data class ColorPalettePack(
    val name: String,
    val items: List<List<String>>
)
