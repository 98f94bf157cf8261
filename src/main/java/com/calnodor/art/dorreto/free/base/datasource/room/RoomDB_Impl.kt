/*
 * Room's open helper uses a version-1 callback that creates the PhotoProject table on first open
 * and starts invalidation tracking on every open; the tracker watches that single table, and
 * clearAllTables empties it.
 */
package com.calnodor.art.dorreto.free.base.datasource.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.PhotoProjectDao
import dao.PhotoProjectDao_Impl

/**
 * RoomDB written by hand in the form Room's compiler would give it; Room.databaseBuilder finds it
 * by this name. Version 1 holds the PhotoProject table.
 */
@Suppress("ClassName")
class RoomDB_Impl : RoomDB() {

    /**
     * Lazy, so this database instance hands out one DAO instance.
     */
    private val dao by lazy { PhotoProjectDao_Impl(this) }

    override fun dao(): PhotoProjectDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(PhotoProjectDao_Impl.CREATE_TABLE)

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

            // Starting the tracker here on each open lets observers of the table be told of its
            // changes.
            override fun onOpen(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * The table name given here must match the table created in onCreate, or changes to it are not
     * tracked.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, PhotoProjectDao_Impl.TABLE)

    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM `${PhotoProjectDao_Impl.TABLE}`")
}
