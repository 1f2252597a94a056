/*
 * Builds the search result view model for Koin, pairing the Application from scope with a Bundle
 * the caller supplies as parameter 0.
 */
package ui.viewmodel.factory

import android.app.Application
import android.os.Bundle
import com.oblalio.navigation.module.home.viewModel.SearchResultViewmodel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchResultViewModelFactory : Function2<Scope, ParametersHolder, SearchResultViewmodel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SearchResultViewmodel {
        // Bundle is taken by position, so callers must put it first; otherwise resolution fails
        // here.
        val (bundle: Bundle) = p2
        return SearchResultViewmodel(p1.get<Application>(), bundle)
    }
}
