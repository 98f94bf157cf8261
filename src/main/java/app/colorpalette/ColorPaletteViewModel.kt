/*
 * Holds the palette list for the color palette panel and runs each repository change as an Rx
 * chain off the UI thread. Every load, save or delete ends by asking ItemListFactory for the whole
 * list again and posting it to palettes, and saves and deletes also fire refreshEvent so the panel
 * can redo its selection. Errors are only printed, which leaves the last posted list in place. All
 * subscriptions sit in one CompositeDisposable that is cleared with the view model.
 */
package app.colorpalette

import io.reactivex.disposables.CompositeDisposable
import app.catalog.CustomColorPaletteRepository
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette

class ColorPaletteViewModel : BindViewModel() {


  /**
   * Loading data state
   */
  val loadingState = ILiveData<Boolean>()

  /**
   * Palettes
   */
  val palettes = ILiveData<List<BaseEntity>>()

  /**
   * Refresh event
   */
  val refreshEvent = ILiveEvent<Unit>()

  /**
   * Disposables
   */
  private val disposables = CompositeDisposable()

  /**
   * Load palettes
   */
  fun loadPalettes() {
    // The list is built on the computation scheduler and delivered on the UI scheduler before it
    // is posted.
    disposables.add(ItemListFactory.colorPaletteItems()
      .subscribeOn(AppSchedulers.computationScheduler)
      .observeOn(AppSchedulers.uiScheduler)
      .subscribe(this::updatePalettes, this::onLoadError))
  }

  /**
   * Update palettes
   */
  private fun updatePalettes(list: List<BaseEntity>) {
    palettes.post(list)
  }

  /**
   * On load error
   */
  private fun onLoadError(e: Throwable) {
    e.printStackTrace()
  }

  /**
   * Save palette
   */
  fun savePalette(colorPalette: ColorPalette) {
    // toSingleDefault turns the completed save into a Single so that flatMap can chain the reload;
    // the Boolean it carries is not read.
    disposables.add(CustomColorPaletteRepository.savePalette(colorPalette)
      .toSingleDefault(true)
      .flatMap {
        requestPalettesAfterSave(it)
      }
      .subscribeOn(AppSchedulers.computationScheduler)
      .observeOn(AppSchedulers.uiScheduler)
      .subscribe(this::onPaletteSaved, this::onSaveError))
  }

  /**
   * Request palettes
   */
  private fun requestPalettesAfterSave(it: Boolean) = ItemListFactory.colorPaletteItems()

  /**
   * On palette saved
   */
  private fun onPaletteSaved(list: List<BaseEntity>) {
    palettes.post(list)
    refreshEvent.post()
  }

  /**
   * On save error
   */
  private fun onSaveError(e: Throwable) {
    e.printStackTrace()
  }

  override fun onCleared() {
    // Clearing disposes pending chains so that no callback posts after the view model ends.
    disposables.clear()
    super.onCleared()
  }

  /**
   * Remove palette
   */
  fun updatePalette(item: ColorPalette) {
    // This deletes the palette from the repository, then reloads the list the same way as
    // savePalette.
    disposables.add(CustomColorPaletteRepository.deletePalette(item)
      .toSingleDefault(true)
      .flatMap {
        requestPalettesAfterUpdate(it)
      }
      .subscribeOn(AppSchedulers.computationScheduler)
      .observeOn(AppSchedulers.uiScheduler)
      .subscribe(this::onPaletteUpdated, this::onUpdateError))
  }

  /**
   * Request palettes
   */
  private fun requestPalettesAfterUpdate(it: Boolean) =
    ItemListFactory.colorPaletteItems()

  /**
   * On palette deleted
   */
  private fun onPaletteUpdated(list: List<BaseEntity>) {
    palettes.post(list)
    refreshEvent.post()
  }

  /**
   * On update error
   */
  private fun onUpdateError(e: Throwable) {
    e.printStackTrace()
  }
}
