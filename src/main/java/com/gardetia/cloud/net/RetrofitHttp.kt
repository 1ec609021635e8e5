/*
 * One lazily built, thread-safe singleton holds two OkHttp clients and turns a base URL and an
 * interface into a Retrofit service. Each get call builds a new Retrofit instance, so callers that
 * reuse a service should keep it. All three read replies as JSON with Gson; only getApi adds the
 * RxJava 2 call adapter.
 */
package com.gardetia.cloud.net

import account.SessionManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services: getApi for the RxJava interfaces of app.api, getSuspendApi for
 * the coroutine interfaces, getProxyApi for services reached through a device's web proxy URL.
 * All share one OkHttp client.
 */
class RetrofitHttp private constructor() {

    /**
     * Connect waits 15 s, reads and writes may each idle 30 s before the call fails, which
     * ExceptionHandle turns into TIMEOUT_ERROR. The session id is read on each request, so a new
     * sign-in applies to the next call without rebuilding, and the header is sent even when there
     * is no session.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            // Every call carries the signed-in session, as the app's own direct requests do.
            chain.proceed(chain.request().newBuilder()
                .header("sessionId", SessionManager.getInstance().getSessionId() ?: "")
                .header("platform", "android")
                .build())
        }
        .build()

    /**
     * newBuilder keeps the first client's timeouts, header interceptor and connection pool;
     * RetrofitUrlManager adds the interceptor that does the redirecting described for getProxyApi.
     */
    private val proxyClient: OkHttpClient = RetrofitUrlManager.getInstance().with(client.newBuilder()).build()

    fun <T> getApi(baseUrl: String, service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }

    /**
     * With no call adapter, interface methods must be suspend functions or return Call.
     */
    fun <T> getSuspendApi(baseUrl: String, service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }

    /**
     * The proxy URL already carries the device and session. Calls marked with a Domain-Name
     * header go to the URL last put for that domain in RetrofitUrlManager.
     */
    fun <T> getProxyApi(proxyUrl: String, service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(proxyUrl)
            .client(proxyClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }

    companion object {
        private val retrofitHttp: RetrofitHttp by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitHttp() }

        @JvmStatic
        fun getInstance(): RetrofitHttp = retrofitHttp
    }
}
