/*
 * Koin definition that builds the complaint view model from two scope lookups, the Application and
 * the AhzyApi; passed parameters are ignored.
 */
package di.module

import android.app.Application
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AhzyVipServiceComplaintViewModelFactory :
    Function2<Scope, ParametersHolder, AhzyVipServiceComplaintViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AhzyVipServiceComplaintViewModel {
        // Both lookups need registered definitions, e.g. the AhzyApi single that NetworkModule
        // declares.
        return AhzyVipServiceComplaintViewModel(p1.get<Application>(),p1.get<AhzyApi>())
    }
}
