/*
 * Holds the drawing screen's state and runs two RxJava conversions off the main thread. On entry,
 * stored BrushData becomes BrushEntity objects for the view. On save, the view's entities become
 * BrushData wrapped in ResultAlnoZa. Both run on the computation scheduler, deliver on the UI
 * scheduler and post into ILiveEvent fields that the activity observes. Every subscription goes
 * into one CompositeDisposable, which is cleared in onCleared so that a pending conversion stops
 * when the view model ends. Each call to applyTransitionData starts a fresh load.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.hand_draw

import com.base.livedata.ILiveData
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.entities.type.BrushType
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import app.brush.BrushEntity
import model.rotation.Rotation
import app.editor.render.AppSchedulers
import brush.transform.BrushDataConverter
import brush.transform.BrushEntityConverter
import brush.transform.EntityBrushDataConverter

class AlnoZaViewModel : BindViewModel() {

    val undoEnabled = ILiveData<Boolean>()
    val redoEnabled = ILiveData<Boolean>()

    /**
     * setBrushType compares against this value, so picking LINE as the first choice is ignored.
     */
    val brushType = ILiveData<BrushType>(BrushType.LINE)
    val backgroundType = ILiveData<CreatorBackgroundType>()
    private val rotation = ILiveData<Rotation?>()
    val resultBackground: ILiveData<Rotation?> get() = rotation

    val brushData = ILiveEvent<BrushData>()
    val brushSize = ILiveEvent<Float>()
    val resultData = ILiveEvent<TransitionData.ResultAlnoZa>()
    val brushList = ILiveEvent<List<BrushEntity>>()
    val loadingState = ILiveEvent<Boolean>()

    val brushDataMap = HashMap<BrushType, BrushData>()

    /**
     * Lazy, so the converter is built only on the first save.
     */
    private val repository: BrushDataConverter by lazy { createBrushRepository() }

    private val disposables = CompositeDisposable()

    /**
     * ResultAlnoZa carries no background or rotation, so nothing is posted for it.
     */
    private fun postTransitionState(transitionData: TransitionData) {
        val pair = when (transitionData) {
            is TransitionData.NewAlnoZa -> Pair(transitionData.backgroundType, transitionData.rotation)
            is TransitionData.EditAlnoZa -> Pair(transitionData.backgroundType, transitionData.rotation)
            is TransitionData.ResultAlnoZa -> return
        }

        rotation.post(pair.second)
        backgroundType.post(pair.first)
    }

    /**
     * Anything other than EditAlnoZa converts an empty list. The view therefore still receives a
     * brush list, and the loading state still turns on and off.
     */
    private fun loadBrushes(transitionData: TransitionData) {
        // doOnSubscribe posts loading true before conversion starts. Both the success path and the
        // error path post false, so the dialog closes either way.
        val disposable = BrushEntityConverter()
            .convert((transitionData as? TransitionData.EditAlnoZa)?.listBrushData ?: listOf())
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { onLoadStarted(it) }
            .subscribe(
                { onBrushesLoaded(it) },
                { onLoadBrushesError(it) })
        // Kept so that onCleared can dispose a load still running.
        disposables.add(disposable)
    }

    private fun onBrushesLoaded(brushList: List<BrushEntity>) {
        this.brushList.post(brushList)
        loadingState.post(false)
    }

    private fun onLoadBrushesError(error: Throwable) {
        loadingState.post(false)
        error.printStackTrace()
    }

    private fun onLoadStarted(disposable: Disposable) {
        loadingState.post(true)
    }

    private fun onResultError(error: Throwable) {
        error.printStackTrace()
    }

    private fun createBrushRepository(): EntityBrushDataConverter {
        return EntityBrushDataConverter()
    }

    fun applyTransitionData(transitionData: TransitionData) {
        postTransitionState(transitionData)
        loadBrushes(transitionData)
    }

    fun saveBrushList(listBrush: List<BrushEntity>) {
        // No loading state is shown while saving. On failure nothing is posted to resultData, so
        // the activity does not finish.
        val disposable = repository
            .convert(listBrush)
            .map { TransitionData.ResultAlnoZa(listBrushData = it) }
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ resultData.post(it) }, { onResultError(it) })
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every pending conversion but leaves the container usable.
        disposables.clear()
    }
}
