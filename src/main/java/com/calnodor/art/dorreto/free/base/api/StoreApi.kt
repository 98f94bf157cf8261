/*
 * Retrofit interface that fetches the background store's category list from the get_background
 * endpoint.
 */
package com.calnodor.art.dorreto.free.base.api

import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory

import io.reactivex.Observable

import retrofit2.http.GET

interface StoreApi {
    @GET("get_background")
    fun getBackgroundStore(): Observable<List<BackgroundCategory>>
}
