package com.calnodor.art.dorreto.free.base.data

import app.bitmap.PremiumHelperWrapper
import com.base.entities.BaseEntity
import com.base.helper.retrofit.RetrofitHelper
import com.calnodor.art.dorreto.free.base.api.StoreApi
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory
import com.calnodor.art.dorreto.free.base.entities.Image
import com.calnodor.art.dorreto.free.base.helper.BGStoreCacheHelper
import com.calnodor.art.dorreto.free.base.helper.BGStoreCacheHelperImpl
import com.calnodor.art.dorreto.free.base.helper.BGStoreFilePathBuilder
import io.reactivex.Observable

/** The background store: its category list (server, kept on disk) and the backgrounds downloaded from it. */
object BGStoreRepository {

    private val cacheHelper: BGStoreCacheHelper by lazy { BGStoreCacheHelperImpl() }

    /** Served under the remote config "base_url". */
    private val storeApi: StoreApi by lazy { RetrofitHelper.create(PremiumHelperWrapper.baseUrl(), StoreApi::class.java) }

    /** The stored list while it is fresh; otherwise the server's, stored again, or if the server fails the stored one, or the error when none is stored. */
    fun getListBackground(): Observable<List<BackgroundCategory>> =
        if (cacheHelper.needRefreshBackgroundStore()) {
            storeApi.getBackgroundStore().doOnNext(cacheHelper::putBackgroundStore)
                .onErrorResumeNext { error: Throwable -> cacheHelper.getBackgroundStore().map { it.ifEmpty { throw error } } }
        } else {
            cacheHelper.getBackgroundStore()
        }

    /** Each category folder with downloads, as its name followed by its images. */
    fun getDownloadedBackgroundFromStore(): Observable<List<BaseEntity>> = Observable.fromCallable {
        BGStoreFilePathBuilder.getDownloadBGFolder().listFiles().orEmpty().flatMap { folder ->
            val images = folder.listFiles().orEmpty().map { Image.Item(it.absolutePath) }
            if (images.isEmpty()) emptyList() else listOf(Image(folder.name)) + images
        }
    }
}
