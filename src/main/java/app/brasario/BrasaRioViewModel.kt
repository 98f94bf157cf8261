/*
 * Holds the state behind a screen that colors text one character at a time. updateColors builds a
 * color array with one entry per character. Each applyColor call then paints a range of that array
 * on the io scheduler, folds the array into runs and posts the result to brasaRioEvent on the ui
 * scheduler. loadEntities separately loads the COLOR_WORD items into entitiesData. applyColor
 * needs updateColors to have run first, and onCleared disposes the Rx subscriptions.
 */
package app.brasario

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import android.graphics.Color
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import app.color.ColorType
import app.util.colorArray
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.BrasaRioText
import com.calnodor.art.dorreto.free.base.state.entities.SpanInfo
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor

class BrasaRioViewModel : BindViewModel() {

    /**
     * Receives the COLOR_WORD item list once loadEntities succeeds; a failure is only printed and
     * nothing is posted.
     */
    val entitiesData = ILiveData<List<BaseEntity>>()

    val brasaRioEvent = ILiveEvent<BrasaRioText>()

    val isLoading = ILiveData<Boolean>()

    private var colorDisposable: Disposable? = null
    private var loadDisposable: Disposable? = null
    /**
     * One color per character. updateColors replaces the whole array, while every applyColor edits
     * it in place, so earlier ranges stay painted.
     */
    private var colors: IntArray? = null

    fun loadEntities() {
        loadDisposable = ItemListFactory.colorItemsByType(ColorType.COLOR_WORD)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(::postEntities, ::logEntitiesError)
    }

    private fun postEntities(entities: List<BaseEntity>) {
        entitiesData.post(entities)
    }

    private fun logEntitiesError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun updateColors(textLength: Int, state: StateTextColor) {
        colors = colorArray(state, textLength)
    }

    fun applyColor(start: Int, end: Int, color: Int) {
        // Errors from createBrasaRioText reach logColorError and post no event, for example when
        // colors is missing or end is past the array length.
        colorDisposable = Single.fromCallable<BrasaRioText> { createBrasaRioText(start, end, color) }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(::postBrasaRio, ::logColorError)
    }

    private fun createBrasaRioText(start: Int, end: Int, color: Int): BrasaRioText {
        colors?.let { colors ->
            (start until end).forEach { colors[it] = color }
            return createBrasaRioTextByType<BrasaRioText>(colors).apply {
                cursorStartIndex = start
                // Inclusive index of the last painted character, so painting 2 until 5 gives a
                // cursor from 2 to 4.
                cursorEndIndex = end - 1
            }
        } ?: throw IllegalStateException("Color data is null")
    }

    private inline fun <reified T : Any> createBrasaRioTextByType(colors: IntArray): T {
        return when (T::class) {
            // Only the first color is kept, or black when the array is empty.
            ColorText::class -> ColorText(colors.getOrElse(0) { Color.BLACK }) as T
            BrasaRioText::class -> {
                // Splits the colors into runs of the same color
                val spans = mutableListOf<SpanInfo>()
                if (colors.isNotEmpty()) {
                    var start = 0
                    // A single pass closes a run when the color changes and closes the last run at
                    // the final index. For example, [R,R,G,G,G,B] gives (0,2,R), (2,5,G) and
                    // (5,6,B), with exclusive ends, and an empty array gives no spans.
                    colors.indices.forEach {
                        val color = colors[start]
                        if (colors[it] != color) {
                            spans.add(SpanInfo(start, it, color))
                            start = it
                        }
                        if (it == colors.size - 1) {
                            spans.add(SpanInfo(start, colors.size, colors[start]))
                        }
                    }
                }
                BrasaRioText(spans) as T
            }
            else -> throw IllegalStateException("Not supported yet")
        }
    }

    private fun postBrasaRio(brasaRioText: BrasaRioText) {
        brasaRioEvent.post(brasaRioText)
    }

    private fun logColorError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    override fun onCleared() {
        colorDisposable?.dispose()
        loadDisposable?.dispose()
        super.onCleared()
    }
}
