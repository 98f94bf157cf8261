/*
 * Loads collage layouts from a JSON array, read from a filesystem path when that file exists and
 * from app assets otherwise. The text is parsed with a Gson set up for polymorphic layout and line
 * descriptions. CollageParser-style conversion then happens per entry: CollageLayoutParser turns
 * each description into a layout object. Read errors are printed and become an empty string, which
 * yields an empty list rather than an exception.
 */
package collage.layout

import android.content.Context

import com.telvivo.grid.CollageLayoutParser
import com.telvivo.grid.lineInfo.QueShotInfo
import com.base.utils.RuntimeTypeAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

import app.image.DefaultCollageLayout

import lines.CrossLineInfo
import lines.CutAreaEqualDirectionPartLineInfo
import lines.CutAreaEqualPartLineInfo
import lines.CutAreaLineInfo
import lines.LineInfo
import lines.SlantLineInfo
import lines.StraightLineInfo

import layouts.CollageLayout
import layouts.CollageLayoutInfo

/**
 * Класс для загрузки коллажей из json-файла
 */
open class CollageLayoutLoader {
    /**
     * Gson is built once, on first use, and shared by all loads through this loader.
     */
    private val gsonLazy = lazy { createGson() }
    private val gson: Gson
        get() = gsonLazy.value

    /**
     * Создание gson
     */
    private fun createGson(): Gson {
        // Each registered factory picks the concrete class from a type label stored in the JSON
        // object, so layout and line entries must carry one of the labels below.
        return GsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapterFactory(RuntimeTypeAdapterFactory.of(CollageLayoutInfo::class.java)
                        .registerSubtype(DefaultCollageLayout.Info::class.java, "MaskLayout.Info")
                        .registerSubtype(QueShotInfo::class.java, "QueShotInfo"))
                .registerTypeAdapterFactory(RuntimeTypeAdapterFactory.of(LineInfo::class.java)
                        .registerSubtype(CrossLineInfo::class.java, "LineInfo.CrossLineInfo")
                        .registerSubtype(CutAreaEqualDirectionPartLineInfo::class.java, "LineInfo.CutAreaEqualDirectionPartLineInfo")
                        .registerSubtype(CutAreaLineInfo::class.java, "LineInfo.CutAreaLineInfo")
                        .registerSubtype(SlantLineInfo::class.java, "LineInfo.SlantLineInfo")
                        .registerSubtype(StraightLineInfo::class.java, "LineInfo.StraightLineInfo")
                        .registerSubtype(CutAreaEqualPartLineInfo::class.java, "LineInfo.CutAreaEqualPartLineInfo"))
                .create()
    }

    /**
     * Чтение стрима в строку
     */
    private fun readStream(stream: InputStream): String {
        try {
            // use closes the reader and the stream even when reading fails; any exception is
            // printed and answered with an empty string.
            return stream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Чтение файла из ассетов в строку
     */
    private fun readAsset(context: Context, path: String): String {
        try {
            // A missing asset ends in the catch and gives an empty string, the same as an empty
            // file.
            val stream = context.assets.open(path)
            return readStream(stream)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Загружаем коллаж
     */
    @Throws(FileNotFoundException::class)
    fun loadCollage(context: Context, collageId: Int): List<CollageLayout> {
        // For collageId 3 the path is json/collage_3.json, looked up first as a file and then as
        // an asset.
        return loadLayouts(context, "json/collage_$collageId.json")
    }

    /**
     * Загружаем коллажи
     */
    @Throws(FileNotFoundException::class)
    fun <T : CollageLayout> loadLayouts(context: Context, path: String): List<T> {
        // A file at this path takes precedence over an asset with the same name.
        val json = if (File(path).exists()) {
            readStream(FileInputStream(File(path)))
        } else {
            readAsset(context, path)
        }
        // Blank covers both a failed read and a source holding only whitespace.
        if (json.isBlank()) return emptyList()

        // The anonymous subclass keeps the generic list type at runtime, so Gson can apply the
        // polymorphic adapter to each element.
        val type = object : TypeToken<List<CollageLayoutInfo>>() {

        }.type
        val list = gson.fromJson<List<CollageLayoutInfo>>(json, type)
        val layouts = ArrayList<T>()
        for (info in list) {
            // A single entry the parser cannot turn into a layout aborts the whole load with an
            // exception, and layouts parsed before it are discarded.
            val layout = CollageLayoutParser.createLayout(context, info)
                    ?: throw NullPointerException("Error parse")
            // The cast is unchecked because of erasure, so a wrong T only fails later, where an
            // element is used.
            layouts.add(layout as T)
        }
        return layouts
    }

}
