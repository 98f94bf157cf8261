package addtext

import app.catalog.QuotesRepository
import app.editor.render.AppSchedulers
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.data.Quotes
import io.reactivex.disposables.Disposable

/**
 * The add-text screen's state, shared by its quote pages: the quote categories (one page each),
 * the quote picked on a page and the start of a list scroll.
 */
class TextStateModel : BindViewModel() {
    private val titles = ILiveData<List<String>>()
    private val selectedQuote = ILiveEvent<String>()
    private val scrollStartEvent = ILiveEvent<Boolean>()
    private var quotes: Map<String, List<Quotes.Item>> = emptyMap()
    private var disposable: Disposable? = null

    fun titles() = titles

    fun selectedQuote() = selectedQuote

    fun scrollStartEvent() = scrollStartEvent

    /** The quotes of one category; an unknown one has none. */
    fun getQuotes(key: String): List<Quotes.Item> = quotes[key].orEmpty()

    fun loadQuotes() {
        disposable = QuotesRepository.observeQuotes()
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ (categories, items) ->
                quotes = items
                titles.post(categories)
            }, { it.printStackTrace() })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
