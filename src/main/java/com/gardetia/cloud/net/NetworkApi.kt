/*
 * Declares app-wide Retrofit API services as thread-safe lazy singletons. Most are built against
 * JsonBodyFactory's base URL, while the aria2 proxy service works out its URL from the aria2
 * configuration and the session host. Each service is created once, on first access.
 */
package com.gardetia.cloud.net

import api.Aria2Api
import api.DdnstoApi
import api.PayApi
import app.api.UserApiService

import account.Aria2Config
import account.SessionManager

import com.gardetia.cloud.utils.ZalleLiaManager
import com.dranelio.easyexplorer.common.base.JsonBodyFactory

import util.Logger

import kotlin.LazyThreadSafetyMode

/**
 * 全局公用ApiService
 */

val userService: UserApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RetrofitHttp.getInstance().getSuspendApi(JsonBodyFactory.getBaseUrl(), UserApiService::class.java)
}

val payService: PayApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RetrofitHttp.getInstance().getSuspendApi(JsonBodyFactory.getBaseUrl(), PayApi::class.java)
}

/**
 * The URL is computed once, on first access, so later changes to the aria2 configuration or host
 * do not reach this instance.
 */
val aria2ProxyService: Aria2Api by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Without a configured aria2 URL, proxy the default local RPC endpoint
    val mUrl: String = if (Aria2Config.getInstance().getBaseUrl().isNullOrEmpty()) {
        val address: String = Aria2Config.getInstance().getAddress()
        val host: String = SessionManager.getInstance().getHost()
        ZalleLiaManager.getInstance().zalleLia.getWebProxyUrl(address, host, "http://127.0.0.1:6800/")
    } else {
        var url: String = Aria2Config.getInstance().getBaseUrl()
        Logger.log("xxx" + url)
        if (url.contains("jsonrpc")) {
            url = url.replace("jsonrpc", "")
        }
        Logger.log("yyy" + url)
        val address: String = Aria2Config.getInstance().getAddress()
        val host: String = SessionManager.getInstance().getHost()
        val proxyUrl: String = ZalleLiaManager.getInstance().zalleLia.getWebProxyUrl(address, host, url)
        Logger.log("yyy$proxyUrl")
        proxyUrl
    }
    // Uses getProxyApi rather than getSuspendApi, unlike the other services here.
    RetrofitHttp.getInstance().getProxyApi(mUrl, Aria2Api::class.java)
}
val ddnstoService: DdnstoApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RetrofitHttp.getInstance().getSuspendApi(JsonBodyFactory.getBaseUrl(), DdnstoApi::class.java)
}

/**
 * This is a separate Aria2Api instance that targets the base URL directly instead of going through
 * the proxy.
 */
val aria2Service: Aria2Api by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RetrofitHttp.getInstance().getSuspendApi(JsonBodyFactory.getBaseUrl(), Aria2Api::class.java)
}
