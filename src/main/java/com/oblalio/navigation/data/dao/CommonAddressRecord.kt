/*
 * Room row for table address_record holding a saved address, its coordinates, a type code and
 * resId. Parcelable, so it can be passed through an Intent or Bundle.
 */
package com.oblalio.navigation.data.dao

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "address_record")
@Parcelize
data class CommonAddressRecord(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val recordId: Long,
    var address: String,
    var latitude: Double,
    var longitude: Double,
    val type: Int,
    var resId: Int
) : Parcelable {
    /**
     * Builds an unsaved record. Id 0 lets Room generate the key on insert, and type and resId
     * default to 0 and -1.
     */
    constructor(
        address: String,
        latitude: Double,
        longitude: Double,
        type: Int = 0,
        resId: Int = -1
    ) : this(0, address, latitude, longitude, type, resId)

    override fun toString(): String {
        return "CommonAddressRecord(id=$recordId, address=$address, lat=$latitude, lng=$longitude, type=$type, resId=$resId)"
    }
}
