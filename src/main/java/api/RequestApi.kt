package api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Plain HTTP calls to a full address: a query, a form post or a JSON post; the body comes back raw.
 */
interface RequestApi {
    @GET
    suspend fun get(@Url url: String, @QueryMap params: Map<String, String>, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun post(@Url url: String, @FieldMap params: Map<String, String>, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    /**
     * body is sent as it is, with its own content type.
     */
    @POST
    suspend fun postJson(@Url url: String, @Body body: RequestBody, @HeaderMap headers: Map<String, String>): Response<ResponseBody>
}
