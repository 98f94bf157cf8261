/*
 * Renders text template thumbnails off the main thread and loads the template and colour lists the
 * panel shows. renderTemplate keeps only the newest render alive and reports each outcome through
 * resultEvent. loadTemplatesAndEntities fills both list holders and then fires dialogEvent. All
 * subscriptions are released in onCleared.
 */
package app.textedit

import android.graphics.Bitmap
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import app.state.loader.TextThumbnailRenderer
import app.state.mapper.toTextColorStyle
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.TextTemplateUI
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import app.color.ColorType
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import text.styles.TextType

class TextTemplateViewModel : BindViewModel() {

  sealed class TextTemplateResult {
    /**
     * Success echoes every render input alongside the bitmap, so the receiver can apply the result
     * without reading sticker state again. pushStep is carried through untouched.
     */
    data class Success(val text: String, val seed: Long, val color: StateTextColor, val type: TextType, val invert: Boolean, val bitmap: Bitmap, val lineSpacing: Float, val pushStep: Boolean) :
      TextTemplateResult()

    object Empty : TextTemplateResult()
  }

  val templatesLiveData = ILiveData<List<TextTemplateUI.Item>>()

  val entitiesLiveData = ILiveData<List<BaseEntity>>()

  val loadingLiveData = ILiveData(true)

  val doneLiveData = ILiveData(false)

  val dialogEvent = ILiveEvent<Unit>()

  val resultEvent = ILiveEvent<TextTemplateResult>()

  private val repository by lazy { createRepository() }

  private val compositeDisposable = CompositeDisposable()

  private var textDisposable: Disposable? = null

  private fun createRepository(): TextThumbnailRenderer {
    return TextThumbnailRenderer()
  }

  fun renderTemplate(text: String, seed: Long, color: StateTextColor, type: TextType, invert: Boolean, lineSpacing: Float, pushStep: Boolean = true) {
    // Disposing the previous render first means a superseded render never posts. With rapid seek
    // bar changes, only the last request reaches resultEvent.
    textDisposable?.dispose()
    textDisposable = repository.loadTextThumbnail(text, seed, color.toTextColorStyle(), type, invert, lineSpacing)
      .subscribeOn(AppSchedulers.poolScheduler)
      .observeOn(AppSchedulers.uiScheduler)
      .subscribe({ bitmap -> resultEvent.post(TextTemplateResult.Success(text, seed, color, type, invert, bitmap, lineSpacing, pushStep)) }, { e ->
        e.printStackTrace()
        // Any render failure is logged and then becomes Empty, so the fragment can show its
        // failure message.
        resultEvent.post(TextTemplateResult.Empty)
      })
  }

  private fun loadTemplates(): Pair<List<TextTemplateUI.Item>, List<BaseEntity>> {
    // Both blockingGet calls run inside fromCallable on the computation scheduler, so they wait
    // there rather than on the UI thread. An error from either one fails the whole load.
    return ItemListFactory.textTemplateItems().blockingGet() to ItemListFactory.colorItemsByType(ColorType.TEXT_TEMPLATE).blockingGet()
  }

  fun loadTemplatesAndEntities() {
    // doFinally posts loading false after either success or error.
    val subscription = Single.fromCallable { loadTemplates() }
      .subscribeOn(AppSchedulers.computationScheduler)
      .observeOn(AppSchedulers.uiScheduler)
      .doFinally { loadingLiveData.post(false) }
      .subscribe({ (items, entityItems) ->
        templatesLiveData.post(items)
        entitiesLiveData.post(entityItems)

        // dialogEvent is posted only after both lists are set, the order that
        // syncSelectionWithTemplate in the fragment relies on.
        dialogEvent.post()
      }, { e -> e.printStackTrace() })
    // Kept in compositeDisposable, apart from textDisposable, so onCleared also cancels a load
    // still in progress.
    compositeDisposable.add(subscription)
  }

  override fun onCleared() {
    compositeDisposable.clear()
    textDisposable?.dispose()
    super.onCleared()
  }
}
