@file:JvmName("ImageExtensionsKt")

package com.base.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.signature.ObjectKey

/**
 * Loads a path, URI, resource id, drawable or bitmap into the view with Glide.
 */
fun ImageView.load(path: Any?, listener: RequestListener<Drawable>? = null) {
    Glide.with(this).load(path).listener(listener).into(this)
}

fun ImageView.load(path: Any?, placeholder: Int) {
    Glide.with(this).load(path).placeholder(placeholder).into(this)
}

/**
 * Cached under name (when given) rather than the path; error and placeholder ids of -1 mean none.
 */
fun ImageView.load(path: Any?, name: String?, error: Int = -1, placeholder: Int = -1, listener: RequestListener<Drawable>? = null) {
    var request = Glide.with(this).load(path).listener(listener)
    if (name != null) request = request.signature(ObjectKey(name))
    if (error != -1) request = request.error(error)
    if (placeholder != -1) request = request.placeholder(placeholder)
    request.into(this)
}

/**
 * Binding adapter for the generated bindings.
 */
fun loadImage(view: ImageView, data: Any?) = view.load(data)
