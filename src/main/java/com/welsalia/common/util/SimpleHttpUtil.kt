/*
 * Sends a request through the RequestApi from Koin and parses the body with the Moshi from Koin.
 * The reified overload only supplies the Class.
 */
package com.welsalia.common.util

import api.RequestApi
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

/**
 * Sends a request through the shared RequestApi and reads the JSON answer as T with the shared Moshi.
 */
object SimpleHttpUtil {
    enum class SimpleRequestMethod { Get, Post }

    suspend inline fun <reified T> request(
        url: String,
        method: SimpleRequestMethod = SimpleRequestMethod.Post,
        params: Map<String, Any> = emptyMap()
    ): T? = request(url, method, params, T::class.java)

    suspend fun <T> request(url: String, method: SimpleRequestMethod, params: Map<String, Any>, type: Class<T>): T? {
        val api = KoinJavaComponent.get<RequestApi>(RequestApi::class.java)
        // Each parameter value is sent as its toString text, so 3 becomes "3".
        val fields = params.mapValues { it.value.toString() }
        val response = if (method == SimpleRequestMethod.Get) api.get(url, fields, emptyMap()) else api.post(url, fields, emptyMap())
        // A non-2xx answer throws HttpException. A successful answer with no body returns null,
        // and so does a body that parses as JSON null.
        if (!response.isSuccessful) throw HttpException(response)
        val body = response.body()?.use { it.string() } ?: return null
        return KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(type).fromJson(body)
    }
}
