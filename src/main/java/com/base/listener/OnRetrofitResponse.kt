/*
 * Result callback: onNext is required, completion and error hooks default to no-op.
 */
package com.base.listener

interface OnRetrofitResponse<T> {

    fun onNext(t: T)
    fun onComplete() {}
    fun onError(e: Throwable) {}
}
