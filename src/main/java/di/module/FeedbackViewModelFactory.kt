/*
 * Creates FeedbackViewModel for Koin from the scope's Application and AhzyApi, leaving the passed
 * parameters unused.
 */
package di.module

import android.app.Application
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedbackViewModelFactory : Function2<Scope, ParametersHolder, FeedbackViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FeedbackViewModel {
        // AhzyApi must be resolvable, so the network module has to be loaded alongside the
        // view-model module.
        return FeedbackViewModel(p1.get<Application>(),p1.get<AhzyApi>())
    }
}
