/*
 * Registers the common module's view models with Koin's viewModel DSL, pairing each class with a
 * factory object that builds it from scope lookups and parameters. Through Koin's Android
 * view-model support, instances are tied to a ViewModelStoreOwner rather than shared as
 * singletons. The view models here take no Bundle, so callers pass no parameters.
 */
package di.module

import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ViewModelModule : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        // AhzyViewModel needs only the Application, while the feedback and complaint factories
        // below also fetch AhzyApi, which NetworkModule registers, so both modules must be loaded
        // together.
        p1.viewModel<AhzyViewModel>(definition = AhzyViewModelFactory)
        p1.viewModel<FeedbackViewModel>(definition = FeedbackViewModelFactory)
        p1.viewModel<AhzyVipServiceComplaintViewModel>(definition = AhzyVipServiceComplaintViewModelFactory)

        // Each registration is keyed by its class alone, with no qualifier.
        p1.viewModel<WebPageViewModel>(definition = WebPageViewModelFactory)

        p1.viewModel<WeChatLoginViewModel>(definition = WeChatLoginViewModelFactory)

        p1.viewModel<AccountSettingViewModel>(definition = AccountSettingViewModelFactory)

        p1.viewModel<AhzyMineViewModel>(definition = AhzyMineViewModelFactory)
    }
}
