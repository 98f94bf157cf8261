/*
 * Wraps a list of FontInfo entries under an items field.
 */
package com.calnodor.art.dorreto.free.base.entities

data class FontResponse(
    val items: List<FontInfo>
)
