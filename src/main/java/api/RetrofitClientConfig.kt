package api

import network.NetClient
import retrofit2.Retrofit

/**
 * Makes a Retrofit client for a base address over the shared OkHttp client.
 */
class RetrofitClientConfig {
    /**
     * No converter is added, so only raw ResponseBody and RequestBody bodies are handled.
     */
    fun genRetrofitClient(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(NetClient.okHttpClient)
        .build()
}
