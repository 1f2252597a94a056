/*
 * Builds the RequestApi service for Koin by assembling a base URL from UrlConstants and passing it
 * to a client from RetrofitClientConfig.
 */
package di.module

import api.RequestApi
import api.RetrofitClientConfig
import config.UrlConstants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RequestApiFactory : Function2<Scope, ParametersHolder, RequestApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RequestApi {
        val netClient = RetrofitClientConfig().genRetrofitClient(
            "${UrlConstants.scheme}://${UrlConstants.host}${':'}${UrlConstants.port}${'/'}",
        )
        return netClient.create(RequestApi::class.java)
    }
}
