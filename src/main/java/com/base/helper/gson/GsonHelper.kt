/*
 * Gson access through one lazily built shared instance for toJson and both read methods, while
 * createGson returns a new plain Gson on every call.
 */
package com.base.helper.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import java.lang.reflect.Type

object GsonHelper {
    private val gson by lazy { createGson() }

    fun createGsonBuilder(): GsonBuilder = GsonBuilder()

    fun createGson(): Gson = createGsonBuilder().create()

    /**
     * Pass another Gson, such as one built from createGsonBuilder with extra adapters, to write
     * with it instead of the shared one.
     */
    fun toJson(data: Any?, gson: Gson = this.gson): String = gson.toJson(data)

    /**
     * Null (a null or empty text) gives an empty list.
     */
    fun <T> fromJsonList(json: String?, type: Type): List<T> = gson.fromJson<List<T>>(json, type) ?: emptyList()

    fun <T> fromJsonElement(json: JsonElement?, type: Type): T = gson.fromJson(json, type)
}
