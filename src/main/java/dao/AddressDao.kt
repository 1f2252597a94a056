/*
 * Room data access for address_record rows: one blocking read of every row, one suspending read
 * filtered by an exact type match, and single-record insert, update and delete.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.oblalio.navigation.data.dao.CommonAddressRecord

/**
 * Room access to the saved addresses (type 1 home, 2 company, 0 others).
 */
@Dao
interface AddressDao {
    /**
     * Not a suspend function, so Room runs it on the calling thread.
     */
    @Query("SELECT * FROM address_record")
    fun getAll(): List<CommonAddressRecord>

    @Query("SELECT * FROM address_record WHERE type = :type")
    suspend fun queryByType(type: Int): List<CommonAddressRecord>?

    @Insert
    suspend fun insert(record: CommonAddressRecord): Long

    @Update
    suspend fun update(record: CommonAddressRecord)

    @Delete
    suspend fun delete(record: CommonAddressRecord)
}
