/*
 * Supplies the server base URL and creates the real-time bus Retrofit service from it.
 */
package com.oblalio.navigation.data.net

import api.MainApiHolder

class RetrofitServiceProvider : MainApiHolder() {

    /**
     * Retrofit needs the trailing slash so "z_busapi/BusApi.php" resolves under this root.
     */
    override fun getBaseUrl(): String = "${Url.API_SCHEMA}://${Url.API_DOMAIN}:${Url.API_PORT}/"

    fun getRealTimeBusApi(): RealTimeBusApi = genRetrofitClient().create(RealTimeBusApi::class.java)
}
