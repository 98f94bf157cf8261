/*
 * Stores saved photo projects in one SQLite table through the Room database's open helper. Each
 * public member wraps its statement in a Completable or Single, so nothing touches the database
 * until subscription, and the work runs on the subscriber's scheduler. Reads go through query,
 * which turns each cursor row into a value with a reader function. readProject maps a row to a
 * PhotoProject, and CREATE_TABLE holds the schema these statements expect.
 */
package dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.EmptyResultSetException
import androidx.room.RoomDatabase
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import io.reactivex.Completable
import io.reactivex.Single

/**
 * PhotoProjectDao written by hand in the form Room's compiler would give it: each call runs its
 * statement when subscribed.
 */
class PhotoProjectDao_Impl(private val db: RoomDatabase) : PhotoProjectDao {

    override fun insert(project: PhotoProject): Completable = Completable.fromAction {
        val values = ContentValues()
        // With NO_ID the column is left out, so AUTOINCREMENT assigns a new id; otherwise
        // CONFLICT_REPLACE overwrites the row holding that primary key.
        if (project.id != PhotoProject.NO_ID) values.put("id", project.id)
        values.put("projectName", project.projectName)
        values.put("thumbnailFilePath", project.thumbnailFilePath)
        values.put("stateWrapperFilePath", project.stateWrapperFilePath)
        values.put("createTime", project.createTime)
        values.put("updateTime", project.updateTime)
        values.put("stateWrapperVersion", project.stateWrapperVersion)
        db.openHelper.writableDatabase.insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    override fun delete(project: PhotoProject): Completable = Completable.fromAction {
        db.openHelper.writableDatabase.delete(TABLE, "id = ?", arrayOf(project.id))
    }

    /**
     * COUNT(*) returns exactly one row even on an empty table, so first() always has an element.
     */
    override val count: Single<Int>
        get() = Single.fromCallable { query("SELECT COUNT(*) FROM $TABLE") { it.getInt(0) }.first() }

    override fun countByName(projectName: String): Single<Int> = Single.fromCallable {
        query("SELECT COUNT(*) FROM $TABLE WHERE projectName = ?", projectName) { it.getInt(0) }.first()
    }

    override val all: Single<List<PhotoProject>>
        get() = Single.fromCallable { query("SELECT * FROM $TABLE ORDER BY updateTime DESC", read = ::readProject) }

    /**
     * LIMIT 1 takes a single match when names repeat; no match makes the Single fail rather than
     * emit null.
     */
    override fun findByName(projectName: String): Single<PhotoProject> = Single.fromCallable {
        query("SELECT * FROM $TABLE WHERE projectName = ? LIMIT 1", projectName, read = ::readProject).firstOrNull()
            ?: throw EmptyResultSetException("Query returned empty result set: $projectName")
    }

    /**
     * Binds args to the ? placeholders and reads rows until moveToNext returns false; use closes
     * the cursor even if read throws.
     */
    private fun <T> query(sql: String, vararg args: Any, read: (Cursor) -> T): List<T> =
        db.openHelper.readableDatabase.query(sql, arrayOf(*args)).use { cursor -> generateSequence { if (cursor.moveToNext()) read(cursor) else null }.toList() }

    /**
     * Columns are looked up by name, so the SELECT * column order doesn't matter; an absent column
     * throws.
     */
    private fun readProject(c: Cursor) = PhotoProject(
        c.getInt(c.getColumnIndexOrThrow("id")),
        c.getString(c.getColumnIndexOrThrow("projectName")),
        c.getString(c.getColumnIndexOrThrow("thumbnailFilePath")),
        c.getString(c.getColumnIndexOrThrow("stateWrapperFilePath")),
        c.getLong(c.getColumnIndexOrThrow("createTime")),
        c.getLong(c.getColumnIndexOrThrow("updateTime")),
        c.getInt(c.getColumnIndexOrThrow("stateWrapperVersion"))
    )

    companion object {
        const val TABLE = "PhotoProject"
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `PhotoProject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`projectName` TEXT NOT NULL, `thumbnailFilePath` TEXT NOT NULL, `stateWrapperFilePath` TEXT NOT NULL, " +
            "`createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `stateWrapperVersion` INTEGER NOT NULL)"
    }
}
