/*
 * Fills an in-memory list with every TextType value on first request and emits that cached list
 * through a Single.
 */
package app.catalog

import io.reactivex.Single
import text.styles.TextType

object EnumRepository {

    private val items = mutableListOf<TextType>()

    private fun loadItems(): List<TextType> {
        if (items.isEmpty()) items.addAll(TextType.values())
        return items
    }

    fun observeItems(): Single<List<TextType>> = Single.fromCallable {
        loadItems()
    }
}
