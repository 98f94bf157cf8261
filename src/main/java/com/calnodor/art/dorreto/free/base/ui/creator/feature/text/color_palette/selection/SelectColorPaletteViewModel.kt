/*
 * Holds the color list for the palette picker and the palette being built. It loads colors and
 * saves the palette through App.dataResponse with Rx, running the work on the computation
 * scheduler and delivering results on the UI scheduler. The fragment reports each pick through
 * onColorSelected, which updates currentColorPalette and a map from palette slot to grid position.
 * On teardown the fragment calls saveColorPalette, passing one callback for reset and one for
 * success. Subscriptions are collected in a CompositeDisposable that is disposed in onCleared.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.selection

import com.base.entities.BaseEntity
import com.base.entities.livedata.ILiveData
import com.base.entities.livedata.ISingleLiveData
import com.base.extensions.has
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.entities.ColorPalette
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SelectColorPaletteViewModel : BindViewModel() {
    val colorPaletteDataList = ISingleLiveData<List<BaseEntity>>()
    val currentColorPalette = ILiveData<List<Color>>()
    /**
     * Text color state captured from the sticker before editing; stays null if the selected
     * sticker was not a text sticker.
     */
    var backupStateTextColor: StateTextColor? = null

    /**
     * Holds only the most recent subscription, because each new one replaces it; every
     * subscription also goes into disposables.
     */
    private var disposable: Disposable? = null
    private val disposables = CompositeDisposable()

    // key: palette index; value: color index
    private val hashMapPaletteToColorIndex = HashMap<Int, Int>()

    fun backupCurrentColorPalette(stateTextColor: StateTextColor) {
        backupStateTextColor = stateTextColor
    }

    fun loadColor() {
        App.dataResponse.getListColor(ColorType.COLOR_PALETTE)
                .subscribeOn(RxSchedulerHelper.computationScheduler)
                .observeOn(RxSchedulerHelper.uiScheduler)
                .subscribe(object : Consumer<List<BaseEntity>> {
                    override fun accept(colors: List<BaseEntity>) {
                        colorPaletteDataList.post(colors)
                    }
                }) {
                    // errors are ignored
                }
                ?.let {
                    disposable = it
                    disposables.add(it)
                }
    }

    override fun onCleared() {
        // Disposes the subscriptions so their callbacks do not run after the view model is
        // cleared.
        disposable?.dispose()
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Returns -1 when the slot never received a color, for example slot 3 before any pick was made
     * in it.
     */
    fun getColorPosForPaletteIndex(paletteIndex: Int): Int = hashMapPaletteToColorIndex[paletteIndex] ?: -1

    /**
     * The slot map and the palette list are updated together. The current list is copied rather
     * than changed in place. When has does not report paletteIndex as present, the color is
     * appended at the end rather than placed at paletteIndex, so an empty palette picked at slot 2
     * becomes a one-color list.
     */
    fun onColorSelected(paletteIndex: Int, color: Color, colorIndex: Int) {
        hashMapPaletteToColorIndex[paletteIndex] = colorIndex
        currentColorPalette.change { currentList ->
            val changedList = (currentList?.toMutableList() ?: ArrayList())
            if (changedList.has(paletteIndex)) {
                changedList[paletteIndex] = color
            } else {
                changedList.add(color)
            }
            changedList
        }
    }

    fun saveColorPalette(actionResetColorPalette: () -> Unit, actionCreated: () -> Unit) {
        // With no palette value at all, neither callback runs.
        currentColorPalette.get()?.let {
            // With one picked color, 1 < 2, so the backup is restored instead of saving.
            if (it.size < SelectColorPaletteFragment.MIN_SIZE_COLOR_PALETTE) {
                actionResetColorPalette()
            } else {
                App.dataResponse.saveColorPalette(ColorPalette(it, true))
                        .subscribeOn(RxSchedulerHelper.computationScheduler)
                        .observeOn(RxSchedulerHelper.uiScheduler)
                        .subscribe(object : Consumer<Boolean?> {
                            override fun accept(b: Boolean?) {
                                actionCreated()
                            }
                        }) {
                            // on error the palette is not saved, so reset it
                            actionResetColorPalette()
                        }
                        ?.let {
                            // Kept in disposables so onCleared cancels a save that is still
                            // running.
                            disposable = it
                            disposables.add(it)
                        }
            }
        }
    }
}
