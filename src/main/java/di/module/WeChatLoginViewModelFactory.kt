/*
 * Koin factory for WeChatLoginViewModel, built only from the scope's Application; the parameters
 * argument goes unused.
 */
package di.module

import android.app.Application
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WeChatLoginViewModelFactory : Function2<Scope, ParametersHolder, WeChatLoginViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WeChatLoginViewModel {
        // Koin throws when no Application definition exists.
        return WeChatLoginViewModel(p1.get<Application>())
    }
}
