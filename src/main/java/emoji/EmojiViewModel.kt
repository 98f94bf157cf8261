/*
 * Loads the emoji item list on the io scheduler and publishes it to items. On selection, it
 * fetches the emoji's file through the image source and decodes it, scaled to the screen size,
 * into a non-editable asset BitmapProvider. The outcome is reported as Success or Failed through
 * resultEvent. Every subscription is kept in one CompositeDisposable, which is cleared when the
 * view model is cleared.
 */
package emoji

import io.reactivex.disposables.CompositeDisposable
import app.background.FileFetcher
import app.background.ImageSource
import app.bitmap.BitmapLoader
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import provider.BitmapProvider
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import app.screen.ScreenSize

class EmojiViewModel : BindViewModel() {

  companion object {

    private fun createRepository() = FileFetcher()

  }

  sealed class EmojiResult {
    data class Success(val provider: BitmapProvider) : EmojiResult()
    data class Failed(val throwable: Throwable) : EmojiResult()
  }

  /**
   * The file fetcher is created on first use, that is, on the first selectEmoji call.
   */
  private val repository: ImageSource by lazy { createRepository() }
  private val disposables = CompositeDisposable()

  val items: ILiveData<List<BaseEntity>> = ILiveData()
  val resultEvent: ILiveEvent<EmojiResult> = ILiveEvent()

  /**
   * A load error is only printed. items keeps its previous value and no result event is posted.
   */
  fun loadEmojis() {
    disposables.add(
      ItemListFactory.emojiItems()
        .subscribeOn(AppSchedulers.ioScheduler)
        .observeOn(AppSchedulers.uiScheduler)
        .subscribe(
          { onSuccess ->
            items.post(onSuccess)
          },
          { throwable ->
            throwable.printStackTrace()
          })
    )
  }

  override fun onCleared() {
    // Disposes any load or fetch that is still pending, so its callbacks cannot post after the
    // view model is gone.
    disposables.clear()
    super.onCleared()
  }

  /**
   * Decoding runs on the computation scheduler. A null decode is turned into an
   * IllegalStateException inside map, so it reaches the error callback and becomes Failed, the
   * same way fetch errors do.
   */
  fun selectEmoji(path: String) {
    disposables.add(
      repository.fetch(path)
        .map { file ->
          BitmapLoader.decodeFile(file.absolutePath, ScreenSize.width(), ScreenSize.height())
            ?.let {
              BitmapProvider(
                editable = false,
                isAsset = true,
                path = file.absolutePath,
                isTextColor = false,
                bitmap = it
              )
            }
            ?: throw IllegalStateException("Can't create drawable from path: ${file.absolutePath}")
        }
        .subscribeOn(AppSchedulers.computationScheduler)
        .observeOn(AppSchedulers.uiScheduler)
        .subscribe(
          { onSuccess ->
            resultEvent.post(EmojiResult.Success(onSuccess))
          },
          { throwable ->
            resultEvent.post(EmojiResult.Failed(throwable))
          })
    )
  }
}
