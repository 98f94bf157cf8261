/*
 * Renders a text template preview bitmap when the Single is subscribed. A new renderer is set up
 * with the template's style, the text, the seed and the screen size, then drawn with the given
 * color source. A null render result becomes onError.
 */
package app.state.loader

import io.reactivex.Single
import android.graphics.Bitmap
import app.screen.ScreenSize
import colors.ColorSource
import colors.TextBitmapRenderer
import text.TextStyleFactory
import text.styles.TextType

class TextThumbnailRenderer {
    private fun renderThumbnailBitmap(
        textTemplate: TextType,
        lineSpace: Float,
        text: String,
        seed: Long,
        renderColor: ColorSource,
        isSmallSize: Boolean
    ): Bitmap {
        val thumbnailRenderer = TextBitmapRenderer()
        thumbnailRenderer.setup(
            TextStyleFactory.createStyle(textTemplate)?.apply { setLineSpacing(lineSpace) },
            text,
            seed,
            ScreenSize.width(),
            ScreenSize.height()
        )
        return thumbnailRenderer.render(renderColor, isSmallSize)
            ?: throw Exception("Error while generate text template thumbnail")
    }

    fun loadTextThumbnail(
        text: String,
        seed: Long,
        renderColor: ColorSource,
        type: TextType,
        isSmallSize: Boolean,
        lineSpace: Float
    ): Single<Bitmap> {
        // The public parameter order differs from renderThumbnailBitmap's, so the arguments are
        // rearranged here; keep the positions aligned when changing either signature.
        return Single.fromCallable {
            renderThumbnailBitmap(
                type,
                lineSpace,
                text,
                seed,
                renderColor,
                isSmallSize
            )
        }
    }
}
