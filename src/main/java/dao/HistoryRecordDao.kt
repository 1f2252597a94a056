/*
 * Room data access for history_record: two reads with the same query sorted by time descending,
 * one blocking and one suspending, plus single-row insert and delete.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.oblalio.navigation.data.dao.HistoryRecord

/**
 * Room access to the search history, newest first.
 */
@Dao
interface HistoryRecordDao {
    /**
     * Runs on the caller's thread.
     */
    @Query("SELECT * FROM history_record ORDER BY time DESC")
    fun getAll(): List<HistoryRecord>?

    @Query("SELECT * FROM history_record ORDER BY time DESC")
    suspend fun queryAll(): List<HistoryRecord>?

    @Insert
    suspend fun insert(record: HistoryRecord): Long

    @Delete
    suspend fun delete(record: HistoryRecord)
}
