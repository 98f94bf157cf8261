/*
 * Loads background items and prepares a chosen image file off the main thread, then publishes the
 * results to observers through backgrounds (the item list) and events (one-shot outcomes). Each
 * request is an Rx chain that runs on the io scheduler and delivers on the ui scheduler. Every
 * chain is held in one CompositeDisposable, so onCleared can cancel all pending requests at once.
 */
package app.collage.background

import app.background2.BackgroundType
import app.collage2.CollagePathPreparer
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import io.reactivex.disposables.CompositeDisposable

class BackgroundViewModel : BindViewModel() {
    /**
     * Created on first use by loadImage, so calling only loadBackgrounds never builds it.
     */
    private val repository by lazy { createRepository() }

    val backgrounds = ILiveData<List<BaseEntity>>()
    val events = ILiveEvent<ViewEvent>()
    private val disposables = CompositeDisposable()

    fun loadBackgrounds(backgroundType: BackgroundType) {
        // On error the failure is only logged, so backgrounds keeps its previous value.
        disposables.add(
            ItemListFactory.backgroundItems(backgroundType)
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({ items ->
                    backgrounds.post(items)
                }, ::logError)
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun loadImage(imagePath: String) {
        // Unlike loadBackgrounds, a failure here reaches observers as ViewEvent.Failure.
        disposables.add(
            repository.prepareImageFile(imagePath)
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({ filePath ->
                    events.post(ViewEvent.Success(filePath))
                }, {
                    it.printStackTrace()
                    events.post(ViewEvent.Failure)
                })
        )
    }

    private fun createRepository(): CollagePathPreparer {
        return CollagePathPreparer()
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    sealed class ViewEvent {
        data class Success(val imagePath: String) : ViewEvent()
        object Failure : ViewEvent()
    }
}
