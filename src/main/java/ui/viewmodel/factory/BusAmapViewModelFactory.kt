/*
 * Creates BusAmapViewModel for Koin, combining the scope's Application with a Bundle supplied as
 * the first injection parameter.
 */
package ui.viewmodel.factory

import android.app.Application
import android.os.Bundle
import com.oblalio.navigation.module.bus.viewModel.BusAmapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BusAmapViewModelFactory : Function2<Scope, ParametersHolder, BusAmapViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BusAmapViewModel {
        // The caller must pass a Bundle first; with none, or another type, Koin raises an error
        // here.
        val (bundle: Bundle) = p2
        return BusAmapViewModel(p1.get<Application>(), bundle)
    }
}
