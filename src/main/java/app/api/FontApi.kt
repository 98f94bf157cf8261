package app.api

import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.FontResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The web-fonts list and font file downloads. */
interface FontApi {

    @GET("webfonts/v1/webfonts")
    fun getFonts(
        @Query("sort") sort: String = "style",
        @Query("key") apiKey: String = getStringResource(R.string.font_api_key)
    ): Single<FontResponse>

    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>
}
