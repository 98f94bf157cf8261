/*
 * Maps a ratio preset to a canvas whose longer side is LONG_SIDE pixels and remembers it, so each
 * result also carries the size the previous call produced. Presets absent from RATIOS reuse the
 * current size's own proportions.
 */
package processor

import android.util.Size
import app.aspectratio.AspectRatio
import io.reactivex.Single

/**
 * The fit canvas for a ratio preset, its long side LONG_SIDE; the preset's name gives its width to
 * height. The free preset keeps the current canvas.
 */
class FitProcessor {
    /**
     * Starts square, so the first result's previous size is 1080 by 1080.
     */
    private var current = Size(LONG_SIDE, LONG_SIDE)

    fun calculate(aspectRatio: AspectRatio): Single<AspectRatioResult> = Single.fromCallable {
        val (w, h) = RATIOS[aspectRatio] ?: (current.width.toFloat() to current.height.toFloat())
        // The shorter side is truncated: 4 to 5 gives 864 by 1080, and 1200 to 630 gives 1080 by
        // 567.
        val size = if (w >= h) Size(LONG_SIDE, (LONG_SIDE * h / w).toInt()) else Size((LONG_SIDE * w / h).toInt(), LONG_SIDE)
        // The result captures the old size before current is replaced, and this runs only when the
        // Single is subscribed.
        AspectRatioResult(size, current).also { current = size }
    }

    private companion object {
        const val LONG_SIDE = 1080
        val RATIOS = mapOf(
            AspectRatio.ASPECT_INS_1_1 to (1f to 1f), AspectRatio.ASPECT_INS_4_5 to (4f to 5f),
            AspectRatio.ASPECT_INS_STORY to (9f to 16f), AspectRatio.ASPECT_5_4 to (5f to 4f),
            AspectRatio.ASPECT_3_4 to (3f to 4f), AspectRatio.ASPECT_4_3 to (4f to 3f),
            AspectRatio.ASPECT_FACE_POST to (1200f to 630f), AspectRatio.ASPECT_FACE_COVER to (820f to 312f),
            AspectRatio.ASPECT_PIN_POST to (2f to 3f), AspectRatio.ASPECT_3_2 to (3f to 2f),
            AspectRatio.ASPECT_9_16 to (9f to 16f), AspectRatio.ASPECT_16_9 to (16f to 9f),
            AspectRatio.ASPECT_1_2 to (1f to 2f), AspectRatio.ASPECT_YOU_COVER to (16f to 9f),
            AspectRatio.ASPECT_TWIT_POST to (2f to 1f), AspectRatio.ASPECT_TWIT_HEADER to (3f to 1f),
            AspectRatio.ASPECT_A_4 to (210f to 297f), AspectRatio.ASPECT_A_5 to (148f to 210f)
        )
    }
}
