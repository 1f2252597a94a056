/*
 * Builds the address view model for Koin from the scope's Application and a Bundle that the caller
 * must pass as the first parameter.
 */
package ui.viewmodel.factory

import android.app.Application
import android.os.Bundle
import com.oblalio.navigation.module.address.AddressViewmodel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressViewModelFactory : Function2<Scope, ParametersHolder, AddressViewmodel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AddressViewmodel {
        // Destructuring reads parameter 0 as a Bundle; a missing or differently typed first
        // argument fails here.
        val (bundle: Bundle) = p2
        return AddressViewmodel(p1.get<Application>(), bundle)
    }
}
