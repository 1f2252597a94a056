/*
 * Creates BusLineViewModel for Koin from the Application in scope and a Bundle that the requester
 * passes as parameter 0.
 */
package ui.viewmodel.factory

import android.app.Application
import android.os.Bundle
import com.oblalio.navigation.module.bus.viewModel.BusLineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BusLineViewModelFactory : Function2<Scope, ParametersHolder, BusLineViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BusLineViewModel {
        // Resolution fails unless the first parameter exists and is a Bundle.
        val (bundle: Bundle) = p2
        return BusLineViewModel(p1.get<Application>(), bundle)
    }
}
