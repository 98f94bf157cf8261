package com.calnodor.art.dorreto.free.base.entities.data

/** One image of the device's gallery: its album (bucket) name, uri and the time it was added. */
data class GalleryUriItem(val bucketName: String, val uriString: String, val lastTimeModify: Long)
