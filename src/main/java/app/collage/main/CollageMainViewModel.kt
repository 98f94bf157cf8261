/*
 * Builds the list of main collage features off the UI thread and publishes it through
 * mainFeatures, holding the subscription until the view model is cleared.
 */
package app.collage.main

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.type.CollageFeature
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI
import app.editor.render.AppSchedulers

class CollageMainViewModel : BindViewModel() {
    private val disposables = CompositeDisposable()

    val mainFeatures = ILiveData<List<CollageFeatureUI.MainFeature>>()

    /**
     * Produces one MainFeature for each CollageFeature constant, in declaration order. A failure
     * is only printed, and mainFeatures then gets no new value.
     */
    fun loadFeatures() {
        Single.fromCallable { createMainFeatures() }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(::postFeatures, ::logError)
            .also(disposables::add)
    }

    /**
     * Clearing disposes any pending load, so it cannot post after the view model ends.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun createMainFeatures(): List<CollageFeatureUI.MainFeature> {
        return CollageFeature.values().map(CollageFeatureUI::MainFeature)
    }

    private fun postFeatures(data: List<CollageFeatureUI.MainFeature>) {
        mainFeatures.post(data)
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
