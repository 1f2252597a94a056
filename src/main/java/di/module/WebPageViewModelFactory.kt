/*
 * Koin factory for WebPageViewModel that takes the Application from the scope and ignores the
 * parameters.
 */
package di.module

import android.app.Application
import com.welsalia.common.module.web.WebPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebPageViewModelFactory : Function2<Scope, ParametersHolder, WebPageViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WebPageViewModel {
        // Koin throws without an Application definition.
        return WebPageViewModel(p1.get<Application>())
    }
}
