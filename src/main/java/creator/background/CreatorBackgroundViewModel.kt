/*
 * Turns a chosen background type into a loaded background off the main thread and posts it to
 * backgroundEvent. Each selection adds its own subscription, so earlier loads are not cancelled
 * and results arrive in the order they complete. Failures only print a trace.
 */
package creator.background

import app.state.loader.BackgroundCreator
import io.reactivex.disposables.CompositeDisposable
import app.editor.render.AppSchedulers
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground

class CreatorBackgroundViewModel : BindViewModel() {
    val backgroundEvent = ILiveEvent<StateBackground>()

    private val disposables = CompositeDisposable()

    fun selectBackground(backgroundType: CreatorBackgroundType) {
        disposables.add(BackgroundCreator.loadBackground(backgroundType)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                backgroundEvent.post(it)
            }) {
                it.printStackTrace()
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes every pending load, so no load posts after the view model is gone.
        disposables.clear()
    }
}
