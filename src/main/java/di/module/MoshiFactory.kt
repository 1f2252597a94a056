/*
 * Hands Koin the moshi property of NetClient instead of building a parser here; scope and
 * parameters are unused.
 */
package di.module

import com.squareup.moshi.Moshi
import network.NetClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoshiFactory : Function2<Scope, ParametersHolder, Moshi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Moshi {
        return NetClient.moshi
    }
}
