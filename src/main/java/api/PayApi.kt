/*
 * Retrofit suspend calls for subscription status and levels, orders, redeem codes and clubs, each
 * returning the ApiResponse wrapper. Every POST takes a RequestBody the caller builds, so the
 * fields each endpoint expects are decided by the callers, not here. GETs send at most an id
 * query. Paths begin with a slash, so they resolve from the host root of the base URL.
 */
package api

import com.gardetia.cloud.net.ApiResponse
import com.gardetia.cloud.storage.bean.GroupBean
import com.gardetia.cloud.storage.bean.GroupProductsBean
import com.gardetia.cloud.storage.bean.OrderListBean
import com.gardetia.cloud.storage.bean.OrderNewBean
import com.gardetia.cloud.storage.bean.SubscriberLevelsBean
import com.gardetia.cloud.storage.bean.SubscriberProductsBean
import com.gardetia.cloud.storage.bean.SubscriberStatusBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Subscription, order, redeem and club (group) calls of the cloud API (coroutines).
 */
interface PayApi {

    @GET("/api/pay/subscriber/status/")
    suspend fun getSubscriberStatus(): ApiResponse<SubscriberStatusBean>

    @GET("/api/pay/subscriber/levels/")
    suspend fun getSubscriberLevels(): ApiResponse<SubscriberLevelsBean>

    @GET("/api/pay/subscriber/products/")
    suspend fun getSubscriberProducts(): ApiResponse<SubscriberProductsBean>

    /**
     * createOrder and createPromoOrder parse the same OrderNewBean, which getOrderDetail also
     * returns for a single id.
     */
    @POST("/api/pay/order/new/")
    suspend fun createOrder(@Body body: RequestBody): ApiResponse<OrderNewBean>

    @POST("/api/pay/order/promo/")
    suspend fun createPromoOrder(@Body body: RequestBody): ApiResponse<OrderNewBean>

    /**
     * No query parameters are sent, unlike getOrderDetail.
     */
    @GET("/api/pay/order/list/")
    suspend fun getOrderList(): ApiResponse<OrderListBean>

    @GET("/api/pay/order/detail/")
    suspend fun getOrderDetail(@Query("id") id: String): ApiResponse<OrderNewBean>

    /**
     * Calls typed Any give the caller no typed data beyond the wrapper.
     */
    @POST("/api/pay/order/cancel/")
    suspend fun cancelOrder(@Body body: RequestBody): ApiResponse<Any>

    @POST("/api/pay/redeem/code/")
    suspend fun redeemCode(@Body body: RequestBody): ApiResponse<Any>

    @POST("/api/pay/redeem/")
    suspend fun redeem(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Unlike getGroupProducts, this needs an id query.
     */
    @GET("/api/pay/club/list/")
    suspend fun getGroups(@Query("id") id: String): ApiResponse<List<GroupBean>>

    @GET("/api/pay/club/products/")
    suspend fun getGroupProducts(): ApiResponse<GroupProductsBean>

    @POST("/api/pay/club/fetch/")
    suspend fun fetchGroup(@Body body: RequestBody): ApiResponse<GroupBean>

    @POST("/api/pay/club/group/")
    suspend fun getClubGroup(@Body body: RequestBody): ApiResponse<GroupBean>

    @POST("/api/pay/club/create/")
    suspend fun createGroup(@Body body: RequestBody): ApiResponse<GroupBean>

    /**
     * bindDevice returns a GroupBean, while unbindDevice returns only Any.
     */
    @POST("/api/pay/club/bindDevice/")
    suspend fun bindDevice(@Body body: RequestBody): ApiResponse<GroupBean>

    /**
     * These two sit under the subscriber path, not the club path, even though they are declared
     * among the club calls.
     */
    @POST("/api/pay/subscriber/device/allow/")
    suspend fun allowDevice(@Body body: RequestBody): ApiResponse<Any>

    @POST("/api/pay/subscriber/device/enter/")
    suspend fun enterDevice(@Body body: RequestBody): ApiResponse<Any>

    @POST("/api/pay/club/delete/")
    suspend fun deleteGroup(@Body body: RequestBody): ApiResponse<Any>

    @POST("/api/pay/club/rename/")
    suspend fun renameGroup(@Body body: RequestBody): ApiResponse<Any>

    @POST("/api/pay/club/unbindDevice/")
    suspend fun unbindDevice(@Body body: RequestBody): ApiResponse<Any>
}
