/*
 * Loads the background store list off the main thread and publishes it together with a state
 * string, such as the "stateError" the fragment retries on. Both operations share one disposable
 * slot, so starting a load or a removal cancels whichever one is still running.
 */
package app.model

import app.editor.render.AppSchedulers
import io.reactivex.disposables.Disposable
import app.editor.render.ItemListFactory
import app.catalog.LocalFileRepository
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class BackgroundStoreViewModel : BindViewModel() {
    /**
     * This starts at "stateLoad" and later becomes "stateMain", "stateEmpty" or "stateError".
     */
    val stateLiveData = ILiveData<String>("stateLoad")
    val itemsLiveData = ILiveData<List<BaseEntity>>()

    private var disposable: Disposable? = null

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    fun loadStoreItems() {
        stateLiveData.post("stateLoad")
        disposable?.dispose()
        disposable = ItemListFactory.backgroundStoreItems()
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(
                {
                    itemsLiveData.post(it)
                    // An empty list posts the empty state instead of leaving an empty grid.
                    stateLiveData.post(if (it.isEmpty()) "stateEmpty" else "stateMain")
                },
                {
                    it.printStackTrace()
                    stateLiveData.post("stateError")
                }
            )
    }

    fun downloadBackground(filePath: String) {
        disposable?.dispose()
        // This removes the file, then loads a fresh list. On failure only the trace is printed,
        // and the state stays as it was.
        disposable = LocalFileRepository.removeFile(filePath)
            .toSingleDefault(true)
            .flatMap { ItemListFactory.backgroundStoreItems() }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                itemsLiveData.post(it)
                stateLiveData.post(if (it.isEmpty()) "stateEmpty" else "stateMain")
            }){
                it.printStackTrace()
            }
    }
}
