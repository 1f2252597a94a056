/*
 * Creates ToolsViewModel for Koin using only the scope's Application; any parameters the caller
 * passes are ignored.
 */
package ui.viewmodel.factory

import android.app.Application
import com.oblalio.navigation.module.tools.ToolsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ToolsViewModelFactory : Function2<Scope, ParametersHolder, ToolsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ToolsViewModel {
        return ToolsViewModel(p1.get<Application>())
    }
}
