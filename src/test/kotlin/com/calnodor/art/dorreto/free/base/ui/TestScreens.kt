package com.calnodor.art.dorreto.free.base.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric

/** The device's media store, holding the given images (id, date added in seconds, album). */
class FakeMediaStore : ContentProvider() {
    companion object {
        var rows = listOf<Array<Any>>()
        fun setUp(vararg images: Array<Any>) { rows = images.toList(); Robolectric.setupContentProvider(FakeMediaStore::class.java, "media") }
    }
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf("_id", "date_added", "bucket_display_name")).apply { rows.forEach { addRow(it) } }
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
