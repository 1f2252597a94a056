/*
 * A Koin module definition: invoking the object with a Module registers the tool view models
 * there. Each view model resolves its constructor dependency with get() when it is created.
 */
package com.oblalio.navigation.module.tools

import android.os.Bundle
import com.ralveza.ceju.module.base.MYBaseViewModel
import com.ralveza.ceju.module.main.home.ToolViewModel
import com.ralveza.ceju.module.measure.ruler.RulerMeasureViewModel
import com.ralveza.ceju.module.mirror.MirrorViewModel
import com.ralveza.ceju.module.warning.WarningViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ui.viewmodel.factory.ToolsViewModelFactory

/**
 * View models of the Tools tab and its tool screens.
 */
object ToolsModule : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        // ToolsViewModel is the only entry built by a named factory object rather than by a
        // lambda.
        p1.viewModel<ToolsViewModel>(definition = ToolsViewModelFactory)
        // get() resolves the dependency from the Koin graph each time a view model is created, not
        // at registration.
        p1.viewModel { ToolViewModel(get()) }
        // the mirror's arguments (isBackCamera) come as its parameter
        p1.viewModel { (bundle: Bundle) -> MirrorViewModel(get(), bundle) }
        p1.viewModel { WarningViewModel(get()) }
        p1.viewModel { RulerMeasureViewModel(get()) }
        // the sensor screens, the flashlight and the decibel meter
        p1.viewModel { MYBaseViewModel(get()) }
    }
}
