/*
 * Koin factory for AhzyMineViewModel that resolves the Application from the scope and ignores the
 * parameters.
 */
package di.module

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AhzyMineViewModelFactory : Function2<Scope, ParametersHolder, AhzyMineViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AhzyMineViewModel {
        // Koin throws if no Application is defined in the scope.
        return AhzyMineViewModel(p1.get<Application>())
    }
}
