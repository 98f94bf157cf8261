package app.config

import Pa.p_2

abstract class FetchThenCacheSource<T> {

    private var cachedValue: T? = null

    /**
     * Runs fetch on every call, unlike CacheFirstSource, which reuses a stored value.
     */
    fun getOrFetch(): p_2<T> {
        return fetch()
            .k { cachedValue = it }
    }

    abstract fun fetch(): p_2<T>

}
