/*
 * Groups background items, each with id, image and thumbnail strings, under a section name.
 */
package com.calnodor.art.dorreto.free.base.entities.data

data class BackgroundCategory(
    val data: List<Item>,
    val section: String,
) {

    data class Item(
        val id: String,
        val image: String,
        val thumbnail: String,
    )
}
