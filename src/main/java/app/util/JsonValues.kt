package app.util

import com.google.gson.JsonArray
import com.google.gson.JsonElement

/** Reads of a JSON value for the state migrations: null when the value is JSON null or of another kind. */
fun JsonElement.toInt(): Int? = if (isJsonPrimitive) asInt else null

fun JsonElement.toFloat(): Float? = if (isJsonPrimitive) asFloat else null

fun JsonElement.toStringValue(): String? = if (isJsonPrimitive) asString else null

fun JsonElement.toJsonArray(): JsonArray? = if (isJsonArray) asJsonArray else null
