/*
 * Contract for caching the background category list and telling callers when the cached copy is
 * stale.
 */
package com.calnodor.art.dorreto.free.base.helper

import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory
import io.reactivex.Observable

interface BGStoreCacheHelper {
    fun putBackgroundStore(data: List<BackgroundCategory>)

    fun needRefreshBackgroundStore(): Boolean

    fun getBackgroundStore(): Observable<List<BackgroundCategory>>
}
