/*
 * Holds the home page's current location as LiveData, seeded with a default LocationBean so the
 * first value observers read is not null.
 */
package com.oblalio.navigation.module.home.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.module.base.MYBaseViewModel

class HomePageViewModel(application: Application) : MYBaseViewModel(application) {

    val location = MutableLiveData(LocationBean())
}
