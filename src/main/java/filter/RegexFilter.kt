/*
 * The pattern is compiled once, and a value matches only if all of it fits, not just a substring.
 */
package filter

class RegexFilter(pattern: String) : ValueFilter {
    private val regex: Regex = Regex(pattern)

    override fun matches(value: String): Boolean {
        return regex.matches(value)
    }
}
