package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/**
 * A view model holding one list: loadData (or refresh, initialize) loads it through loadItems in
 * the background and publishes it in items.
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {
    val items = MutableLiveData<List<T>>()

    open fun createList(): ArrayList<T> = arrayListOf()

    /**
     * The default loads an empty list, a new one on each call.
     */
    open fun loadItems(): List<T> = createList()

    fun loadData() {
        // items changes only on success. A failed load leaves the previous list in place.
        execute { loadItems() }.onSuccess { items.value = it }
    }

    /**
     * refresh and initialize are plain reloads with no state of their own.
     */
    fun refresh() = loadData()

    fun initialize() = loadData()
}
