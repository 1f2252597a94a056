/*
 * Koin factory that builds AccountSettingViewModel from the scope's Application; the parameters
 * argument is ignored.
 */
package di.module

import android.app.Application
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountSettingViewModelFactory : Function2<Scope, ParametersHolder, AccountSettingViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountSettingViewModel {
        // Koin throws here when the scope has no Application definition.
        return AccountSettingViewModel(p1.get<Application>())
    }
}
