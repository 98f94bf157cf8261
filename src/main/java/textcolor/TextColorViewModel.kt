/*
 * Holds the grid items, the colors chosen for each palette slot and the event that signals a saved
 * palette. loadPalette builds the items on the computation scheduler and posts them on the UI
 * scheduler. updateColor records a color per slot and republishes the whole list. savePalette
 * persists the palette; on success it sets modified and posts the event. Every subscription is
 * added to disposables, which onCleared disposes.
 */
package textcolor

import app.catalog.CustomColorPaletteRepository
import app.color.ColorType
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.data.Color
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TextColorViewModel : BindViewModel() {
    val paletteItems = ILiveData<List<BaseEntity>>()
    val colors = ILiveData<List<Color>>()
    val paletteSavedEvent = ILiveEvent<Unit>()

    /**
     * One color per slot, and a repeated slot overwrites its color. The values are published in
     * the map's iteration order, not in the order they were picked.
     */
    private val colorsByPosition = hashMapOf<Int, Color>()

    /**
     * Becomes true only after a successful save.
     */
    val isModified
        get() = modified

    var stateTextColor: StateTextColor? = null

    private var modified = false

    /**
     * Holds whichever subscription started last, load or save.
     */
    private var saveDisposable: Disposable? = null

    private val disposables = CompositeDisposable()

    /**
     * If slot 1 holds a color, this returns the index of the first ColorUI.Item with the same
     * value and skips titles and custom entries. It returns -1 if the slot is empty, nothing
     * matches or no items are loaded.
     */
    fun findPosition(colorPosition: Int): Int {
        val currentColor = this.colorsByPosition[colorPosition]

        return paletteItems.get()?.indexOfFirst {
            if (it !is ColorUI.Item) return@indexOfFirst false

            currentColor?.let { colorValue ->
                it.data.value == colorValue.value
            } ?: false
        } ?: -1
    }

    fun loadPalette() {
        saveDisposable = ItemListFactory.colorItemsByType(ColorType.COLOR_PALETTE)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ onPaletteLoaded(it) }, { onLoadError(it) })
            .also { disposables.add(it) }
    }

    private fun onPaletteLoaded(items: List<BaseEntity>) {
        paletteItems.post(items)
    }

    /**
     * The failure is only printed, and paletteItems keeps its previous value.
     */
    private fun onLoadError(error: Throwable) {
        error.printStackTrace()
    }

    override fun onCleared() {
        // Disposes every subscription started by this view model.
        saveDisposable?.dispose()
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Setting slot 0 to red, slot 1 to blue and then slot 0 to green publishes a list holding
     * green and blue.
     */
    fun updateColor(colorPosition: Int, color: Color) {
        colorsByPosition[colorPosition] = color
        colors.post(colorsByPosition.values.toList())
    }

    fun savePalette(colorPalette: ColorPalette) {
        saveDisposable = CustomColorPaletteRepository.savePalette(colorPalette)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ onSaveSuccess() }, { ignoreSaveError(it) })
            .also { disposables.add(it) }
    }

    private fun onSaveSuccess() {
        // Set before the event is posted, so saveColor sees the palette as saved when the fragment
        // closes in response.
        modified = true
        paletteSavedEvent.post()
    }

    /**
     * A failed save leaves modified false and posts no event, so the editor stays open.
     */
    private fun ignoreSaveError(it: Throwable) {

    }
}
