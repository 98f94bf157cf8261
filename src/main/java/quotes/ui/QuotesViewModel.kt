/*
 * Holds one page's quote list in live data that callers reach through quotes().
 */
package quotes.ui

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.data.Quotes

/** The quotes of one page. */
class QuotesViewModel : BindViewModel() {
    private val quotes = ILiveData<List<Quotes.Item>>()

    fun quotes() = quotes
}
