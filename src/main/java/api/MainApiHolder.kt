package api

import com.welsalia.common.net.AhzyApi
import config.UrlConstants
import retrofit2.Retrofit

/**
 * Holds the maker's main API; subclasses name another base address for their own services.
 */
open class MainApiHolder {
    /**
     * Created once on first access; the base address read then stays for this holder.
     */
    val mainApi: AhzyApi by lazy { genRetrofitClient().create(AhzyApi::class.java) }

    /**
     * Retrofit requires the base address to end with a slash.
     */
    open fun getBaseUrl(): String = "${UrlConstants.scheme}://${UrlConstants.host}:${UrlConstants.port}/"

    fun genRetrofitClient(): Retrofit = RetrofitClientConfig().genRetrofitClient(getBaseUrl())
}
