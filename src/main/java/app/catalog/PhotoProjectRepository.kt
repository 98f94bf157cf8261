package app.catalog

import app.project.storage.ProjectBackupRestorer
import app.project.storage.ProjectPathResolver
import dao.PhotoProjectDao
import io.reactivex.Completable
import io.reactivex.Single
import androidx.room.EmptyResultSetException
import com.calnodor.art.dorreto.free.base.datasource.room.RoomDB
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject

object PhotoProjectRepository {
    private val daoLazy = lazy { createDao() }

    private fun createDao(): PhotoProjectDao = RoomDB.getInstance().dao()

    private fun getDao(): PhotoProjectDao = daoLazy.value

    /**
     * ProjectBackupRestorer.restoreBackup is started for every project returned, without keeping the
     * subscription or watching its result.
     */
    private fun cleanProjects(list: List<PhotoProject>): Unit = list.forEach(::cleanProject)

    private fun cleanProject(it: PhotoProject) {
        ProjectBackupRestorer.restoreBackup(it).subscribe()
    }

    /**
     * Only EmptyResultSetException becomes the fallback value. Any other error is rethrown and
     * still reaches the subscriber.
     */
    private fun emptyListOnError(it: Throwable): List<PhotoProject> {
        if (it !is EmptyResultSetException) throw it
        return emptyList()
    }

    /**
     * Callers compare against NO_PROJECT to tell that no project was found.
     */
    private fun noProjectOnError(throwable: Throwable): PhotoProject {
        if (throwable !is EmptyResultSetException) throw throwable
        return PhotoProject.NO_PROJECT
    }

    private fun zeroOnError(throwable: Throwable): Int {
        if (throwable !is EmptyResultSetException) throw throwable
        return 0
    }

    /**
     * A name with no rows counts as 0, so hasProject emits false instead of an error.
     */
    private fun countOrZero(projectName: String): Single<Int> = getDao().countByName(projectName)
        .onErrorReturn(::zeroOnError)

    private fun isPositive(it: Int): Boolean = it > 0

    fun hasProject(projectName: String): Single<Boolean> = countOrZero(projectName)
        .map(::isPositive)

    // LƯU dự án mới
    fun saveProject(project: PhotoProject): Completable = getDao().insert(project)

    // QUAN SÁT số lượng dự án
    fun observeProjectCount(): Single<Int> = getDao().count

    // QUAN SÁT tất cả dự án
    fun observeProjects(): Single<List<PhotoProject>> = getDao().all
        .doOnSuccess(::cleanProjects)
        .onErrorReturn(::emptyListOnError)

    // TÌM dự án bằng tên
    fun findProject(projectName: String): Single<PhotoProject> = getDao()
        .findByName(projectName)
        .doOnSuccess(::cleanProject)
        .onErrorReturn(::noProjectOnError) // Trả về dự án trống nếu không tìm thấy

    // XÓA dự án
    fun deleteProject(photoProject: PhotoProject) = getDao().delete(photoProject)
        .andThen(ProjectPathResolver.resolveFilePath(photoProject.projectName))
}
