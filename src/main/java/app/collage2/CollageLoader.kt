package app.collage2

import app.collage.state.CollagePieceState
import collage.layout.CollageRepository
import com.calnodor.art.dorreto.free.base.App
import errors.MissingDataException
import io.reactivex.Single
import usecase.CollageLoadResult

class CollageLoader(private val pathPreparer: CollagePathPreparer, private val imagesLoader: ImagesBitmapLoader) {
    /**
     * Copies and loads the new images. A new image count needs a layout for that count (the first one
     * listed); with none, MissingDataException.
     */
    fun loadCollageState(oldImages: List<String>, newImages: List<String>): Single<CollageLoadResult> = Single.fromCallable {
        val paths = newImages.map { pathPreparer.prepareImageFile(it).blockingGet() }
        val pieces = paths.map { CollagePieceState(imagePath = it) }
        val drawables = imagesLoader.loadDrawables(paths)
        if (oldImages.size == newImages.size) {
            CollageLoadResult.DefaultCollageState(pieces, drawables)
        } else {
            val layout = CollageRepository.loadCollage(App.instance, newImages.size).firstOrNull() ?: throw MissingDataException()
            CollageLoadResult.LayoutCollageState(pieces, drawables, layout)
        }
    }
}
