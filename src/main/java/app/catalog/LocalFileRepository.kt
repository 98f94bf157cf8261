package app.catalog

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory
import com.calnodor.art.dorreto.free.base.helper.BGStoreCacheHelper
import com.calnodor.art.dorreto.free.base.helper.BGStoreCacheHelperImpl
import com.calnodor.art.dorreto.free.base.helper.BGStoreFilePathBuilder
import com.calnodor.art.dorreto.free.base.entities.data.FileItem
import com.calnodor.art.dorreto.free.base.entities.data.LocalFile
import java.io.File

/**
 * Holds the storage source and the cached categories, both created or filled on first use.
 */
object LocalFileRepository {
    private val sourceLazy = lazy { createSource() }
    private var categoryCache: List<BackgroundCategory>? = null // Nullable

    private fun createSource(): BGStoreCacheHelper = BGStoreCacheHelperImpl()

    private fun deleteFile(path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    private fun getSource(): BGStoreCacheHelper = sourceLazy.value

    private fun loadCategories() = getSource().getBackgroundStore()

    /**
     * listFiles() gives null for a missing directory or an I/O error, which becomes an empty list
     * here.
     */
    private fun listStorageFiles(): List<FileItem> = BGStoreFilePathBuilder.getDownloadBGFolder().listFiles()?.map { file ->
        FileItem(file.absolutePath, file.lastModified())
    } ?: emptyList()

    private fun cacheCategories(list: List<BackgroundCategory>): Unit = run { categoryCache = list }

    // XÓA file
    fun removeFile(filePath: String) = Completable.fromAction { deleteFile(filePath) }

    // LẤY danh sách file trong thư mục danh mục
    fun listLocalFiles(categoryFolder: File): List<LocalFile> {
        // A missing folder yields an empty list, never null.
        if (!categoryFolder.exists()) {
            return emptyList()
        }
        return categoryFolder.listFiles()?.map { file ->
            LocalFile(file.absolutePath, file.lastModified())
        } ?: emptyList()
    }

    // LẤY danh sách file trong thư mục ảnh nền
    fun observeStorageFiles(): Single<List<FileItem>> = Single.fromCallable { listStorageFiles() }

    // LẤY danh sách danh mục hình nền (có cache)
    fun getBackgroundCategories(): Observable<List<BackgroundCategory>> {
        // Only a null cache triggers loadCategories; an empty cached list still counts as loaded
        // and is never reloaded.
        return categoryCache?.let {
            Observable.just(it) // Trả về dữ liệu có sẵn
        } ?: loadCategories().doAfterNext(::cacheCategories) // Tải dữ liệu mới và lưu cache
    }
}
