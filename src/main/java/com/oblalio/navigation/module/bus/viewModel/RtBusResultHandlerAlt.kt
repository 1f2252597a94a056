package com.oblalio.navigation.module.bus.viewModel

import com.oblalio.navigation.data.net.rtbus.RtBus

internal class RtBusResultHandlerAlt(
    private val model: BusAmapViewModel,
) {

    suspend operator fun invoke(rtBus: RtBus?) {
        // A null rtBus fails this check and reports onError with a null code.
        if (rtBus?.error_code == "0") {
            // postValue lets a background thread publish; observers get it later on the main
            // thread.
            model.rtBusLiveData.postValue(rtBus)
            model.busLoadListener?.onRealTimeBus(rtBus)
        } else {
            model.busLoadListener?.onError(rtBus?.return_code)
        }
    }
}
