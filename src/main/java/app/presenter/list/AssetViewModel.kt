/*
 * Runs two Rx loads on the computation scheduler and delivers the results on the UI scheduler. The
 * bitmap from BitmapLoader.loadSingle goes into BitmapCache under its path, and the list from
 * ItemListFactory.gradientItems goes to items. All subscriptions share one CompositeDisposable,
 * which is cleared in onCleared.
 */
package app.presenter.list

import app.bitmap.BitmapLoader
import app.bitmap2.BitmapCache
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import io.reactivex.disposables.CompositeDisposable

class AssetViewModel : BindViewModel() {

    val items = ILiveData<List<BaseEntity>>()

    val message = ILiveEvent<String>()

    fun loadAsset(assetFilePath: String) {
        // Clearing disposes every pending subscription, including one started by loadItems.
        disposables.clear()
        val disposable = BitmapLoader.loadSingle(assetFilePath)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ bitmap ->
                BitmapCache.put(assetFilePath, bitmap)
                // Posted after the cache write, so an observer can fetch the bitmap from
                // BitmapCache with this path.
                message.post(assetFilePath)
            }, { error ->
                message.post("")
            })
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun loadItems() {
        val disposable = ItemListFactory.gradientItems()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ result ->
                items.post(result)
            }, Throwable::printStackTrace)
        disposables.add(disposable)
    }

    private val disposables = CompositeDisposable()
}
