package com.calnodor.art.dorreto.free.base.ui

import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done() holds, for about three seconds at the most. */
fun settle(done: () -> Boolean) {
    repeat(300) { if (done()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
}

/** Taps the editor's feature grid at index, as its user does. */
fun CreatorActivity.tapFeature(index: Int) {
    val grid = supportFragmentManager.findFragmentById(R.id.textBottom)!!.requireView() as RecyclerView
    settle { grid.childCount > index }
    (grid.getChildAt(index) as ViewGroup).getChildAt(0).performClick()
}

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
    /** MediaStore.createDeleteRequest: the system's confirmation, to be answered by the test. */
    override fun call(method: String, arg: String?, extras: Bundle?) =
        Bundle().apply { putParcelable("result", PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)) }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
