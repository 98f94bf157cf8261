/*
 * Supplies the color list and renders preview bitmaps off the main thread, delivering results on
 * the UI scheduler. The list goes out through colors, and render outcomes go out once each through
 * events as Success or Error. Only the latest preview request stays subscribed. onCleared disposes
 * all work.
 */
package app.creator.colorfit

import android.graphics.Bitmap
import processor.AdjustProcessor
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.BackgroundSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ColorFitViewModel : BindViewModel() {
  //region RESULT
  sealed class Result {
    data class Success(val bitmap: Bitmap, val color: Int) : Result()
    /**
     * Carries no detail; the cause is only printed to the stack trace.
     */
    object Error : Result()
  }
  //endregion

  val colors = ILiveData<List<BaseEntity>>()
  val events = ILiveEvent<Result>()

  private val disposables = CompositeDisposable()
  /**
   * Kept apart from disposables because each loadPreview call replaces it.
   */
  private var disposable: Disposable? = null
  /**
   * The processor is created on the first loadPreview call.
   */
  private val repository by lazy { createRepository() }

  //region PREVIEW
  fun loadPreview(color: Int) {
    // Cancels any preview still rendering, so a slow earlier color cannot post after a newer one.
    // For example, tapping red then blue quickly posts only blue's Success.
    disposable?.dispose()
    disposable = repository.createBitmap(color)
      .subscribeOn(AppSchedulers.computationScheduler)
      .observeOn(AppSchedulers.uiScheduler)
      .subscribe({ bitmap -> postBitmap(color, bitmap) }, { onBitmapError(it) })
  }
  //endregion

  //region FUNCTIONS
  private fun postBitmap(color: Int, bitmap: Bitmap) {
    events.post(Result.Success(bitmap, color))
  }

  private fun onBitmapError(e: Throwable) {
    e.printStackTrace()
    events.post(Result.Error)
  }
  //endregion

  //region COLORS
  fun loadColors() {
    ItemListFactory.colorItems()
      .subscribeOn(AppSchedulers.computationScheduler)
      .observeOn(AppSchedulers.uiScheduler)
      .subscribe({ postColors(it) }, { logColorsError(it) })
      .also { disposables.add(it) }
  }

  private fun postColors(colors: List<BaseEntity>) {
    this.colors.post(colors)
  }

  private fun logColorsError(throwable: Throwable) {
    throwable.printStackTrace()
  }
  //endregion

  //region REPOSITORY
  private fun createRepository(): AdjustProcessor {
    return AdjustProcessor()
  }
  //endregion

  //region CLEANER
  override fun onCleared() {
    super.onCleared()

    disposable?.dispose()
    disposables.clear()
    // Holds the background that the fragment's cancel action restores.
    selectedBackground = null
  }
  //endregion

  var selectedBackground: BackgroundSource? = null
}
