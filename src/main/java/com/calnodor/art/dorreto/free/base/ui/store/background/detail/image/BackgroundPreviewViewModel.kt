/*
 * Downloads a remote background image on the IO scheduler and publishes the result through
 * downloadState on the UI scheduler. updateState sets the same state directly from a known path
 * and a downloaded flag. The subscription is kept so that onCleared can dispose of a download that
 * is still running.
 */
package com.calnodor.art.dorreto.free.base.ui.store.background.detail.image

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.helper.BGStoreDownloader
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable

class BackgroundPreviewViewModel : BindViewModel() {

    /**
     * Set from the result of subscribe, so onCleared can stop the download it refers to.
     */
    private var disposableDownload: Disposable? = null

    val isLoadPreviewBGFailed = ILiveData<Boolean>()

    /**
     * Starts as NotDownload so observers have a value before any download or updateState call.
     */
    val downloadState = ILiveData<DownloadState>(DownloadState.NotDownload)

    fun downloadImage(previewItem: BackgroundPreviewFragment.PreviewItem.RemotePreviewItem) {
        BGStoreDownloader.downloadBackgroundImage(previewItem.path, previewItem.id, previewItem.category)
                .subscribeOn(RxSchedulerHelper.ioScheduler)
                .observeOn(RxSchedulerHelper.uiScheduler)
                .subscribe({
                    // Success carries the path that BGStoreDownloader emits, so the new local file
                    // can be used.
                    downloadState.post(DownloadState.Success(it))
                }, {
                    downloadState.post(DownloadState.Failed)
                })?.let { disposableDownload = it }
    }

    override fun onCleared() {
        disposableDownload?.dispose()
        super.onCleared()
    }

    fun updateState(path: String, isDownloaded: Boolean) {
        downloadState.post(if (isDownloaded) DownloadState.Downloaded(path) else DownloadState.NotDownload)
    }

    /**
     * Downloaded is set only through updateState, for an image already on disk. Success is set
     * only after downloadImage completes, so observers can tell an existing file from a fresh
     * download.
     */
    sealed class DownloadState {
        object NotDownload: DownloadState()
        data class Downloaded(val path: String): DownloadState()
        data class Success(val path: String): DownloadState()
        object Failed: DownloadState()
    }
}
