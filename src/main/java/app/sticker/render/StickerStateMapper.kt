/*
 * Turns a saved StateWrapper into stickers for its text, bitmap, AlnoZa and text template states.
 * For each state it reuses a caller-supplied sticker whose state serializes to identical JSON.
 * Otherwise it preloads the state's images into BitmapCache and builds a new sticker. Each sticker
 * is paired with its layer position, and the pairs are sorted by that position before being
 * returned. Builders block on Rx calls, so mapping runs synchronously on the calling thread.
 */
package app.sticker.render

import android.graphics.Bitmap
import android.graphics.Color
import app.background.BorderRenderer
import app.bitmap.BitmapLoader
import app.bitmap2.BitmapCache
import app.alnoza.AlnoZaSticker
import app.sticker.BitmapSticker
import app.state.loader.TextThumbnailRenderer
import app.state.mapper.toTextColorStyle
import app.state.migration.StateSerializer
import app.text.sticker.TextSticker
import app.text.template.TextTemplateSticker
import brush.transform.BrushDataEntityConverter
import brush.transform.BrushEntityConverter
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.StateBitmapSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateAlnoZaSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import com.calnodor.art.dorreto.free.base.state.entities.StateTextSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTextTemplate
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import text.styles.TextType
import com.xiaopo.flying.sticker.Sticker

/**
 * The brush converter can be injected. By default a BrushEntityConverter turns AlnoZa brush data
 * into the list the sticker is built from.
 */
class StickerStateMapper(private val getBrushUseCase: BrushDataEntityConverter = BrushEntityConverter()) {

    /**
     * Creates stickers for every state in [state], sorted by layer position.
     *
     * @param state The configuration state containing sticker definitions
     */
    fun toStickers(state: StateWrapper) = toStickersReusing(state, emptyList())

    /**
     * Reuse is by value, so unchanged layers keep their instances. A candidate from reuseStickers
     * is returned as it is when its state's JSON equals a new state's JSON. reuseStickers is only
     * read, and two identical states both resolve to the same reused instance.
     */
    fun toStickersReusing(
        state: StateWrapper,
        reuseStickers: List<Sticker>
    ): List<Sticker> {
        val list = ArrayList<Pair<Int, Sticker>>()

        // Pairs are added in the order text, bitmap, AlnoZa, template. Because sortWith is stable,
        // stickers that share a layer position keep this order.
        list.addAll(mapTextStickers(state.listTextState, reuseStickers))
        list.addAll(mapBitmapStickers(state.listBitmapState, reuseStickers))
        list.addAll(mapAlnoZaStickers(state.listAlnoZaState, reuseStickers))
        list.addAll(mapTextTemplateStickers(state.listTextTemplateState, reuseStickers))

        // Example: text at position 2 and bitmap at 0 come out as bitmap, then text. A list of
        // zero or one pair is returned without sorting.
        if (list.size > 1) {
            list.sortWith(LayerPositionComparator())
        }
        return list.map { it.second }
    }

    private fun mapAlnoZaStickers(
        listAlnoZaState: List<StateAlnoZaSticker>,
        reuseStickers: List<Sticker>
    ): Collection<Pair<Int, Sticker>> {
        val listAlnoZaStateSize = listAlnoZaState.size

        val listPair = ArrayList<Pair<Int, Sticker>>(listAlnoZaStateSize)
        listAlnoZaState.forEach { alnoZaState ->
            val exist = reuseStickers.filterIsInstance<AlnoZaSticker>()
                .firstOrNull { StateSerializer.toJsonAny(it.state) == StateSerializer.toJsonAny(alnoZaState) }
            // An AlnoZa state always yields a sticker here, because createAlnoZaSticker has no
            // null result.
            val sticker = exist ?: createAlnoZaSticker(alnoZaState)
            listPair.add(alnoZaState.layerPosition to sticker)
        }
        return listPair
    }

    private fun mapTextStickers(
        listTextState: List<StateTextSticker>,
        reuseStickers: List<Sticker>
    ): List<Pair<Int, Sticker>> {
        val listTextStatePair = ArrayList<Pair<Int, Sticker>>(listTextState.size)
        listTextState.forEach { textState ->
            val existing = reuseStickers.filterIsInstance<TextSticker>()
                .firstOrNull { StateSerializer.toJsonAny(it.getState()) == StateSerializer.toJsonAny(textState) }
            // A text state is never skipped. An exception from createTextSticker leaves this
            // method and the whole mapping.
            val textSticker = existing ?: createTextSticker(textState)
            listTextStatePair.add(textState.layerPosition to textSticker)
        }
        return listTextStatePair
    }

    private fun mapTextTemplateStickers(
        listTextTemplateState: List<StateTextTemplate>,
        reuseStickers: List<Sticker>
    ): ArrayList<Pair<Int, Sticker>> {
        val listTextTemplatePair = ArrayList<Pair<Int, Sticker>>()
        listTextTemplateState.forEach {
            val existing = reuseStickers.filterIsInstance<TextTemplateSticker>()
                .firstOrNull { sticker -> StateSerializer.toJsonAny(sticker.state) == StateSerializer.toJsonAny(it) }
            val sticker = existing ?: createTextTemplateSticker(it)
            // A template whose preview could not be rendered gives null and is left out, so fewer
            // stickers than states may be returned.
            if (sticker != null)
                listTextTemplatePair.add(it.layerPosition to sticker)
        }
        return listTextTemplatePair
    }

