/*
 * Creates SearchViewModel for Koin from the Application in scope and a Bundle given as the first
 * injection parameter.
 */
package ui.viewmodel.factory

import android.app.Application
import android.os.Bundle
import com.oblalio.navigation.module.home.viewModel.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchViewModelFactory : Function2<Scope, ParametersHolder, SearchViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SearchViewModel {
        // Only the first parameter is read; it must be present and be a Bundle.
        val (bundle: Bundle) = p2
        return SearchViewModel(p1.get<Application>(), bundle)
    }
}
