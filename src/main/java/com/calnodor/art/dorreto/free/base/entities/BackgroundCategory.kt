/*
 * Holds a section name with its background items, each giving an id, image and thumbnail.
 */
package com.calnodor.art.dorreto.free.base.entities

data class BackgroundCategory(
    val data: List<Item>,
    val section: String
) {
    data class Item(
        val id: String,
        val image: String,
        val thumbnail: String
    )
}
