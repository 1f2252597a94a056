/*
 * Serves the search page by reading the caller's location from the Bundle and by deleting, listing
 * and inserting history records. Each of these runs on the base class's execute, with its callback
 * chained through CoroutineUtils.onSuccess.
 */
package com.oblalio.navigation.module.home.viewModel

import android.app.Application
import android.os.Bundle
import androidx.room.Room
import com.welsalia.base.coroutine.CoroutineUtils
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.data.dao.HistoryRecord
import com.oblalio.navigation.data.dao.MyDatabase
import com.oblalio.navigation.module.base.MYBaseViewModel
import dao.HistoryRecordDao

class SearchViewModel(application: Application, bundle: Bundle) : MYBaseViewModel(application) {

    val locationInfo: LocationBean? = bundle.getParcelable("locationInfo")

    val historyDao: HistoryRecordDao

    /**
     * Same lookup as in SearchResultViewmodel: the shared MyDatabase.instance is reused, or
     * history.db is built and cached there.
     */
    init {
        val database = MyDatabase.instance ?: Room.databaseBuilder(
            application.applicationContext,
            MyDatabase::class.java,
            "history.db"
        ).build().also { MyDatabase.instance = it }
        historyDao = database.historyDao()
    }

    /**
     * SearchHistoryLambda calls this with the last loaded record before its SaveRecordAction runs.
     */
    fun deleteRecord(historyRecord: HistoryRecord, success: () -> Unit) {
        CoroutineUtils.onSuccess(execute { historyDao.delete(historyRecord) }) { success() }
    }

    fun loadRecords(success: (List<HistoryRecord>) -> Unit) {
        val historyRecordList = mutableListOf<HistoryRecord>()
        CoroutineUtils.onSuccess(execute {
            // When queryAll returns null nothing is added, so success still gets an empty list.
            historyDao.queryAll()?.let { historyRecordList.addAll(it) }
        }) { success(historyRecordList) }
    }

    fun saveRecord(historyRecord: HistoryRecord, success: () -> Unit) {
        CoroutineUtils.onSuccess(execute { historyDao.insert(historyRecord) }) { success() }
    }
}
