package com.calnodor.art.dorreto.free.base.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** The file path behind a file or media-store URI; any other URI is given back as its text. */
object RealFilePath {
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == "file") return uri.path ?: uri.toString()
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.toString()
    }
}
