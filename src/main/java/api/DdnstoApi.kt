/*
 * Retrofit suspend calls for the remote-access service's accounts, servers, visit details and
 * allowed IPs, each returning the ApiResponse wrapper. Every path starts with a slash, so it
 * resolves from the host root of the Retrofit base URL.
 */
package api

import com.gardetia.cloud.net.ApiResponse
import com.gardetia.cloud.storage.bean.DdnstoServerBean
import com.gardetia.cloud.storage.bean.DdnstoUserBean
import com.gardetia.cloud.storage.bean.DdnstoVisitBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * DDNSTO remote-access verification calls of the cloud API (coroutines).
 */
interface DdnstoApi {

    @POST("/api/ddnsto/login/")
    suspend fun login(@Body body: RequestBody): ApiResponse<DdnstoUserBean>

    @GET("/api/ddnsto/users/")
    suspend fun fetchUsers(): ApiResponse<List<DdnstoUserBean>>

    /**
     * The account id goes in the query string, even though this is a POST with no body.
     */
    @POST("/api/ddnsto/users/remove/")
    suspend fun removeAccount(@Query("accountId") accountId: String): ApiResponse<Any>

    @GET("/api/ddnsto/servers/")
    suspend fun fetchServers(): ApiResponse<List<DdnstoServerBean>>

    @GET("/api/ddnsto/visit/")
    suspend fun fetchVisit(): ApiResponse<DdnstoVisitBean>

    @POST("/api/ddnsto/ip/add/")
    suspend fun addIp(@Body body: RequestBody): ApiResponse<Any>

    @POST("/api/ddnsto/ip/save/")
    suspend fun saveIps(@Body body: RequestBody): ApiResponse<Any>
}
