/*
 * Backs the search result list by reading the keyword, location and address type from the start
 * Bundle, and gives the result page access to the search history table. Its keyword-saving and
 * history-reading calls run on the base class's execute and report back through callbacks.
 */
package com.oblalio.navigation.module.home.viewModel

import android.app.Application
import android.os.Bundle
import androidx.room.Room
import com.welsalia.base.coroutine.CoroutineUtils
import com.oblalio.navigation.data.bean.AddressBean
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.data.dao.HistoryRecord
import com.oblalio.navigation.data.dao.MyDatabase
import com.oblalio.navigation.module.base.MYBaseListViewModel
import com.oblalio.navigation.module.home.SearchResultRefreshLambda
import dao.HistoryRecordDao

class SearchResultViewmodel(
    application: Application,
    bundle: Bundle
) : MYBaseListViewModel<AddressBean>(application) {

    /**
     * Missing Bundle keys yield null for keyword and locationInfo, and 0 for addressType.
     */
    val keyword: String? = bundle.getString("keyword")
    val locationInfo: LocationBean? = bundle.getParcelable("locationInfo")
    val addressType = bundle.getInt("addressType")

    override fun createList(): ArrayList<AddressBean> = arrayListOf()

    val type: Int get() = addressType

    val historyDao: HistoryRecordDao

    /**
     * Reuses the database stored in MyDatabase.instance, or builds history.db and stores it there,
     * so this model and SearchViewModel share one instance once either has run.
     */
    init {
        val database = MyDatabase.instance ?: Room.databaseBuilder(
            application.applicationContext,
            MyDatabase::class.java,
            "history.db"
        )
            .build().also { MyDatabase.instance = it }
        historyDao = database.historyDao()
    }

    fun saveRecord(historyRecord: HistoryRecord, success: () -> Unit) {
        CoroutineUtils.onSuccess(execute { historyDao.insert(historyRecord) }) { success() }
    }

    /**
     * Hands success the stored keywords once they are read; the list stays empty when there are
     * none.
     */
    fun queryHistoryList(success: (List<HistoryRecord>) -> Unit) {
        // The list is created here so that success receives the same object the action was given
        // to fill.
        val records = mutableListOf<HistoryRecord>()
        execute { LoadHistoryListAction(this@SearchResultViewmodel, records)() }
            .onSuccess { success(records) }
    }

    /**
     * Tells the search page that the history changed, so it reloads its keyword chips.
     */
    fun loadHistory() {
        SearchResultRefreshLambda()
    }
}
