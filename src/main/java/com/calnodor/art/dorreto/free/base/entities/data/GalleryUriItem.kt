package com.calnodor.art.dorreto.free.base.entities.data

/** One image of the device gallery: its album (bucket), content uri and time added in milliseconds. */
data class GalleryUriItem(val bucketName: String, val uriString: String, val lastTimeModify: Long)
