/*
 * Runs fetch on every call and stores each successful result in cachedValue.
 */
package app.config

import io.reactivex.Single

abstract class FetchThenCacheSource<T> {

    private var cachedValue: T? = null

    fun getOrFetch(): Single<T> {
        return fetch()
            .doOnSuccess { cachedValue = it }
    }

    abstract fun fetch(): Single<T>

}
