package com.oblalio.navigation.module.home

import event.SearchRefreshEvent

object SearchResultRefreshLambda : () -> Unit {
    override fun invoke() {
        id.c.b().e(SearchRefreshEvent())
    }
}
