package app.data

import com.calnodor.art.dorreto.free.base.api.FontApi
import com.base.helper.retrofit.RetrofitHelper

object RetrofitServiceHolder {

    /**
     * Built on first access; every later read returns that same instance.
     */
    private val serviceLazy = lazy { createService() }

    fun getService(): FontApi = serviceLazy.value

    /** The base URL is the setting "fontApiUrl" when set (runs and tests point it at this machine). */
    private fun createService(): FontApi {
        return RetrofitHelper.create(System.getProperty("fontApiUrl", "https://www.googleapis.com/"), FontApi::class.java)
    }

}
