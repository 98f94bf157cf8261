package app.background3

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.editor.render.AppSchedulers
import app.state.loader.BackgroundCreator
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground

class BackgroundViewModel : BindViewModel() {

    //region LIVE EVENTS
    val messageEvent = ILiveEvent<String>()
    val backgroundEvent = ILiveEvent<StateBackground>()
    val flagEvent = ILiveEvent<Boolean>()
    //endregion

    private val disposables = CompositeDisposable()
    private var imageLoad: Disposable? = null

    /**
     * Errors are only printed; no message is posted.
     */
    fun loadImage(imageFilePath: String) {
        // Each load is added to disposables; a new load cancels the previous pending one, so only
        // the latest chosen image posts its background.
        imageLoad?.let { disposables.remove(it) }
        disposables.add(
            BackgroundCreator
                .loadBackground(CreatorBackgroundType.Image(imageFilePath))
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({ backgroundEvent.post(it) }, { it.printStackTrace() })
                .also { imageLoad = it }
        )
    }

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }
}
