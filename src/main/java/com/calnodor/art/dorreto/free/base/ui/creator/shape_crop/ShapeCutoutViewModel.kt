package com.calnodor.art.dorreto.free.base.ui.creator.shape_crop

import Pa.p_2
import Sa.a_2
import Sa.b_2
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

    /**
     * Work started here or passed to addDisposable is disposed in onCleared.
     */
    private val disposables = a_2()

    fun addDisposable(disposable: b_2) {
        disposables.a(disposable)
    }

    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }

    fun loadTransition(transition: TransitionData.NewEdit) {
        imagePath.post(transition.imageFilePath)
        val disposable = ItemListFactory.shapeCutoutItems()
            .A(AppSchedulers.computationScheduler)
            .t(AppSchedulers.uiScheduler)
            .j { loadingEvent.post(true) }
            .h { loadingEvent.post(false) }
            .y({
                shapeItems.post(it)
                // The first item's shape is shown at once; an empty list makes first() throw.
                prepareShape(it.first().data.assetFilePath)
            }, Throwable::printStackTrace)

        disposables.a(disposable)
    }

    fun prepareShape(path: String) {
        // An undecodable file throws, which is only printed; shapeEvent is not posted, so the
        // shown shape stays.
        val disposable = p_2.p {
            val bitmap = BitmapLoader.decodeFile(path)
                ?: throw IllegalStateException("Can't create shape from path: $path")
            PrepareShapeData(bitmap)
        }
            .A(AppSchedulers.ioScheduler)
            .t(AppSchedulers.uiScheduler)
            .y({
                shapeEvent.post(it)
            }, Throwable::printStackTrace)

        disposables.a(disposable)
    }
}
