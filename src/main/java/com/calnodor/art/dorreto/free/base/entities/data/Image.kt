package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcelable

/** A picture the app shows: an asset, a file, a solid colour or nothing. */
sealed class Image : Parcelable
