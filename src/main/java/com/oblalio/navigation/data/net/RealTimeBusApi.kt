/*
 * Retrofit endpoint that posts bus-line query parameters and parses the reply as RtBus.
 */
package com.oblalio.navigation.data.net

import com.oblalio.navigation.data.bean.RtBusParams
import com.oblalio.navigation.data.net.rtbus.RtBus
import retrofit2.http.Body
import retrofit2.http.POST

interface RealTimeBusApi {
    /**
     * Suspend, so it must be called from a coroutine.
     */
    @POST("z_busapi/BusApi.php")
    suspend fun requestRtbusLine(@Body rtBusParams: RtBusParams): RtBus?
}