    /**
     * Maps Bitmap sticker configurations to actual Bitmap stickers.
     * @return List of pairs: [layer position to sticker]
     */
    private fun mapBitmapStickers(
        listBitmapSticker: List<StateBitmapSticker>,
        reuseStickers: List<Sticker>
    ): List<Pair<Int, Sticker>> {
        val statePair = ArrayList<Pair<Int, Sticker>>()
        listBitmapSticker.forEach { state ->
            val exist = reuseStickers.filterIsInstance<BitmapSticker>()
                .firstOrNull { StateSerializer.toJsonAny(it.state) == StateSerializer.toJsonAny(state) }
            val sticker = exist ?: createBitmapSticker(state)
            // Null means the source bitmap failed to load or an error was thrown. That state is
            // omitted rather than shown empty.
            if (sticker != null)
                statePair += state.layerPosition to sticker
        }
        return statePair
    }

    private class LayerPositionComparator : Comparator<Pair<Int, Sticker>> {
        override fun compare(lhs: Pair<Int, Sticker>, rhs: Pair<Int, Sticker>) = compareValues(lhs.first, rhs.first)
    }

    private fun createTextSticker(textState: StateTextSticker): TextSticker {
        preloadImages(textState)
        return TextSticker.create(textState)
    }

    /**
     * Loads the sticker bitmap and, if a border is configured, renders its border.
     * Returns null when the bitmap can't be loaded.
     */
    private fun createBitmapSticker(sticker: StateBitmapSticker): BitmapSticker? {
        preloadImages(sticker)
        // Loading and border drawing share one try. An exception while drawing the border
        // therefore also discards the loaded bitmap, and the sticker is skipped.
        val (bitmapProcessingResult, borderBitmapResult) = try {
            val originalBitmap = BitmapLoader.loadScaled(
                sticker.path,
                sticker.bitmapWidth,
                sticker.bitmapHeight
            )
            val borderBitmap = originalBitmap?.let {
                // A border is drawn only when the width is positive and the color is not fully
                // transparent; otherwise the border bitmap is null. blockingGet waits for the
                // render on this thread.
                if (sticker.borderWidth > 0f && sticker.borderColor != Color.TRANSPARENT) {
                    BorderRenderer().createBorder(
                        it,
                        null,
                        sticker.borderWidth,
                        sticker.borderColor
                    )
                        .blockingGet().borderBitmap
                } else null
            }
            originalBitmap to borderBitmap
        } catch (e: Throwable) {
            null to null
        }
        return bitmapProcessingResult?.let {
            BitmapSticker.createFrom(sticker, bitmapProcessingResult, borderBitmapResult)
        }
    }

    private fun createTextTemplateSticker(template: StateTextTemplate): TextTemplateSticker? {
        preloadImages(template)
        val preview: Bitmap? = try {
            // An unknown template type gives no TextType and so no preview, which drops the
            // template.
            val textType = TextType.find(template.type)
            if (textType != null) {
                val textColorStyle = template.stateColor.toTextColorStyle()

                TextThumbnailRenderer().loadTextThumbnail(
                    template.text,
                    template.seed,
                    textColorStyle,
                    textType,
                    template.invert,
                    template.lineSpace
                ).blockingGet()
            } else null
        } catch (e: Throwable) {
            null
        }
        return preview?.let { TextTemplateSticker.create(template, it) }
    }

    private fun createAlnoZaSticker(sticker: StateAlnoZaSticker): AlnoZaSticker {
        preloadImages(sticker)
        // blockingGet waits for the brush conversion, and any error it raises is not caught here.
        val listBrushData = getBrushUseCase.convert(sticker.brushData).blockingGet()
        return AlnoZaSticker.createFrom(sticker, listBrushData)
    }

    /**
     * Warms BitmapCache with the image files a state refers to. These are gradient images for
     * text, bitmap and template colors, plus the text background, and the image paths of Bloom and
     * LineImage brushes. Any other type, including null, does nothing.
     */
    private fun preloadImages(state: Any?) {
        when (state) {
            is StateTextSticker -> {
                val textColor = state.stateTextColor
                if (textColor is ColorGradientText) {
                    cacheImage(textColor.gradientPath)
                }

                val backgroundColor = state.stateBackground.backgroundColor
                if (backgroundColor is ColorGradientText) {
                    cacheImage(backgroundColor.gradientPath)
                }
            }

            is StateBitmapSticker -> {
                val textColor = state.stateColor
                if (textColor is ColorGradientText) {
                    cacheImage(textColor.gradientPath)
                }
            }

            is StateAlnoZaSticker -> {
                state.brushData.forEach {
                    if (it is BrushData.Bloom) {
                        cacheImage(it.imagePath)
                    } else if (it is BrushData.LineImage) {
                        cacheImage(it.imagePath)
                    }
                }
            }

            is StateTextTemplate -> {
                val textColor = state.stateColor
                if (textColor is ColorGradientText) {
                    cacheImage(textColor.gradientPath)
                }
            }
        }
    }

    private fun cacheImage(path: String) {
        val cached = BitmapCache.get(path)
        // Only a cache miss triggers decoding. A file that fails to decode is not cached, so it is
        // tried again on the next call.
        if (cached == null) {
            val bitmap = BitmapLoader.decodeFile(path)
            if (bitmap != null) {
                BitmapCache.put(path, bitmap)
            }
        }
    }
}
