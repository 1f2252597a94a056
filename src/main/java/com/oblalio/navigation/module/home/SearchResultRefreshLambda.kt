/*
 * Posts a SearchRefreshEvent on the default EventBus; used after a result-page history insert.
 */
package com.oblalio.navigation.module.home

import event.SearchRefreshEvent
import org.greenrobot.eventbus.EventBus

object SearchResultRefreshLambda : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(SearchRefreshEvent())
    }
}
