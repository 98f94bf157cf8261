package app.config

import Pa.p_2

abstract class CacheFirstSource<T> {

    private var cachedValue: T? = null

    fun getOrFetch(): p_2<T> {
        // The local copy lets the null check smart-cast, which a var property would not.
        val cachedValue = cachedValue
        return if (cachedValue == null) {
            fetch()
                .k { this.cachedValue = it }
        } else {
            p_2.r(cachedValue)
        }
    }

    abstract fun fetch(): p_2<T>

}
