package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcelable

/** A picked item: an asset, a file or a content URI. */
sealed class Item : Parcelable
