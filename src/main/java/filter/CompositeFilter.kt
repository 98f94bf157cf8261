/*
 * Matches only when every inner filter matches, so an empty list matches everything.
 */
package filter

class CompositeFilter(private val filters: List<ValueFilter>) : ValueFilter {
    var label = ""
    var level: Int = 0

    override fun matches(value: String): Boolean {
        return filters.all { it.matches(value) }
    }
}
