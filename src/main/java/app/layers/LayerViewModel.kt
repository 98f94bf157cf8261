/*
 * Holds the state behind a layer-picking screen: it loads one category of layers and its items,
 * tracks one item waiting to be unlocked, and downloads layer files, reporting each outcome as a
 * one-shot event. Both loading paths do their RxJava work on the IO scheduler and deliver results
 * on the UI scheduler. Their subscriptions share one CompositeDisposable, which is cleared when
 * the view model is cleared.
 */
package app.layers

import io.reactivex.disposables.CompositeDisposable
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import app.state.loader.LayerFileLoader
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI

class LayerViewModel : BindViewModel() {
    private val disposables = CompositeDisposable()
    private val downloader by lazy { LayerFileLoader() }

    /**
     * Equality uses both the entity and its position, so the same item at two different positions
     * counts as two distinct pending entries.
     */
    class PendingUnlockItem(val item: BaseEntity, val position: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PendingUnlockItem) return false

            if (item != other.item) return false
            if (position != other.position) return false

            return true
        }

        override fun hashCode(): Int {
            var result = item.hashCode()
            result = 31 * result + position.hashCode()
            return result
        }

        override fun toString(): String {
            return "PendingUnLockItem(item=$item, position=$position)"
        }
    }

    val categories = ILiveData<LayerUI.Category>()
    val items = ILiveData<List<LayerUI.Item>>()
    /**
     * Nullable, so posting null through postPendingUnlock clears any pending unlock.
     */
    val pendingUnlock = ILiveData<PendingUnlockItem?>()
    val events = ILiveEvent<DownloadResult>()

    fun postPendingUnlock(value: PendingUnlockItem?) {
        pendingUnlock.post(value)
    }

    fun loadCategory(categoryId: String) {
        // A missing id throws inside map, and the error handler only prints the stack trace, so
        // categories and items keep their previous values.
        val disposable = ItemListFactory.layerCategories()
            // Fails when no category has the requested id
            .map { categories ->
                categories.firstOrNull { it.id == categoryId } ?: throw Exception()
            }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ category ->
                categories.post(category)
                // Items are posted from the same category object, so the two observers always
                // receive matching data.
                items.post(category.content.items)
            }, Throwable::printStackTrace)

        disposables.add(disposable)
    }

    /**
     * A success carries the requested path and the absolute path of the loaded file. A failure
     * carries no detail.
     */
    sealed class DownloadResult {
        class DownloadSuccess(val id: String, val filePath: String) : DownloadResult() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DownloadSuccess) return false

                if (id != other.id) return false
                if (filePath != other.filePath) return false

                return true
            }

            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + filePath.hashCode()
                return result
            }

            override fun toString(): String {
                return "Success(id=$id, filePath=$filePath)"
            }
        }

        object DownloadFailure : DownloadResult()
    }

    fun saveFile(path: String) {
        val disposable = downloader.loadLayerFile(path)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                // The id field receives the same path string that was passed to saveFile, so
                // observers can match a result to its request by that value.
                events.post(DownloadResult.DownloadSuccess(path, it.absolutePath))
            }, {
                it.printStackTrace()
                events.post(DownloadResult.DownloadFailure)
            })

        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // CompositeDisposable.clear disposes every pending subscription and leaves the container
        // reusable, so no callback posts after the view model is cleared.
        disposables.clear()
    }
}
