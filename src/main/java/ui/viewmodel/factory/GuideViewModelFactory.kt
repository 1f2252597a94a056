/*
 * Builds GuideViewModel for Koin from the scope's Application and a Bundle passed in as the first
 * definition parameter.
 */
package ui.viewmodel.factory

import android.app.Application
import android.os.Bundle
import com.oblalio.navigation.module.guide.viewModel.GuideViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GuideViewModelFactory : Function2<Scope, ParametersHolder, GuideViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GuideViewModel {
        // A missing first parameter, or one that is not a Bundle, makes this destructuring fail.
        val (bundle: Bundle) = p2
        return GuideViewModel(p1.get<Application>(), bundle)
    }
}
