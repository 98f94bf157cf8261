/*
 * Loads frame categories and downloads frame files with RxJava. Categories are published as live
 * data and download outcomes as one-off events. pendingUnlock holds the fragment's unlock request
 * across the subscription flow, and every subscription is collected in one CompositeDisposable
 * that is disposed in onCleared.
 */
package app.background.frame

import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import app.state.loader.FrameFileLoader
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.FrameUI
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class BackgroundFrameViewModel : BindViewModel() {
    val categories = ILiveData<List<FrameUI.Category>>()
    /**
     * Set by the fragment before the subscription flow starts; read and cleared when the premium
     * purchase arrives.
     */
    var pendingUnlock: BackUpUnlock? = null

    val events = ILiveEvent<DownloadResult>()

    /**
     * The loader is created on the first download.
     */
    private val service by lazy { createService() }
    private fun createService() = FrameFileLoader()

    private val disposables = CompositeDisposable()

    fun loadCategories() {
        // Built on the computation scheduler and delivered on the UI scheduler. Errors are only
        // logged, so categories keeps its last value.
        ItemListFactory.frameCategories()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(::onCategoriesLoaded, ::logCategoriesError)
            .also { disposables.add(it) }
    }

    private fun onCategoriesLoaded(list: List<FrameUI.Category>) {
        categories.post(list)
    }

    private fun logCategoriesError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun downloadBackground(id: String, path: String) {
        // Runs on the IO scheduler. The id is carried along so that Success pairs it with the
        // file's absolute path.
        service.loadFrameFile(path)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ onFileDownloaded(id, it) }, ::reportFileError)
            .also { disposables.add(it) }
    }

    private fun onFileDownloaded(id: String, file: File) {
        events.post(DownloadResult.Success(id, file.absolutePath))
    }

    private fun reportFileError(throwable: Throwable) {
        throwable.printStackTrace()
        // Failure carries no details; the fragment only shows a toast for it.
        events.post(DownloadResult.Failure)
    }

    sealed class DownloadResult {
        object Failure : DownloadResult()
        data class Success(val id: String, val filePath: String) : DownloadResult()
    }

    /**
     * item is null when the whole category is unlocked from its card.
     */
    data class BackUpUnlock(val categoryId: String, private val basePath: String, val item: FrameUI.Item?)

    override fun onCleared() {
        /**
         * Disposing cancels loads still in progress, so none of them posts after the view model is
         * cleared.
         */
        disposables.dispose()
        super.onCleared()
    }
}
