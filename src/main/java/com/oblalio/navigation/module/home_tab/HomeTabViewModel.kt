/*
 * Holds the address DAO from the app database and, on request, runs insertDefaultAddresses with
 * this view model inside launch.
 */
package com.oblalio.navigation.module.home_tab

import android.app.Application
import com.oblalio.navigation.data.dao.MyDatabase
import com.oblalio.navigation.module.base.MYBaseViewModel
import dao.AddressDao

class HomeTabViewModel(app: Application) : MYBaseViewModel(app) {

    val commonAddressDao: AddressDao = MyDatabase.getInstance(app).commonAddressDao()

    // 首次打开时写入默认数据
    fun insertDefaultAddressesCoroutine() {
        launch {
            insertDefaultAddresses(this@HomeTabViewModel)
        }
    }

}
