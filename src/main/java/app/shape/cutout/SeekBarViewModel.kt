package app.shape.cutout

import android.graphics.Bitmap
import app.bitmap.BitmapLoader
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/** The fit screen's shape panel: the shape list ("none" first), the size seek bar and the decoded shape. */
class SeekBarViewModel : BindViewModel() {

    sealed class ShapeCutoutResult {
        class ResultSuccess(val imagePath: String, val bitmap: Bitmap) : ShapeCutoutResult()
        object ResultFailure : ShapeCutoutResult()
    }

    val items = ILiveData<List<BaseEntity>>()
    val progress = ILiveData<Int>()
    val resultEvent = ILiveEvent<ShapeCutoutResult>()
    private val disposables = CompositeDisposable()

    fun loadItems() {
        disposables.add(ItemListFactory.shapeCutoutWithNone()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ items.post(it) }, Throwable::printStackTrace))
    }

    /** Decodes the shape file at [path]; a file that can't be decoded posts a failure. */
    fun selectItem(path: String) {
        disposables.add(Single.fromCallable { BitmapLoader.decodeFile(path) ?: throw IllegalStateException(path) }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ resultEvent.post(ShapeCutoutResult.ResultSuccess(path, it)) },
                { resultEvent.post(ShapeCutoutResult.ResultFailure) }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
