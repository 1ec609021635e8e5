/*
 * Declares the account endpoints of the cloud API as Retrofit suspend functions. Retrofit builds
 * the implementation, and each call suspends until the reply is parsed into an ApiResponse that
 * wraps the typed bean. Calls that send data take a ready-made okhttp3 RequestBody, so the caller
 * chooses the encoding. Each path starts with a slash, so Retrofit resolves it from the host root
 * of the base URL and drops any path the base URL has.
 */
package app.api

import com.gardetia.cloud.net.ApiResponse
import com.gardetia.cloud.storage.bean.AnnouncementStatusBean
import com.gardetia.cloud.storage.bean.AnnouncementsBean
import com.gardetia.cloud.storage.bean.CaptchaBean
import com.gardetia.cloud.storage.bean.GroupGiftBean
import com.gardetia.cloud.storage.bean.PromoterCodeBean
import com.gardetia.cloud.storage.bean.RewardBean
import com.gardetia.cloud.storage.bean.UserLoginBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Account calls of the cloud API (coroutines): registration, announcements, rewards and codes.
 */
interface UserApiService {

    @GET("/api/user/captcha/")
    suspend fun getCaptcha(): ApiResponse<CaptchaBean>

    @POST("/api/user/register/")
    suspend fun register(@Body body: RequestBody): ApiResponse<UserLoginBean>

    /**
     * The payload type is Any?, so no bean is parsed and callers can rely only on the wrapper.
     */
    @POST("/api/user/destroy/sms/")
    suspend fun sendSmsCode(@Body body: RequestBody): ApiResponse<Any?>

    @GET("/api/user/announcements/")
    suspend fun getAnnouncements(): ApiResponse<List<AnnouncementsBean>>

    @GET("/api/user/announcements/unread/")
    suspend fun getUnreadAnnouncements(): ApiResponse<List<AnnouncementsBean>>

    @GET("/api/user/announcements/status/")
    suspend fun getAnnouncementStatus(): ApiResponse<AnnouncementStatusBean>

    @POST("/api/user/announcements/read/")
    suspend fun readAnnouncement(@Body body: RequestBody): ApiResponse<AnnouncementStatusBean>

    @POST("/api/user/rewards/exchange/")
    suspend fun exchangeReward(@Body body: RequestBody): ApiResponse<Any?>

    /**
     * This POST has no body parameter, so only the path identifies the request.
     */
    @POST("/api/user/checkin/")
    suspend fun checkIn(): ApiResponse<Any?>

    /**
     * It returns a list but uses POST, so its request data travels in the body and not in a query
     * string.
     */
    @POST("/api/user/rewards/")
    suspend fun getRewards(@Body body: RequestBody): ApiResponse<List<RewardBean>>

    @GET("/api/user/promoter/code/")
    suspend fun getPromoterCode(): ApiResponse<PromoterCodeBean>

    @GET("/api/user/club/gift/")
    suspend fun getGroupGift(): ApiResponse<GroupGiftBean>
}
