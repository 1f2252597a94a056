/*
 * Room database over the history and address tables, handing out their DAOs. The companion caches
 * one instance, so callers share a single "history.db" connection.
 */
package com.oblalio.navigation.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.AddressDao
import dao.HistoryRecordDao

/**
 * Schema version 1 with no exported schema file. Changing either entity means raising the version
 * and supplying a migration, or Room fails on open.
 */
@Database(
    entities = [HistoryRecord::class, CommonAddressRecord::class],
    version = 1,
    exportSchema = false
)
abstract class MyDatabase : RoomDatabase() {

    abstract fun historyDao(): HistoryRecordDao

    abstract fun commonAddressDao(): AddressDao

    companion object {
        /**
         * Filled by the synchronized getInstance, so concurrent first calls build only one
         * database. Passing applicationContext keeps an Activity from being held.
         */
        @JvmField
        var instance: MyDatabase? = null

        /** The shared "history.db", built on first use. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MyDatabase = instance
            ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "history.db").build()
                .also { instance = it }
    }
}
