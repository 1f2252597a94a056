/*
 * Posts a SearchRefreshEvent on the default EventBus whenever the object is invoked.
 */
package com.oblalio.navigation.module.home

import event.SearchRefreshEvent
import org.greenrobot.eventbus.EventBus

object HomeRefreshLambda : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(SearchRefreshEvent())
    }
}
