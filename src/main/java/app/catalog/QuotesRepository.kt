/*
 * Parses quotes/data.json once into quotesData. Each call then pairs the category names with the
 * category map and emits the pair through an Observable.
 */
package app.catalog

import app.bitmap.readAssetText
import io.reactivex.Observable
import com.base.helper.gson.GsonHelper
import com.calnodor.art.dorreto.free.base.entities.data.Quotes
import kotlin.collections.emptyMap

object QuotesRepository {
    private var quotesData: Quotes? = null

    private fun loadQuotesCategories(): Pair<List<String>, Map<String, List<Quotes.Item>>> {
        if (quotesData == null) {
            readAssetText("quotes/data.json").run { GsonHelper.createGson().fromJson(this, Quotes::class.java) }.run { quotesData = this }
        }
        // With no parsed data the map is empty, which also gives an empty title list.
        val categories = quotesData?.getCategory() ?: emptyMap()
        val titles: List<String> = mutableListOf<String>().apply {
            // Titles follow the map's iteration order.
            categories.forEach { (key, _) -> key.run(::add) }
        }.toList()
        return titles to categories
    }

    fun observeQuotes(): Observable<Pair<List<String>, Map<String, List<Quotes.Item>>>> = Observable.fromCallable(::loadQuotesCategories)
}
