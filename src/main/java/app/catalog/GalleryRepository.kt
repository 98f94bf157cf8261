/*
 * Reads and writes images in the device's MediaStore through the app's content resolver.
 * loadGalleryItems lists every external image with its bucket name, newest first, and caches the
 * result for later calls. loadUriItems runs a new query on each call and returns only images under
 * the app's pictures location. Saving copies a file into the MediaStore at an export path built by
 * ProjectFileManager, and deleting removes a MediaStore entry; both go through a lazily created
 * MediaStoreSaver. Every public method defers its work into a Single or Completable.
 */
package app.catalog

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.content.ContentUris
import app.data.ProjectFileManager
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.data.GalleryUriItem
import com.calnodor.art.dorreto.free.base.entities.data.UriItem
import export.MediaSaver
import export.MediaStoreSaver
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException

object GalleryRepository {

    private val writer: MediaSaver by lazy { createWriter() }

    private val galleryItems = mutableListOf<GalleryUriItem>()

    private fun createWriter() = MediaStoreSaver()

    private fun loadGalleryItems(): List<GalleryUriItem> {
        // Once the cache is filled it is returned as is, so MediaStore changes made afterwards are
        // not seen by this method.
        if (galleryItems.isEmpty()) {
            App.instance.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                ),
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} desc"
            ).use { cursor ->
                while (cursor?.moveToNext() == true) {
                    // Column indexes follow the projection order: 0 is the id, 1 is the date added
                    // and 2 is the bucket name.
                    val id = cursor.getLong(0)
                    // DATE_ADDED is stored in seconds, and multiplying by 1000 gives milliseconds;
                    // for example, 60 becomes 60000.
                    val dateAdded = cursor.getLong(1) * 1000
                    val bucketName = cursor.getString(2)
                    // The content URI is rebuilt from the row id, so each item carries a URI that
                    // can be opened or deleted later.
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                    )

                    galleryItems.add(
                        GalleryUriItem(
                            bucketName, uri.toString(), dateAdded
                        )
                    )
                }
            }
        }
        return galleryItems
    }

    private fun loadUriItems(): List<UriItem> {
        val contentResolver = App.instance.contentResolver
        val galleryItems = mutableListOf<UriItem>()

        // On Android Q and later, an image matches if its relative path contains the pictures
        // subdirectory or its DATA path contains the pictures directory. Earlier versions check
        // the DATA path only.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val selection = "${MediaStore.Images.Media.RELATIVE_PATH} LIKE ? OR ${MediaStore.Images.Media.DATA} LIKE ?"
            val selectionArgs = arrayOf("%${ProjectFileManager.getPicturesSubdirPath()}%", "%${ProjectFileManager.getPicturesDir().absolutePath}%")
            selection to selectionArgs
        } else {
            val selection = "${MediaStore.Images.Media.DATA} LIKE ?"
            val selectionArgs = arrayOf("%${ProjectFileManager.getPicturesDir().absolutePath}%")
            selection to selectionArgs
        }

        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            result.first,
            result.second,
            "${MediaStore.Images.Media.DATE_ADDED} desc"
        ).use { cursor ->
            val idColumn = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dateAddedColumn = cursor?.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
            while (cursor?.moveToNext() == true) {
                val id = cursor.getLong(idColumn ?: 0)
                val dateAdded = cursor.getLong(dateAddedColumn ?: 0) * 1000
                // Each row becomes a content URI plus its date in milliseconds, kept in the same
                // newest-first order as the query.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                )

                galleryItems.add(
                    UriItem(
                        uri.toString(), dateAdded
                    )
                )
            }
        }
        return galleryItems
    }

    @Throws(IOException::class)
    private fun writeImage(imageFilePath: String, extension: String): Uri {
        // Any IOException from the saver propagates. Through saveImage's fromCallable it arrives
        // as an error on the Single.
        return writer.saveToMediaStore(
            App.instance.contentResolver,
            imageFilePath,
            ProjectFileManager.createExportImagePath(extension)
        )
    }

    private fun removeUri(uri: Uri) {
        writer.deleteFromMediaStore(
            App.instance.contentResolver,
            uri
        )
    }

    fun getGalleryItems() = Single.fromCallable {
        loadGalleryItems()
    }

    fun getUriItems() = Single.fromCallable {
        loadUriItems()
    }

    fun saveImage(imageFilePath: String, extension: String) = Single.fromCallable {
        writeImage(imageFilePath, extension)
    }

    fun deleteImage(uri: Uri) = Completable.fromAction {
        removeUri(uri)
    }
}
