package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A pack of background layers: its image files (items) sit under path on the store server. */
@Parcelize
data class LayerPack(
    val id: String,
    val name: String,
    val path: String,
    @SerializedName("unlock_type") val unlockType: String,
    val items: List<String>
) : Parcelable
