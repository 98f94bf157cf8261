package com.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.base.BaseApp
import java.lang.reflect.Type

fun showToast(message: String) {
    Toast.makeText(BaseApp.instance, message, Toast.LENGTH_SHORT).show()
}

/**
 * Writes to logcat only when the app enables logging (BaseApp.isEnableLog).
 */
fun log(message: String, tag: String = "BaseApp") {
    if (BaseApp.instance.isEnableLog) Log.d(tag, message)
}

fun Throwable.print() {
    if (BaseApp.instance.isEnableLog) printStackTrace()
}

fun String.toColor(): Int = Color.parseColor(this)

fun toIntNotNull(text: String?, default: Int): Int = text?.toIntOrNull() ?: default

@Suppress("DEPRECATION")
val Context.isOnline: Boolean
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

/**
 * True when this type is the other or a supertype of it, so a creator registered for a base
 * class serves its subclasses.
 */
fun Type.isTypeMatch(other: Type): Boolean =
    this == other || (this is Class<*> && other is Class<*> && isAssignableFrom(other))

/**
 * Opens the system share sheet for the image; a failure to start it goes to onError.
 */
fun shareImage(activity: Activity, uri: Uri, onError: (Exception) -> Unit) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    } catch (e: Exception) {
        onError(e)
    }
}
