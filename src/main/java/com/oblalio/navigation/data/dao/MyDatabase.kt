package com.oblalio.navigation.data.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import storage.AddressDao
import storage.HistoryRecordDao

/**
 * Any entity change needs a version bump and a migration; no schema file is exported.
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
        @JvmField
        var instance: MyDatabase? = null
    }
}
