package com.base.entities

import android.os.Parcelable

/**
 * An item shown by the adapters; getIdView tells two items apart when a list is diffed.
 */
interface BaseEntity : Parcelable {
    fun getIdView(): String
}
