/*
 * Holds the shape list, image path and event streams for the cutout screen and runs their loading
 * on Rx schedulers. loadTransition loads the items, then prepares the first shape; prepareShape
 * decodes a shape file into a bitmap posted through shapeEvent. Every subscription goes into one
 * CompositeDisposable that is cleared in onCleared.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.shape_crop

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import android.graphics.Bitmap
import app.bitmap.BitmapLoader
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.ShapeCutoutUI
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory

class ShapeCutoutViewModel() : BindViewModel() {

    data class PrepareShapeData(val bitmap: Bitmap)

    val shapeItems = ILiveData<List<ShapeCutoutUI.Item>>()
    val imagePath = ILiveData<String>()
    val shapeEvent = ILiveEvent<PrepareShapeData>()
    val loadingEvent = ILiveEvent<Boolean>()

    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        // clear disposes pending loads, including the save chain the activity adds, so none of
        // them deliver after the screen is gone.
        disposables.clear()
        super.onCleared()
    }

    fun loadTransition(transition: TransitionData.NewEdit) {
        imagePath.post(transition.imageFilePath)
        val disposable = ItemListFactory.shapeCutoutItems()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { loadingEvent.post(true) }
            .doFinally { loadingEvent.post(false) }
            .subscribe({
                shapeItems.post(it)
                // Assumes at least one item, because first() throws on an empty list.
                prepareShape(it.first().data.assetFilePath)
            }, Throwable::printStackTrace)

        disposables.add(disposable)
    }

    fun prepareShape(path: String) {
        val disposable = Single.fromCallable {
            val bitmap = BitmapLoader.decodeFile(path)
                ?: throw IllegalStateException("Can't create shape from path: $path")
            PrepareShapeData(bitmap)
        }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                shapeEvent.post(it)
            }, Throwable::printStackTrace)

        disposables.add(disposable)
    }
}
