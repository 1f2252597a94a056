/*
 * Creates BusPageViewModel for Koin with only the scope's Application; unlike the Bundle-taking
 * sibling factories, it reads no parameters.
 */
package ui.viewmodel.factory

import android.app.Application
import com.oblalio.navigation.module.bus.viewModel.BusPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BusPageViewModelFactory : Function2<Scope, ParametersHolder, BusPageViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BusPageViewModel {
        return BusPageViewModel(p1.get<Application>())
    }
}
