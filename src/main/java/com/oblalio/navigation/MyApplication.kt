package com.oblalio.navigation

import android.app.Application
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.module.address.AddressViewmodel
import com.oblalio.navigation.module.base.MYBaseViewModel
import com.oblalio.navigation.module.home.viewModel.HomePageViewModel
import com.oblalio.navigation.module.home.viewModel.SearchResultViewmodel
import com.oblalio.navigation.module.home.viewModel.SearchViewModel
import com.oblalio.navigation.module.bus.viewModel.BusAmapViewModel
import com.oblalio.navigation.module.bus.viewModel.BusLineViewModel
import com.oblalio.navigation.module.bus.viewModel.BusPageViewModel
import com.oblalio.navigation.module.guide.viewModel.GuideViewModel
import com.oblalio.navigation.module.home_tab.HomeTabViewModel
import com.oblalio.navigation.module.mine.MineViewModel
import com.oblalio.navigation.module.mine.vip.VipViewModel
import di.module.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import ui.viewmodel.factory.AddressViewModelFactory
import ui.viewmodel.factory.BusAmapViewModelFactory
import ui.viewmodel.factory.BusLineViewModelFactory
import ui.viewmodel.factory.BusPageViewModelFactory
import ui.viewmodel.factory.GuideViewModelFactory
import ui.viewmodel.factory.SearchResultViewModelFactory
import ui.viewmodel.factory.SearchViewModelFactory

/**
 * The program: starts Koin with the library's view models, the network and the app's own view models.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // a host that makes the application again in the same process (the test host) starts afresh
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(AppModules.viewModelModule, AppModules.networkModule, appModule)
        }
    }

    companion object {
        /** Where the map looks when the device's location is not known. */
        @JvmField
        val defaultLocation = LocationBean()

        /** The app's own view models. */
        val appModule = module {
            viewModel<SearchViewModel>(definition = SearchViewModelFactory)
            viewModel<SearchResultViewmodel>(definition = SearchResultViewModelFactory)
            viewModel<GuideViewModel>(definition = GuideViewModelFactory)
            viewModel<AddressViewmodel>(definition = AddressViewModelFactory)
            viewModel<BusLineViewModel>(definition = BusLineViewModelFactory)
            viewModel<BusAmapViewModel>(definition = BusAmapViewModelFactory)
            viewModel<BusPageViewModel>(definition = BusPageViewModelFactory)
            viewModel { HomeTabViewModel(get()) }
            viewModel { HomePageViewModel(get()) }
            viewModel { MYBaseViewModel(get()) }
            viewModel { MineViewModel(get()) }
            viewModel { VipViewModel(get()) }
        }
    }
}
