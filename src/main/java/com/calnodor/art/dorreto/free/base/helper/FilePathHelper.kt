/*
 * Builds the temporary file URIs used around cropping and normalises image paths that may point at
 * bundled assets, content URIs or plain files. Crop input and output each live under one fixed
 * name in filesDir, so each new call reuses and replaces the previous temp file.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.calnodor.art.dorreto.free.base.utils.AppStorageHelper
import com.calnodor.art.dorreto.free.base.utils.RealFilePath
import java.io.File
import java.io.InputStream

object FilePathHelper {
    fun createOutputUriCrop(context: Context): Uri {
        val fileCropOutput = File(context.filesDir, "temp_output_crop_image.jpg")
        return Uri.fromFile(fileCropOutput)
    }

    // Asset sources are always copied into a temp file; other sources only when needCopy is set
    fun createSourceInputUriCrop(context: Context, fromUri: Uri, needCopy: Boolean = false): Uri {
        // The input temp file is deleted and recreated empty on every call, so a copy never
        // appends to leftover bytes from an earlier crop.
        val fileCropInput = File(context.filesDir, "temp_background_before_crop").apply {
            if (exists()) {
                delete()
            }
            createNewFile()
        }
        return if (isAssetFilePath(fromUri.toString())) {
            val createInputUriCropToAsset = fromUri.toString().replace("file:///android_asset/", "")
            val inputAsset = context.assets.open(createInputUriCropToAsset)
            inputAsset.use { input ->
                fileCropInput.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            Uri.fromFile(fileCropInput)
        } else {
            val pathSource = RealFilePath.getPath(context, fromUri)
            if (needCopy) {
                val sourceFile = File(pathSource)
                AppStorageHelper.copyFile(sourceFile, fileCropInput)
                Uri.fromFile(fileCropInput)
            } else {
                fromUri
            }
        }
    }

    fun getOrientation(inputStream: InputStream): Int {
        val inputExif = ExifInterface(inputStream)
        return inputExif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_UNDEFINED)
    }

    fun getRealPath(context: Context, path: String): String =
        if (!isAssetFilePath(path) && !File(path).exists()) {
            RealFilePath.getPath(context, Uri.parse(path))
        } else {
            path
        }

    fun isAssetFilePath(path: String) = path.startsWith("file:///android_asset/")

    fun optimizePath(path: String): String {
        return path.replace("file:///", "")
    }
}
