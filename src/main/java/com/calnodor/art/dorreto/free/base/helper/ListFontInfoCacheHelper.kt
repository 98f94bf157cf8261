/*
 * Contract for fetching the font list as an Observable of FontResponse.
 */
package com.calnodor.art.dorreto.free.base.helper

import com.calnodor.art.dorreto.free.base.entities.FontResponse
import io.reactivex.Observable

interface ListFontInfoCacheHelper {
    fun getListFontInfo(): Observable<FontResponse>
}
