/*
 * Provides one Room database named "TextArtDataBase", built lazily on the first getInstance call,
 * with PhotoProjectDao exposed through dao().
 */
package com.calnodor.art.dorreto.free.base.datasource.room

import com.calnodor.art.dorreto.free.base.App
import dao.PhotoProjectDao
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class RoomDB : RoomDatabase() {

    abstract fun dao(): PhotoProjectDao

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
         * database.
         */
        private val database: Lazy<RoomDB> = lazy {
            buildDatabase()
        }

        private fun buildDatabase(): RoomDB {
            return Room.databaseBuilder(App.instance, RoomDB::class.java, "TextArtDataBase")
                .build()
        }

        fun getInstance(): RoomDB {
            return database.value
        }
    }
}
