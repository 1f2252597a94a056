/*
 * Room row for table history_record storing a name with a Long time. Parcelable so it can be
 * handed between screens.
 */
package com.oblalio.navigation.data.dao

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "history_record")
@Parcelize
data class HistoryRecord(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val recordId: Long,
    val time: Long,
    val name: String
) : Parcelable {
    /**
     * Takes name before time, unlike the primary constructor, and passes id 0 so Room assigns the
     * key.
     */
    constructor(name: String, time: Long) : this(0, time, name)

    override fun toString(): String {
        return "HistoryRecord(id=$recordId, name=$name, time=$time)"
    }
}
