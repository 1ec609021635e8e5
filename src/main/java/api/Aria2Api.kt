/*
 * Five suspend calls POST a caller-built JSON-RPC body to one path and differ only in how the
 * reply is parsed. The method named inside the body, not the Kotlin method chosen, therefore
 * decides what the service does. call goes to the cloud API instead, with the device id and
 * request type as query parameters.
 */
package api

import com.gardetia.cloud.net.ApiResponse
import com.gardetia.cloud.storage.bean.Aria2ConfBean
import com.gardetia.cloud.storage.bean.Aria2ResultBean
import com.gardetia.cloud.storage.bean.Aria2TellBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * aria2 on a device: the JSON-RPC calls go to "jsonrpc" under the proxy base URL (the "aria2"
 * domain of RetrofitUrlManager when one is put); call asks the cloud API to act on the device's
 * aria2 (readConfig).
 */
interface Aria2Api {

    @Headers("Domain-Name: aria2")
    @POST("jsonrpc")
    suspend fun tell(@Body body: RequestBody): Aria2ResultBean<List<Aria2TellBean>>

    @Headers("Domain-Name: aria2")
    @POST("jsonrpc")
    suspend fun add(@Body body: RequestBody): Aria2ResultBean<String>

    @Headers("Domain-Name: aria2")
    @POST("jsonrpc")
    suspend fun operate(@Body body: RequestBody): Aria2ResultBean<String>

    @Headers("Domain-Name: aria2")
    @POST("jsonrpc")
    suspend fun globalOption(@Body body: RequestBody): Aria2ResultBean<Aria2ConfBean>

    @Headers("Domain-Name: aria2")
    @POST("jsonrpc")
    suspend fun globalStat(@Body body: RequestBody): Aria2ResultBean<Any>

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL and
     * drop any path the base URL has.
     */
    @GET("/api/device/aria2/call/")
    suspend fun call(@Query("deviceId") deviceId: String, @Query("type") requestType: String): ApiResponse<Aria2ConfBean>
}
