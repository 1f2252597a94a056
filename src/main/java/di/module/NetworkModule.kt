/*
 * Registers three network singletons in a Koin module: AhzyApi, RequestApi and Moshi, each
 * produced by its factory object when first requested.
 */
package di.module

import api.RequestApi
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import org.koin.core.module.Module

object NetworkModule : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        p1.single<AhzyApi>(definition = MainApiFactory)

        // RequestApi comes from its own client configuration, separate from the AhzyApi holder
        // above.
        p1.single<RequestApi>(definition = RequestApiFactory)
        p1.single<Moshi>(definition = MoshiFactory)

    }
}
