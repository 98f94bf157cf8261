package app.collage2

import com.calnodor.art.dorreto.free.base.App
import io.reactivex.Completable
import java.io.File

/** The folder the picked images are copied into while a collage is open; a new collage starts it empty. */
object CacheFileProvider {
    val cacheDir: File get() = File(App.instance.cacheDir, "collage").apply { mkdirs() }

    val cacheFileSingle: Completable get() = Completable.fromAction { cacheDir.listFiles()?.forEach { it.delete() } }
}
