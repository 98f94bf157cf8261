/*
 * The result depends only on condition and resolver, never on the value passed to matches.
 */
package filter

import v9.b_2
import v9.d_2

/**
 * Expression-based filter.
 */
class ConditionFilter(private val condition: b_2<Boolean>, private val resolver: d_2) : ValueFilter {
    override fun matches(value: String): Boolean {
        return condition.b(resolver)
    }
}
