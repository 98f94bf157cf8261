package editor.backgroundlayer

import app.editor.render.AppSchedulers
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
     * Starts true, so loading shows before the first load.
     */
    val loadingLiveData = ILiveData<Boolean>(true)

    val resultEvent = ILiveEvent<Result>()

    /**
     * Created on the first loadImage call.
     */
    private val repository: LayerFileLoader by lazy { createRepository() }

    private fun createRepository(): LayerFileLoader {
        return LayerFileLoader()
    }

    private var disposables = Sa.a_2()

    companion object {

    }

    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }

    fun loadCategories() {
        // work on the io scheduler, results on the ui scheduler
        val disposable = ItemListFactory.layerCategories()
            .A(AppSchedulers.ioScheduler)
            .t(AppSchedulers.uiScheduler)
            .k {
                loadingLiveData.post(true)
            }
            .h {
                loadingLiveData.post(false)
            }
            .y(
                {
                    categoriesLiveData.post(it)
                },
                {
                    it.printStackTrace()
                }
            )

        disposables.a(disposable)
    }

    fun loadImage(path: String) {
        // work on the io scheduler, results on the ui scheduler
        val disposable = repository.loadLayerFile(path)
            .A(AppSchedulers.ioScheduler)
            .t(AppSchedulers.uiScheduler)
            .y({
                // Every picked image gets this same fixed id.
                resultEvent.post(Result.Success("gallery_image_id", it.absolutePath))
            }, {
            it.printStackTrace()
            // Failures are still posted, so the fragment can show an error.
            resultEvent.post(Result.FailureResult)
        })


        disposables.a(disposable)
    }

}
