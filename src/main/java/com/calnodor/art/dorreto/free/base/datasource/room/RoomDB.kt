package com.calnodor.art.dorreto.free.base.datasource.room

import com.calnodor.art.dorreto.free.base.App
import dao.AppDao
import p0.t_2
import p0.u_2

abstract class RoomDB : u_2() {

    abstract fun dao(): AppDao

    companion object {
        /**
         * Built on the first getInstance() call and synchronized by lazy, so one instance exists;
         * App.onCreate must already have run.
         */
        private val database: Lazy<RoomDB> = lazy {
            buildDatabase()
        }

        private fun buildDatabase(): RoomDB {
            return t_2.a(App.instance, RoomDB::class.java, "TextArtDataBase")
                .d()
        }

        fun getInstance(): RoomDB {
            return database.value
        }
    }
}
