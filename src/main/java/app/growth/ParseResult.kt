/*
 * Outcome of reading one numeric field from a variant key: absent, non-numeric, a number, or a
 * thrown exception.
 */
package app.growth

sealed class ParseResult {
    data object NoDimension : ParseResult()
    data class InvalidValue(val invalidValue: String) : ParseResult()
    data class HasValue(val value: Int) : ParseResult()
    data class Error(val exception: Exception) : ParseResult()
}
