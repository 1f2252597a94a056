/*
 * Fetches real-time bus data for one bus line and exposes it to a map screen. The constructor
 * reads the chosen line, the nearby-bus entry, the city and the location from the screen's Bundle.
 * Each suspend loader builds a signed Post request from those values on the IO dispatcher, sends
 * it through RequestApi and decodes the JSON body into RtBus, returning null on any failure inside
 * the request. The no-argument launchers run a loader in viewModelScope and pass its result to
 * RtBusResultHandler. One loader takes its line fields from the searched line, the other from the
 * nearby-bus entry, and both take the city id from cityList.
 */
package com.oblalio.navigation.module.bus.viewModel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.net.convert.TypeReference
import com.welsalia.base.util.CodesUtils
import com.welsalia.common.util.CredentialRequest
import com.welsalia.common.util.SimpleHttpUtil
import com.amap.api.maps.model.LatLng
import com.oblalio.navigation.data.bean.NearbyBusBean
import com.oblalio.navigation.data.net.Url
import com.oblalio.navigation.data.net.rtbus.CityList
import com.oblalio.navigation.data.net.rtbus.RtBus
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianBusRes
import com.oblalio.navigation.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import api.RequestApi

/**
 * Every Bundle value is read once at construction. A missing key leaves its field null, and the
 * loaders later unwrap those fields with !!.
 */
class BusAmapViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    val luXianBus: LuXianBusRes? = bundle.getParcelable("intent_out_rt_bus")
    val nearbyBus: NearbyBusBean? = bundle.getParcelable("intent_near_by_bus_bean")

    val cityList: CityList? = bundle.getParcelable("intent_city_list_params")

    val location: LatLng? = bundle.getParcelable("intent_lu_xian_bus_lng")

    init {
        bundle.getParcelableArrayList<Bundle>("intent_luxian_nearby_buslist")
    }

    /**
     * The name of the nearby station that was picked, or the placeholder text when none was.
     */
    val locationFallback = bundle.getString("intent_bus_station_name", "未定位到")

    /**
     * This never throws, because Bundle.getString with a default returns that default both when
     * the key is absent and when it maps to null.
     */
    val mcurrentStationName: String get() = locationFallback!!

    var busLoadListener: BusLoadListener? = null

    /**
     * The LiveData fields start at 0 and "0", and nothing in this class posts new values to them.
     */
    val rtBusLiveData = MutableLiveData<RtBus>()

    val indexLiveData = MutableLiveData(0)

    val countLiveData = MutableLiveData(0)

    val timeLiveData = MutableLiveData("0")

    val distanceLiveData = MutableLiveData("0")


    // 附近车次
    suspend fun loadFromNearByToRealTimeBus(ohterid: String?): RtBus? = withContext(Dispatchers.IO) {
        // The key is the user name, the secret and the operation type joined with no separators.
        // CodesUtils.encode turns it into the keySecret parameter.
        val key = "${"bus-user@mail.example"}${"YOUR_KEY_SECRET"}${"rtbus"}"
        val keySecret = CodesUtils.encode(key)
        // A null or empty ohterid falls back to the nearby entry's line id. So passing "" or null
        // sends the same line, while passing "12" sends 12. This !! and the ones in the params
        // below sit outside runCatching, so a missing Bundle value makes the call throw instead of
        // returning null.
        val busStrIndex = if (TextUtils.isEmpty(ohterid)) {
            nearbyBus?.bus_linestrid!!
        } else {
            ohterid!!
        }
        val params = CredentialRequest(
            Url.busApi(),
            SimpleHttpUtil.SimpleRequestMethod.Post,
            false
        ).apply {
            // Each addParam call passes the value first and the parameter name second. keySecret
            // is the encoded key built above.
            addParam("rtbus", "optype")
            addParam("bus-user@mail.example", "uname")
            addParam(cityList?.cityid!!, "cityid")
            addParam(busStrIndex, "bus_linestrid")
            addParam(nearbyBus?.bus_linenum!!, "bus_linenum")
            addParam(nearbyBus?.bus_staname!!, "bus_staname")
            addParam(keySecret, "keySecret")
        }
        // The Moshi instance from Koin serves both the optional JSON request body and the decoding
        // of the response.
        val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
        // Any exception inside this block makes the function return null instead of throwing. That
        // covers a non-2xx status, a missing body, malformed JSON and a null decode.
        runCatching {
            // The request is built with the Post method, so the Get branch is not taken. Which
            // Post branch runs depends on params.isJson.
            val response = if (params.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                KoinJavaComponent.get<RequestApi>(RequestApi::class.java)
                    .get(params.url, params.params.mapValues { it.value.toString() }, params.headers)
            } else if (!params.isJson) {
                KoinJavaComponent.get<RequestApi>(RequestApi::class.java)
                    .post(params.url, params.params.mapValues { it.value.toString() }, params.headers)
            } else {
                val api = KoinJavaComponent.get<RequestApi>(RequestApi::class.java)
                val json = moshi.adapter<Map<String, Any>>(object : TypeReference<Map<String, Any>>() {}.type)
                    .toJson(params.params)
                api.postJson(params.url, json.toRequestBody("application/json".toMediaTypeOrNull()), params.headers)
            }
            // The code and message are captured before the body is consumed, so the null-body
            // error can report them.
            val code = response.code()
            val message = response.message()
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            // use closes the ResponseBody once it has been read into a string.
            val body = response.body().use {
                it?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
            }
            // fromJson yields null for a literal JSON null. The !! turns that into an exception,
            // which runCatching then maps to null.
            moshi.adapter(RtBus::class.java).fromJson(body)!!
        }.getOrNull()
    }


    /**
     * This sends the same request as the nearby variant. The difference is that the fallback line
     * id, the line number and the station name come from luXianBus instead of nearbyBus.
     */
    suspend fun loadRealTimeBus(ohterid: String?): RtBus? = withContext(Dispatchers.IO) {
        val key = "${"bus-user@mail.example"}${"YOUR_KEY_SECRET"}${"rtbus"}"
        val keySecret = CodesUtils.encode(key)
        val busStrIndex = if (TextUtils.isEmpty(ohterid)) {
            luXianBus?.bus_linestrid!!
        } else {
            ohterid!!
        }
        val params = CredentialRequest(
            Url.busApi(),
            SimpleHttpUtil.SimpleRequestMethod.Post,
            false
        ).apply {
            addParam("rtbus", "optype")
            addParam("bus-user@mail.example", "uname")
            addParam(cityList?.cityid!!, "cityid")
            addParam(busStrIndex, "bus_linestrid")
            addParam(luXianBus?.bus_linenum!!, "bus_linenum")
            addParam(luXianBus?.bus_staname!!, "bus_staname")
            addParam(keySecret, "keySecret")
        }
        val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
        runCatching {
            val response = if (params.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                KoinJavaComponent.get<RequestApi>(RequestApi::class.java)
                    .get(params.url, params.params.mapValues { it.value.toString() }, params.headers)
            } else if (!params.isJson) {
                KoinJavaComponent.get<RequestApi>(RequestApi::class.java)
                    .post(params.url, params.params.mapValues { it.value.toString() }, params.headers)
            } else {
                val api = KoinJavaComponent.get<RequestApi>(RequestApi::class.java)
                val json = moshi.adapter<Map<String, Any>>(object : TypeReference<Map<String, Any>>() {}.type)
                    .toJson(params.params)
                api.postJson(params.url, json.toRequestBody("application/json".toMediaTypeOrNull()), params.headers)
            }
            val code = response.code()
            val message = response.message()
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val body = response.body().use {
                it?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
            }
            moshi.adapter(RtBus::class.java).fromJson(body)!!
        }.getOrNull()
    }

    /**
     * Starts the request for the searched line (or the picked nearby line) and hands the answer to
     * the listener on the main thread.
     */
    fun loadRealTimeBus() = viewModelScope.launch { RtBusResultHandler(this@BusAmapViewModel)(loadRealTimeBus(null)) }

    /**
     * It passes null, so the request uses the nearby entry's own line id and station name.
     */
    fun loadFromNearByToRealTimeBus() =
        viewModelScope.launch { RtBusResultHandler(this@BusAmapViewModel)(loadFromNearByToRealTimeBus(null)) }

    /**
     * A callback pair that delivers either the decoded RtBus, which may be null, or an error
     * message, which may also be null.
     */
    interface BusLoadListener {
        fun onRealTimeBus(rtBus: RtBus?)
        fun onError(message: String?)
    }
}
