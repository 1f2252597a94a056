/*
 * Runs a bus-line keyword search for one city and start point, both read from the Bundle when the
 * view model is built. requestBusLineApi POSTs the query to the bus API inside execute, and Moshi
 * parses the JSON reply into LuXianRes. The result handler passed to CoroutineUtils.onSuccess then
 * decides what happens. A reply whose error_code is "0" adds its lines to busLines and goes to
 * callback.onSuccess. Any other outcome repeats the same request until four attempts have been
 * made, then calls onFailure, so callback should be set before searching.
 */
package com.oblalio.navigation.module.bus.viewModel

import android.app.Application
import android.os.Bundle
import com.welsalia.base.coroutine.CoroutineUtils
import com.welsalia.base.util.CodesUtils
import com.welsalia.common.util.SimpleHttpUtil
import com.amap.api.maps.model.LatLng
import com.oblalio.navigation.data.net.Url
import com.oblalio.navigation.data.net.rtbus.CityList
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianBusRes
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianRes
import com.oblalio.navigation.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import retrofit2.Response
import api.RequestApi

class BusLineViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    interface BusLineCallback {
        fun onSuccess(luXianRes: LuXianRes)
        fun onFailure()
    }

    /**
     * Attempts made for the current search; reset to 0 on success or after giving up.
     */
    private var retryCount = 0

    // 城市信息
    val cityInfo: CityList = bundle.getParcelable<CityList>("intent_city_list_params")!!
    // 位置
    val startPoint: LatLng = bundle.getParcelable<LatLng>("intent_lu_xian_bus_lng")!!
    // 已查询到的公交线路
    private val busLines: ArrayList<LuXianBusRes>? = arrayListOf()
    // 回调
    var callback: BusLineCallback? = null

    init {
        val outResponse2: LuXianBusRes? = bundle.getParcelable("intent_out_rt_bus")
    }

    /**
     * Each call counts one attempt and retries recurse from the handler: the first three failures
     * retry, and after the fourth, retryCount is 4, 4 < 4 is false, and onFailure runs.
     */
    fun requestBusLineApi(searchKeyWords: String) {
        retryCount++
        CoroutineUtils.onSuccess(execute {
            val keySecret = CodesUtils.encode("user@mail.exampleYOUR_KEY_SECRETluxian")
            val url = Url.busApi()
            val method = SimpleHttpUtil.SimpleRequestMethod.Post
            val headers = LinkedHashMap<String, String>()
            val params = LinkedHashMap<String, Any>()
            params["optype"] = "luxian"
            params["uname"] = "user@mail.example"
            params["cityid"] = cityInfo.cityid!!
            params["keywords"] = searchKeyWords
            params["keySecret"] = keySecret
            val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
            runCatching {
                val requestApi = KoinJavaComponent.get<RequestApi>(RequestApi::class.java)
                // Every parameter is sent as a string, so non-String values go through toString.
                val stringParams = params.mapValues { it.value.toString() }
                // method is fixed to Post above, so only the post branch runs.
                val response: Response<ResponseBody> = if (method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                    requestApi.get(url, stringParams, headers)
                } else {
                    requestApi.post(url, stringParams, headers)
                }
                val code = response.code()
                val message = response.message()
                // A non-2xx status becomes an HttpException, which runCatching turns into a failed
                // Result, counted as a failed attempt.
                if (!response.isSuccessful) throw HttpException(response)
                // use closes the body after reading it; a null body becomes a Throwable carrying
                // the HTTP code and message.
                val json = response.body().use { body ->
                    body?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
                }
                moshi.adapter(LuXianRes::class.java).fromJson(json)!!
            }
        }) { result ->
            val luXianRes = result?.getOrNull()
            if (luXianRes?.error_code == "0") {
                retryCount = 0
                // Lines from successful searches accumulate, since busLines is not cleared here.
                luXianRes.returl_list?.let { busLines?.addAll(it) }
                if (callback != null && luXianRes != null) callback!!.onSuccess(luXianRes)
            } else {
                if (retryCount < 4) {
                    requestBusLineApi(searchKeyWords)
                } else {
                    retryCount = 0
                    callback!!.onFailure()
                }
            }
        }
    }
}
