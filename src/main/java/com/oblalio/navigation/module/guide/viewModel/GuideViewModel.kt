/*
 * Holds the guide screen's state as LiveData, seeded from an AddressBean read from the constructor
 * bundle under the key "addressBean"; the flags start false and the tab index 0.
 */
package com.oblalio.navigation.module.guide.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.oblalio.navigation.data.bean.AddressBean
import com.oblalio.navigation.module.base.MYBaseViewModel

class GuideViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val addressBean = bundle.getParcelable<AddressBean>("addressBean")

    val loading = MutableLiveData(false)
    val showDialog = MutableLiveData(false)
    val showNavigationBar = MutableLiveData(false)
    val isPointSwapped = MutableLiveData(false)

    val titleText = MutableLiveData("我的位置")
    /**
     * The non-null assertion makes construction throw when the bundle lacks an addressBean.
     */
    val addressText = MutableLiveData(addressBean!!.address)
    val tabIndex = MutableLiveData<Int>(0)

}
