/*
 * Suspending wrapper that inserts one record through the view model's address DAO, so it must be
 * called from a coroutine.
 */
package com.oblalio.navigation.module.address

import com.oblalio.navigation.data.dao.CommonAddressRecord

internal suspend fun insertRecord(viewmodel: AddressViewmodel, it: CommonAddressRecord) {
    viewmodel.addressDao.insert(it)
}
