package usecase

import android.graphics.drawable.Drawable
import app.collage.state.CollagePieceState
import layouts.CollageLayout

/** The pieces loaded for a collage, with their images in the same order; a new image count also brings a new layout. */
sealed class CollageLoadResult(val pieces: List<CollagePieceState>, val drawables: List<Drawable>) {
    class DefaultCollageState(pieces: List<CollagePieceState>, drawables: List<Drawable>) : CollageLoadResult(pieces, drawables)
    class LayoutCollageState(pieces: List<CollagePieceState>, drawables: List<Drawable>, val layout: CollageLayout) :
        CollageLoadResult(pieces, drawables)
}
