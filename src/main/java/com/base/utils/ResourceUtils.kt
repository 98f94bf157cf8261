package com.base.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.base.BaseApp

/**
 * Resource look-ups through the application context.
 */
fun getStringResource(id: Int): String = BaseApp.instance.getString(id)

fun getColorResource(id: Int): Int = ContextCompat.getColor(BaseApp.instance, id)

fun getDimenResource(id: Int): Float = BaseApp.instance.resources.getDimension(id)

fun getDimenPixelOffsetResource(id: Int): Int = BaseApp.instance.resources.getDimensionPixelOffset(id)

fun getDrawableResource(id: Int): Drawable = ContextCompat.getDrawable(BaseApp.instance, id)!!

fun getFontResource(id: Int): Typeface? = ResourcesCompat.getFont(BaseApp.instance, id)

fun getStringArrayResource(id: Int): Array<String> = BaseApp.instance.resources.getStringArray(id)

fun getAnimationResource(id: Int): Animation = AnimationUtils.loadAnimation(BaseApp.instance, id)

/**
 * Unset resource fields hold -1 (see the state entities); 0 is never a valid id.
 */
fun hasResource(id: Int): Boolean = id != -1 && id != 0

/**
 * The id of the resource of this name and type in the app's package, or 0 when there is none.
 */
fun String.getResourceId(type: String): Int =
    BaseApp.instance.resources.getIdentifier(this, type, BaseApp.instance.packageName)

/**
 * A resource URI for this drawable id, loadable as an image path.
 */
fun Int.drawableToString(): String = "android.resource://${BaseApp.instance.packageName}/$this"
