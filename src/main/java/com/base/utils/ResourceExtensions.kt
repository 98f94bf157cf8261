package com.base.utils

/**
 * Receiver forms of the functions in ResourceUtils and CommonUtils.
 */
fun Int.getStringResource(): String = getStringResource(this)

fun Int.getColorResource(): Int = getColorResource(this)

fun Int.getDimenPixelOffsetResource(): Int = getDimenPixelOffsetResource(this)

fun Int.getStringArrayResource(): Array<String> = getStringArrayResource(this)

fun String.showToast() = showToast(this)
