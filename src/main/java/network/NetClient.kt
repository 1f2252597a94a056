package network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient

/**
 * The HTTP client and the JSON reader that every API of the program shares.
 */
object NetClient {
    /**
     * A single shared client, so every call reuses its connection pool and threads.
     */
    @JvmField val okHttpClient: OkHttpClient = OkHttpClient()

    @JvmField val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
