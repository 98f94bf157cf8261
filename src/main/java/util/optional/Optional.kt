/*
 * Holds an optional value in which null means empty. get throws when the value is empty, while
 * orNull returns the value or null.
 */
package util.optional

import java.util.NoSuchElementException

class Optional<T> private constructor(private val value: T?) {
    fun get(): T {
        if (value == null) {
            throw NoSuchElementException("No value present")
        }
        return value
    }

    val isPresent: Boolean
        get() = value != null

    val orNull: T?
        get() = value

    companion object Factory {
        /**
         * One shared empty instance serves every type through an unchecked cast, since it holds no
         * value of any type.
         */
        private val EMPTY: Optional<Any> = Optional(null)

        fun <T> empty(): Optional<T> {
            return EMPTY as Optional<T>
        }

        /**
         * The T : Any bound keeps null out, so of never builds an empty instance.
         */
        fun <T : Any> of(value: T): Optional<T> {
            return Optional(value)
        }
    }
}
