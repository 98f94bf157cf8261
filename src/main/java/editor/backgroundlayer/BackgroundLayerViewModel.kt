/*
 * Loads the background category list and turns a picked image path into a file for the fragment,
 * running both on the io scheduler and delivering on the ui scheduler. Results reach the fragment
 * through categoriesLiveData and the one-shot resultEvent. All subscriptions are kept in one
 * CompositeDisposable, which is cleared in onCleared.
 */
package editor.backgroundlayer

import app.editor.render.AppSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.editor.render.ItemListFactory
import app.state.loader.LayerFileLoader
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI

class BackgroundLayerViewModel : BindViewModel() {

    sealed class Result {

        data class Success(val id: String, val filePath: String) : Result()

        object FailureResult : Result()

    }

    val categoriesLiveData = ILiveData<List<LayerUI.Category>>()

    /**
     * Starts as true before any load and is posted false in doFinally, on success and on error
     * alike.
     */
    val loadingLiveData = ILiveData<Boolean>(true)

    val resultEvent = ILiveEvent<Result>()

    /**
     * Created on the first call to loadImage.
     */
    private val repository: LayerFileLoader by lazy { createRepository() }

    private fun createRepository(): LayerFileLoader {
        return LayerFileLoader()
    }

    private var disposables = CompositeDisposable()

    companion object {

    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun loadCategories() {
        // work on the io scheduler, results on the ui scheduler
        val disposable = ItemListFactory.layerCategories()
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe {
                loadingLiveData.post(true)
            }
            .doFinally {
                loadingLiveData.post(false)
            }
            .subscribe(
                {
                    categoriesLiveData.post(it)
                },
                {
                    // A failed load only prints the error, and categoriesLiveData keeps its last
                    // value.
                    it.printStackTrace()
                }
            )

        disposables.add(disposable)
    }

    fun loadImage(path: String) {
        // work on the io scheduler, results on the ui scheduler
        val disposable = repository.loadLayerFile(path)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                // Every loaded file is reported under the same fixed id, together with its
                // absolute path.
                resultEvent.post(Result.Success("gallery_image_id", it.absolutePath))
            }, {
            it.printStackTrace()
            // The fragment shows an error toast for this result.
            resultEvent.post(Result.FailureResult)
        })


        disposables.add(disposable)
    }

}
