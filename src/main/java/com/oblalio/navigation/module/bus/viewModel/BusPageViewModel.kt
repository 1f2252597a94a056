/*
 * Supplies the bus page with saved common addresses from a Room database and with bus data fetched
 * over HTTP: the lines through a station, the real-time buses of one nearby line, and the city
 * list. Each request runs inside execute and hands its result to a lambda. The city list is also
 * passed to callback, so callback must be set before requestCityApi is called or the result is
 * dropped.
 */
package com.oblalio.navigation.module.bus.viewModel

import android.app.Application
import android.os.Bundle

import androidx.room.Room

import com.welsalia.base.util.CodesUtils
import com.welsalia.common.util.SimpleHttpUtil
import com.oblalio.navigation.data.bean.NearbyBusBean
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.data.dao.MyDatabase
import com.oblalio.navigation.data.net.Url
import com.oblalio.navigation.data.net.rtbus.City
import com.oblalio.navigation.data.net.rtbus.CityList
import com.oblalio.navigation.data.net.rtbus.RtBusLine
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianBusRes
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianRes
import com.oblalio.navigation.module.base.MYBaseViewModel

class BusPageViewModel(application: Application) : MYBaseViewModel(application) {

    /**
     * Receives the city list and city-list errors; while it is null, requestCityApi reports
     * nothing, not even through its success lambda.
     */
    var callback: BusPageCallback? = null

    var cityLists: List<CityList>? = null

    interface BusPageCallback {
        fun onCitiesLoaded(cityLists: List<CityList>?)
        fun onError()
    }

    /**
     * Reuses MyDatabase.instance when it is set; otherwise builds the "history.db" Room database
     * and stores it there, so later view models share the same instance.
     */
    private val addressDao = (MyDatabase.instance ?: run {
        val instance = Room.databaseBuilder(
            application.applicationContext,
            MyDatabase::class.java,
            "history.db"
        ).build()
        MyDatabase.instance = instance
        instance
    }).commonAddressDao()

    /**
     * 只有第一条记录的坐标都不为 0 时才返回该记录，否则返回 null
     */
    fun loadAddress(type: Int, success: (CommonAddressRecord?) -> Unit) {
        execute {
            addressDao.queryByType(type)
        }.onSuccess {
            val address = it?.firstOrNull()
            // When there is no record, address is null, so both null != 0.0 checks pass and
            // success(null) is called anyway; a record at latitude 0.0 and longitude 116.4 fails
            // the check and also yields null.
            if (address?.latitude != 0.0 && address?.longitude != 0.0) {
                success(address)
            } else {
                success(null)
            }
        }
    }

    /**
     * 查询经过某个站点的线路: a line search with the station's name as the keywords.
     */
    fun requestStationLines(cityId: String, station: String, success: (List<LuXianBusRes>) -> Unit) {
        execute {
            // Any request or parsing failure turns into null, so success is simply never called
            // instead of an error being raised.
            runCatching {
                SimpleHttpUtil.request<LuXianRes>(
                    Url.busApi(),
                    params = mutableMapOf(
                        "optype" to "luxian",
                        "uname" to "user@mail.example",
                        "cityid" to cityId,
                        "keywords" to station,
                        "keySecret" to CodesUtils.encode("user@mail.exampleYOUR_KEY_SECRETluxian")
                    )
                )
            }.getOrNull()
        }.onSuccess { lines -> lines?.returl_list?.let(success) }
    }

    /**
     * 实时公交 of one nearby line, asked as its line page asks it.
     */
    fun requestRealTimeBus(cityList: CityList?, bus: NearbyBusBean, success: (RtBusLine) -> Unit) {
        execute {
            // Passes the bus and the city in a Bundle under the keys BusAmapViewModel reads, so
            // this page reuses that view model's loading path.
            BusAmapViewModel(app, Bundle().apply {
                putParcelable("intent_near_by_bus_bean", bus)
                putParcelable("intent_city_list_params", cityList)
            }).loadFromNearByToRealTimeBus(null)
        }.onSuccess { rtBus -> rtBus?.returl_list?.let(success) }
    }

    /**
     * 加载城市列表
     */
    fun requestCityApi(success: () -> Unit) {
        val busCities = execute {
            runCatching {
                SimpleHttpUtil.request<City>(
                    Url.busApi(),
                    params = mutableMapOf(
                        "optype" to "city",
                        "uname" to "user@mail.example"
                    )
                )
            }.getOrElse { null }
        }

        busCities.onSuccess { cities ->
            if (cities == null || cities.error_code != "0") {
                callback?.onError()
            } else if (callback != null) {
                // When returl_list is null, neither success nor onCitiesLoaded runs; otherwise
                // success fires before the callback receives the list.
                cities.returl_list?.let {
                    success()
                    callback!!.onCitiesLoaded(it)
                }
            }
        }
        busCities.onError { it.message }
    }
}
