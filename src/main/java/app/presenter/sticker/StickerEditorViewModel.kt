/*
 * Turns a panel sticker list into layer rows off the main thread and publishes them through
 * stickers. Each setStickers call cancels the one before it, so only the latest list is published.
 * A build error publishes an empty list.
 */
package app.presenter.sticker

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import com.xiaopo.flying.sticker.Sticker
import app.editor.render.AppSchedulers
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI
import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI.FooterItem
import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI.Item
import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI.StickerRetriever

class StickerEditorViewModel : BindViewModel() {

    private var disposable: Disposable? = null

    val stickers = ILiveData<List<StickerLayerUI>>()

    fun setStickers(stickers: List<Sticker>) {
        // Disposing first stops an older, slower build from overwriting a newer result.
        disposable?.dispose()

        this.disposable = Single.fromCallable { buildItems(stickers) }
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(::postStickers, ::onLoadError)
    }

    private fun buildItems(stickers: List<Sticker>): List<StickerLayerUI> {
        return ArrayList<StickerLayerUI>()
                .apply {
                    // Reversing puts the topmost sticker in row 0, and the footer is always
                    // appended last. For example, stickers [A, B, C] become rows [C, B, A,
                    // footer].
                    val items = stickers.asReversed().map { Item(StickerRetrieverImpl(it)) }
                    addAll(items)
                    add(FooterItem)
                }
    }

    private fun postStickers(list: List<StickerLayerUI>) {
        stickers.post(list)
    }

    private fun onLoadError(e: Throwable) {
        e.printStackTrace()
        stickers.post(emptyList())
    }

    /**
     * Wraps a sticker so that Item can expose it as retriever.sticker.
     */
    class StickerRetrieverImpl(override val sticker: Sticker) : StickerRetriever

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
