package dao

import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Saved projects, one row per name. PhotoProjectDao_Impl runs the SQL (no Room compiler here).
 */
interface PhotoProjectDao {

    /** Replaces the row with the same id; id 0 gets a new one. */
    fun insert(project: PhotoProject): Completable

    fun delete(project: PhotoProject): Completable

    val count: Single<Int>

    fun countByName(projectName: String): Single<Int>

    /** Newest first. */
    val all: Single<List<PhotoProject>>

    /** Fails with EmptyResultSetException when no project has that name. */
    fun findByName(projectName: String): Single<PhotoProject>
}
