package com.oblalio.navigation.data.net

import com.oblalio.navigation.data.bean.RtBusParams
import com.oblalio.navigation.data.net.rtbus.RtBus
import ge.a_2
import ge.o_2

interface RealTimeBusApi {
    /**
     * Result is nullable RtBus, so callers must handle an absent response.
     */
    @o_2("z_busapi/BusApi.php")
    suspend fun requestRtbusLine(@a_2 rtBusParams: RtBusParams): RtBus?
}
