/*
 * Holds the quote items of one ItemQuotesFragment; the fragment fills listData and its adapter
 * reads from it.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.add_text.item

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.Quotes

class ItemQuotesViewModel : BindViewModel() {
    val listData = ILiveData<List<Quotes.Item>>()
}
