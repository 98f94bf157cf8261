package app.permission

import android.Manifest
import android.os.Build

/** The permission that reads the user's images: READ_MEDIA_IMAGES from Android 13, external storage before. */
fun storagePermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
