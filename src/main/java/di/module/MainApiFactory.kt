/*
 * Supplies AhzyApi to Koin by building a new MainApiHolder and returning its mainApi; scope and
 * parameters are unused.
 */
package di.module

import api.MainApiHolder
import com.welsalia.common.net.AhzyApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainApiFactory : Function2<Scope, ParametersHolder, AhzyApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AhzyApi {
        return MainApiHolder().mainApi
    }
}
