/*
 * Memoizes the first successful fetch result and replays it on later calls instead of fetching
 * again.
 */
package app.config

import io.reactivex.Single

abstract class CacheFirstSource<T> {

    private var cachedValue: T? = null

    fun getOrFetch(): Single<T> {
        // The local copy allows a smart cast to non-null.
        val cachedValue = cachedValue
        return if (cachedValue == null) {
            fetch()
                .doOnSuccess { this.cachedValue = it }
        } else {
            Single.just(cachedValue)
        }
    }

    abstract fun fetch(): Single<T>

}
