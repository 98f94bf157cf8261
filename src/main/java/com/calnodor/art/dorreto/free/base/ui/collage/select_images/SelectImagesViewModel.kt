/*
 * Backs an image-picking screen. loadGallery builds the gallery items and the preselected list on
 * the io scheduler and reports progress through a string state: "stateLoad", then "stateMain" or
 * "stateError". addSelected and removeSelected edit the selection by copying the current list and
 * posting the copy. submitSelection turns the chosen items into their URI strings and emits
 * Success or Failed, with loading flags posted around the work. Every subscription goes into one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.calnodor.art.dorreto.free.base.ui.collage.select_images

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.SelectImagesUI
import selectdata.SelectImagesData
import selectdata.SelectedImagesTransitionData

class SelectImagesViewModel : BindViewModel() {

    val galleryItems = ILiveData<List<BaseEntity>>()
    val selectedImages = ILiveData<List<SelectImagesUI.SelectItem>>()
    val stateLiveData = ILiveData("stateLoad")
    val loadingEvent = ILiveEvent<Boolean>()
    val resultEvent = ILiveEvent<LoadResultEvent>()

    /**
     * Holds the loadGallery and submitSelection subscriptions so they can be disposed together.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposes pending work so callbacks stop posting to the live data once the ViewModel is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

    fun loadGallery(transitionData: SelectedImagesTransitionData?) {
        // With no transition data, the factory gets an empty list, so nothing starts preselected.
        ItemListFactory.selectImages(transitionData?.images ?: emptyList())
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { stateLiveData.post("stateLoad") }
            .subscribe({
                galleryItems.post(it.galleryItems)
                selectedImages.post(it.selectedImages)
                stateLiveData.post("stateMain")
            }, {
                it.printStackTrace()
                stateLiveData.post("stateError")
            }).also { disposables.add(it) }
    }

    fun submitSelection(listData: List<SelectImagesUI.SelectItem>) {
        // fromCallable runs buildResultData when subscribed, so its exception reaches the error
        // callback instead of the caller.
        Single.fromCallable { buildResultData(listData) }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { loadingEvent.post(true) }
            .doFinally { loadingEvent.post(false) }
            .subscribe({
                resultEvent.post(LoadResultEvent.Success(it))
            }, {
                // The count is the submitted list's size, so an empty selection gives Failed with
                // count 0.
                resultEvent.post(LoadResultEvent.Failed(listData.size, it))
            })
            .also { disposables.add(it) }
    }

    fun removeSelected(item: SelectImagesUI.SelectItem) {
        // A null current value counts as empty, and working on a copy means a new list is always
        // posted.
        val selectedImages = selectedImages.get()?.toMutableList() ?: mutableListOf()
        // Only the first equal item is removed, and a missing item leaves the list unchanged.
        selectedImages.remove(item)
        this.selectedImages.post(selectedImages)
    }

    fun addSelected(selectItem: SelectImagesUI.SelectItem) {
        val selectedImages = selectedImages.get()?.toMutableList() ?: mutableListOf()
        // No duplicate check is made, so adding the same item twice lists it twice.
        selectedImages.add(selectItem)
        this.selectedImages.post(selectedImages)
    }

    private fun buildResultData(list: List<SelectImagesUI.SelectItem>): SelectImagesData {
        // An empty selection is rejected here and ends up as a Failed event.
        if (list.isEmpty()) throw IllegalStateException()

        return SelectImagesData(list.map { it.data.uriString })
    }

    sealed class LoadResultEvent {
        data class Success(val resultData: SelectImagesData) : LoadResultEvent()
        data class Failed(val count: Int, private val exception: Throwable) : LoadResultEvent()
    }

    data class ImageDataLoad(
        val galleryItems: List<BaseEntity>,
        val selectedImages: List<SelectImagesUI.SelectItem>
    )
}
