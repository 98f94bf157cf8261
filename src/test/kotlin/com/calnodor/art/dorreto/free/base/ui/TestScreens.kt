package com.calnodor.art.dorreto.free.base.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import org.robolectric.Robolectric

private val mappedLayouts = HashMap<Int, (DataBindingComponent, View) -> ViewDataBinding>()

/** Until the app's mapper is built, the screens' layouts are mapped here to their binding classes. */
fun mapLayoutsWithoutAppMapper(vararg layouts: Pair<Int, (DataBindingComponent, View) -> ViewDataBinding>) {
    if (runCatching { Class.forName("com.calnodor.art.dorreto.free.base.DataBinderMapperImpl") }.isSuccess) return
    mappedLayouts.putAll(layouts)
    val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
    (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
        override fun getDataBinder(c: DataBindingComponent?, view: View, id: Int) = mappedLayouts[id]?.invoke(c ?: object : DataBindingComponent {}, view)
        override fun getDataBinder(c: DataBindingComponent?, views: Array<View>, id: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?) = 0
        override fun convertBrIdToString(id: Int): String? = null
    })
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
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
