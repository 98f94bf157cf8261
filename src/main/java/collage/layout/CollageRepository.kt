/*
 * Gives process-wide access to loading a collage by id, backed by one lazily created
 * CollageLayoutLoader.
 */
package collage.layout

import android.content.Context

import java.io.FileNotFoundException

import layouts.CollageLayout

object CollageRepository {

    /**
     * Ленивая инициализация загрузчика
     */
    private val loaderLazy = lazy { createLoader() }

    private fun createLoader(): CollageLayoutLoader {
        return CollageLayoutLoader()
    }

    private val loader: CollageLayoutLoader
        get() = loaderLazy.value



    /**
     * Загрузка списка коллажей
     */
    @Throws(FileNotFoundException::class)
    fun loadCollage(context: Context, collageId: Int): List<CollageLayout> {
        // Returns a fresh mutable list, so callers may change it without touching the list the
        // loader returned.
        val layouts: MutableList<CollageLayout> = ArrayList()
        layouts.addAll(loader.loadCollage(context, collageId))
        return layouts
    }


}
