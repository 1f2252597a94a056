/*
 * Builds an AhzyViewModel for Koin, taking the Application from the resolving scope and ignoring
 * any passed parameters.
 */
package di.module

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AhzyViewModelFactory : Function2<Scope, ParametersHolder, AhzyViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AhzyViewModel {
        return AhzyViewModel(p1.get<Application>())
    }
}
