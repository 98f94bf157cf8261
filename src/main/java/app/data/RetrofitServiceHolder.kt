package app.data

import app.api.ApiService
import com.base.helper.retrofit.RetrofitHelper

object RetrofitServiceHolder {

    /**
     * Built on first access; every later read returns that same instance.
     */
    val service: ApiService by lazy { createService() }

    private fun createService(): ApiService {
        return RetrofitHelper.create("https://www.googleapis.com/", ApiService::class.java)
    }

}
