/*
 * Deletes an image through GalleryRepository, then reloads the folder items and publishes the
 * count, the list and a screen state name through live data. Each Rx chain works on the io
 * scheduler, delivers on the ui scheduler and sits in one CompositeDisposable that onCleared
 * disposes.
 */
package app.upload

import io.reactivex.disposables.CompositeDisposable
import android.net.Uri
import app.catalog.GalleryRepository
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel

class ImportViewModel : BindViewModel() {
    val state = ILiveData<String>("stateLoad")
    val items = ILiveData<List<BaseEntity>>()
    val count = ILiveData<Int>(0)
    val resultEvent = ILiveEvent<Boolean>()
    val completeEvent = ILiveEvent<Unit>()

    private val disposables = CompositeDisposable()

    fun importFile(fileUri: Uri) {
        disposables.add(
            GalleryRepository.deleteImage(fileUri)
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({
                    // Passing true skips posting stateLoad, so the reload runs behind whatever is
                    // shown; completeEvent is posted as soon as the reload starts, not when it
                    // finishes.
                    loadItems(true)
                    completeEvent.post()
                }, {
                    // On failure nothing reloads and completeEvent is not posted.
                    it.printStackTrace()
                })
        )
    }

    fun loadItems(loading: Boolean) {
        disposables.add(
            ItemListFactory.folderItems()
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .doOnSubscribe {
                    // The loading state is only shown when not already reloading
                    if (!loading) {
                        state.post("stateLoad")
                    }
                }
                .subscribe({
                    // The count is posted even when the list is empty.
                    count.post(it.first)
                    // On an empty result the items list keeps its previous value; only the state
                    // changes, and the empty state hides the list.
                    if (it.second.isEmpty()) {
                        this.state.post("stateEmpty")
                    } else {
                        this.items.post(it.second)
                        this.state.post("stateMain")
                    }
                }, {
                    it.printStackTrace()
                    this.state.post("stateError")
                })
        )
    }

    override fun onCleared() {
        // Disposing cancels any pending delete or load, so no callback posts after clearing.
        disposables.dispose()
        super.onCleared()
    }
}
