/*
 * Copies an image file into the device's shared image collection and removes such entries again.
 * On Q and later, the target is a relative path, and a pending flag is cleared after the copy.
 * Before Q, a uniquely named file is created first under external storage, and its absolute path
 * is recorded. Any failure undoes the inserted row and, before Q, the created file, then rethrows.
 */
package export

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

class MediaStoreSaver : MediaSaver {

  private fun createUniqueFile(relativePathNotUnique: String): File {
    var file = File(Environment.getExternalStorageDirectory(), relativePathNotUnique)
    val directory = file.parentFile
    val extension = if (file.extension.isBlank()) "" else ".${file.extension}"
    val fileName = file.nameWithoutExtension
    directory?.mkdirs()
    var i = 0
    // Appends a counter until the name is free, so with photo.png and photo (1).png taken, the
    // file becomes photo (2).png.
    while (file.exists()) {
      file = File(
        directory, "$fileName (${++i})$extension"
      )
    }
    file.createNewFile()
    return file
  }

  override fun saveToMediaStore(
    resolver: ContentResolver, fromPath: String, toRelativePath: String
  ): Uri {
    val sourceFile = File(fromPath)
    // On Q and later no file is created here; the path only supplies the name, extension and
    // folder for the row.
    val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      File(toRelativePath)
    } else {
      createUniqueFile(toRelativePath)
    }
    var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
    // Falls back to fixed types for lowercase png and jpg when the platform map has no entry;
    // other extensions leave the type unset.
    if (mimeType == null) {
      when (file.extension) {
        "png" -> mimeType = "image/png"
        "jpg" -> mimeType = "image/jpeg"
      }
    }
    val contentValues = ContentValues()
    contentValues.put(MediaStore.Images.ImageColumns.TITLE, file.name)
    contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
    // Time the file was added to the media store, in seconds since the epoch
    contentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
    // The size in bytes of the image
    contentValues.put(MediaStore.Images.Media.SIZE, sourceFile.length())
    if (!mimeType.isNullOrBlank()) {
      contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      val relativePath: String? = file.parent
      if (!relativePath.isNullOrBlank()) {
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
      }
    } else {
      // Before Q the absolute path of the already created file is stored instead
      contentValues.put(MediaStore.Images.ImageColumns.DATA, file.absolutePath)
    }
    // Tells other apps to ignore this file until it has been fully written to storage
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, true)
    }
    var contentUri: Uri?
    val saveUri = try {
      contentUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
      if (contentUri == null) {
        throw IllegalStateException("Failed when create URI")
      }
      contentUri
    } catch (e: Throwable) {
      // Before Q the file created above would be left empty, so it is deleted before rethrowing.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        file.delete()
      }
      throw e
    }
    try {
      val outputStream = resolver.openOutputStream(saveUri)
        ?: throw IllegalStateException("Can not open OutputStream")
      // Both streams are closed by use, the output stream even when copying fails.
      sourceFile.inputStream().use { inputStream ->
        outputStream.use {
          inputStream.copyTo(it)
        }
      }
      // Works on Q and later, or does nothing on < Q
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        contentValues.clear()
        contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, false)
        resolver.update(saveUri, contentValues, null, null)
      }
      return saveUri
    } catch (e: Throwable) {
      // Removes the half-written row so no broken entry stays in the collection.
      resolver.delete(saveUri, null, null)
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        file.delete()
      }
      throw e
    }
  }

  // Remove the images from the gallery
  override fun deleteFromMediaStore(resolver: ContentResolver, uri: Uri) {
    // Before Q, the row's data path is read first so that the file on disk is deleted along with
    // the row.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      resolver.query(
        uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)?.use {
        if (it.moveToFirst()) {
          File(it.getString(0)).delete()
        }
      }
    }
    resolver.delete(uri, null, null)
  }
}
