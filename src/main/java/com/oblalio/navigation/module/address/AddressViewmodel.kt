/*
 * Loads the common addresses from the database for the list, and runs deletes and updates whose
 * callback fires on success only.
 */
package com.oblalio.navigation.module.address

import android.app.Application
import android.os.Bundle
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.data.dao.MyDatabase
import com.oblalio.navigation.module.base.MYBaseListViewModel
import dao.AddressDao

class AddressViewmodel(
    app: Application,
    bundle: Bundle
) : MYBaseListViewModel<CommonAddressRecord>(app) {

    val addressDao: AddressDao = MyDatabase.getInstance(app).commonAddressDao()

    /**
     * Null when the page was opened without locationInfo, which callers dereference with !!.
     */
    val location = bundle.getParcelable<LocationBean?>("locationInfo")

    /**
     * Rewrites each loaded record in place. Types 1 and 2 get a label prefix on address and a
     * matching icon, and other types get the plain icon. A null or empty result gives an empty
     * list. Since the prefix lands on the entity, updating such a record would store the prefixed
     * text unless address is reset first, as the fragment's edit path does.
     */
    override fun loadItems(): List<CommonAddressRecord> {
        val items = arrayListOf<CommonAddressRecord>()
        val dbItems = addressDao.getAll()
        if (!dbItems.isNullOrEmpty()) {
            for (item in dbItems) {
                if (item.type == 1) {
                    item.address = "家  ${item.address}"
                    item.resId = R.drawable.ic_home_normal
                } else if (item.type == 2) {
                    item.address = "公司  ${item.address}"
                    item.resId = R.drawable.ic_company_normal
                } else {
                    item.resId = R.drawable.ic_address_normal
                }
                items.add(item)
            }
        }
        return items
    }

    fun delete(record: CommonAddressRecord, success: () -> Unit) {
        execute { addressDao.delete(record) }
            .onSuccess {
                success.invoke()
            }
    }

    fun update(record: CommonAddressRecord, success: () -> Unit) {
        execute { addressDao.update(record) }
            .onSuccess {
                success.invoke()
            }
    }
}
