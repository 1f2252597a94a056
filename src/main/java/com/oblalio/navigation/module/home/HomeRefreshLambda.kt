package com.oblalio.navigation.module.home

import event.SearchRefreshEvent

/**
 * Handed to saveRecord as its success callback, so it runs only after the insert completes.
 */
object HomeRefreshLambda : () -> Unit {
    override fun invoke() {
        id.c.b().e(SearchRefreshEvent())
    }
}
