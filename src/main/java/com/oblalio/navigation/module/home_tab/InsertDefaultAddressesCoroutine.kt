package com.oblalio.navigation.module.home_tab

import com.oblalio.navigation.data.dao.CommonAddressRecord

/**
 * Inserts two placeholder address records with empty name and zero coordinates, distinguished only
 * by the last argument, 1 and 2.
 */
suspend fun insertDefaultAddresses(model: HomeTabViewModel) {

    model.commonAddressDao.insert(CommonAddressRecord("", .0, .0, 1))
    model.commonAddressDao.insert(CommonAddressRecord("", .0, .0, 2))

}
