/*
 * Query callback: success must be handled; the complete, error and empty hooks default to no-op.
 */
package com.base.listener

interface OnRoomResponse<T> {

    fun onQuerySuccess(data: T)

    fun onQueryComplete() {}
    fun onQueryError(throwable: Throwable) {}
    fun onQueryEmpty() {}
}
