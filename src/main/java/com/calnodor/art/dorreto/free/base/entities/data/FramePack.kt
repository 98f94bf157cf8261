package com.calnodor.art.dorreto.free.base.entities.data

import com.google.gson.annotations.SerializedName

/** A pack of frames in the frame list: its files (items) sit under path on the store server. */
data class FramePack(
    val id: String,
    val name: String,
    val path: String,
    @SerializedName("unlock_type") val unlockType: String,
    val items: List<String>
)
