package app.preview

import android.content.Intent
import androidx.lifecycle.Observer
import app.bitmap.PREMIUM_HELPER_WRAPPER
import app.editor.render.AppSchedulers
import app.editor.render.CropIntentFactory
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.helper.BGStoreDownloader
import io.reactivex.disposables.Disposable

/**
 * The store preview: whether its image is already on the device (loadingStart), how showing and
 * downloading it went (state), and the cropped copy handed back to the caller (savedFile).
 */
class EditorViewModel : BindViewModel() {

    sealed class EditorState {
        /** A remote preview is being shown. */
        object Loading : EditorState()
        /** The remote preview is shown and can be downloaded. */
        object Loaded : EditorState()
        /** The preview could not be shown. */
        object Error : EditorState()
        /** A file on the device, ready for the editor. */
        class Ready(val path: String) : EditorState()
        /** The download finished into path. */
        class Saved(val path: String) : EditorState()
        /** The download failed. */
        object Failed : EditorState()
    }

    val state = ILiveData<EditorState>(EditorState.Loading)
    val loadingStart = ILiveData<Boolean>()
    val loadError = ILiveData<Boolean>()
    val savedFile = ILiveEvent<String>()

    private var disposable: Disposable? = null

    /** A remote preview turns into Loaded or Error once the image load reports back. */
    private val loadErrorObserver = Observer<Boolean> {
        if (loadingStart.get() == false) state.post(if (it) EditorState.Error else EditorState.Loaded)
    }

    init {
        loadError.observeForever(loadErrorObserver)
    }

    fun setPreviewSource(path: String, isLocal: Boolean) {
        loadingStart.post(isLocal)
        state.post(if (isLocal) EditorState.Ready(path) else EditorState.Loading)
    }

    fun downloadPreview(item: PreviewFragment.PreviewItem.RemotePreviewItem) {
        disposable = BGStoreDownloader.downloadBackgroundImage(PREMIUM_HELPER_WRAPPER.baseUrl() + item.filePath, item.id, item.category)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                loadingStart.post(true)
                state.post(EditorState.Saved(it))
            }, {
                state.post(EditorState.Failed)
            })
    }

    /** The editor (crop) result: the path of the cropped image goes back to the caller. */
    fun importEditorResult(data: Intent) {
        savedFile.post(CropIntentFactory.getCropResultPath(data))
    }

    override fun onCleared() {
        loadError.removeObserver(loadErrorObserver)
        disposable?.dispose()
        super.onCleared()
    }
}
