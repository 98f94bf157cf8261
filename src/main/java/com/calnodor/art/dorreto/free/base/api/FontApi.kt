/*
 * Retrofit interface for fonts: getAllFonts fetches the web font list sorted by style, using an
 * API key read from string resources, and download fetches any absolute URL as a raw body.
 */
package com.calnodor.art.dorreto.free.base.api

import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.FontResponse

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface FontApi {

    @GET("webfonts/v1/webfonts")
    fun getAllFonts(
            @Query("sort") sort: String = "style",
            @Query("key") apiKey: String = getStringResource(R.string.font_api_key)
    ): Observable<FontResponse>

    @GET
    fun download(@Url url: String): Single<ResponseBody>
}
