/*
 * DdnstoViewModel sends the Ddnsto account, IP and server calls through ddnstoService and
 * publishes each successful result into its own LiveData for the UI to observe. Each public method
 * builds a request, either an inline lambda or a small suspend-function class, along with a
 * success callback and an error handler. It then passes them, with the same flag and an empty
 * string, to the shared request helper. Write calls serialize their arguments to JSON bodies
 * first, while fetch calls send no body. The error handlers only show the error message in a toast
 * and leave the LiveData unchanged.
 */
package com.gardetia.cloud.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.gardetia.cloud.net.AppException
import com.gardetia.cloud.net.BaseResponse
import com.gardetia.cloud.net.ddnstoService
import com.gardetia.cloud.storage.bean.DdnstoServerBean
import com.gardetia.cloud.storage.bean.DdnstoUserBean
import com.gardetia.cloud.storage.bean.DdnstoVisitBean
import com.gardetia.cloud.utils.ext.request
import com.dranelio.easyexplorer.common.base.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import util.ToastUtils2

class DdnstoViewModel : BaseViewModel() {

    // Serializes the value with Gson into a JSON request body.
    private fun mapToJsonBody(map: HashMap<*, *>): RequestBody {
        val json = Gson().toJson(map)
        return RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json)
    }

    /**
     * Same serialization as mapToJsonBody but for any object, so addIp can send an IpsBean's
     * fields directly as the JSON body.
     */
    private fun objectToJsonBody(obj: Any): RequestBody {
        val json = Gson().toJson(obj)
        return RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json)
    }

    /**
     * The public properties below return these same instances, so observers and any caller that
     * sets a value share one stream per result.
     */
    private val ipAdded = MutableLiveData<Boolean>()
    private val loginUser = MutableLiveData<DdnstoUserBean>()
    private val accountRemoved = MutableLiveData<Boolean>()
    private val users = MutableLiveData<List<DdnstoUserBean>>()
    private val saveResult = MutableLiveData<Any>()
    private val servers = MutableLiveData<List<DdnstoServerBean>>()
    private val visit = MutableLiveData<DdnstoVisitBean>()

    val ipAddedLiveData: MutableLiveData<Boolean>
        get() = ipAdded
    val loginUserLiveData: MutableLiveData<DdnstoUserBean>
        get() = loginUser
    val accountRemovedLiveData: MutableLiveData<Boolean>
        get() = accountRemoved
    val usersLiveData: MutableLiveData<List<DdnstoUserBean>>
        get() = users
    val saveResultLiveData: MutableLiveData<Any>
        get() = saveResult
    val serversLiveData: MutableLiveData<List<DdnstoServerBean>>
        get() = servers
    val visitLiveData: MutableLiveData<DdnstoVisitBean>
        get() = visit

    fun addIp(ip: DdnstoVisitBean.IpsBean) {
        // The response body is ignored; success is signalled only by setting ipAdded to true, so a
        // repeated success posts true again.
        request({ ddnstoService.addIp(objectToJsonBody(ip)) }, { ipAdded.value = true }, AddIpErrorHandler, true, "")
    }

    fun login(token: String, sign: String) {
        // Gson turns this map into a JSON object with token and sign fields, e.g.
        // {"token":"t1","sign":"s1"}, with key order following the HashMap's iteration order.
        val paramMap = HashMap<String, Any>()
        paramMap["token"] = token
        paramMap["sign"] = sign
        // A null result leaves loginUser unchanged instead of posting null; loadUsers, saveIps,
        // loadServers and loadVisit use the same guard.
        request({ ddnstoService.login(mapToJsonBody(paramMap)) }, { it?.let { value -> loginUser.value = value } }, LoginErrorHandler, true, "")
    }

    fun removeAccount(accountId: String) {
        // As with addIp, only a true flag is posted; accountId is captured by the request object
        // and passed to removeAccount when it is invoked.
        request(RemoveAccountRequest(accountId), { accountRemoved.value = true }, RemoveAccountErrorHandler, true, "")
    }

    fun loadUsers() {
        request(FetchUsersRequest(), { it?.let { value -> users.value = value } }, FetchUsersErrorHandler, true, "")
    }

    fun saveIps(ips: JsonArray) {
        val paramMap = HashMap<String, Any>()
        // The JsonArray is nested under the ips key, so the body is {"ips":[...]} rather than a
        // bare array.
        paramMap["ips"] = ips
        request({ ddnstoService.saveIps(mapToJsonBody(paramMap)) }, { it?.let { value -> saveResult.value = value } }, SaveIpsErrorHandler, true, "")
    }

    fun loadServers() {
        request(FetchServersRequest(), { it?.let { value -> servers.value = value } }, FetchServersErrorHandler, true, "")
    }

    fun loadVisit() {
        request(FetchVisitRequest(), { it?.let { value -> visit.value = value } }, FetchVisitErrorHandler, true, "")
    }

    /**
     * Implementing the suspend function type lets an instance stand in for a suspend lambda in
     * request; each invoke call makes a fresh service call.
     */
    private class RemoveAccountRequest(private val accountId: String) : suspend () -> BaseResponse<Any> {
        override suspend fun invoke(): BaseResponse<Any> = ddnstoService.removeAccount(accountId)
    }

    private class FetchUsersRequest : suspend () -> BaseResponse<List<DdnstoUserBean>> {
        override suspend fun invoke(): BaseResponse<List<DdnstoUserBean>> = ddnstoService.fetchUsers()
    }

    private class FetchServersRequest : suspend () -> BaseResponse<List<DdnstoServerBean>> {
        override suspend fun invoke(): BaseResponse<List<DdnstoServerBean>> = ddnstoService.fetchServers()
    }

    private class FetchVisitRequest : suspend () -> BaseResponse<DdnstoVisitBean> {
        override suspend fun invoke(): BaseResponse<DdnstoVisitBean> = ddnstoService.fetchVisit()
    }

    /**
     * Each error handler is a stateless singleton that shows the exception's errorMsg in a toast;
     * the seven handlers have identical but separate bodies, so changing one leaves the others as
     * they are.
     */
    private object AddIpErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
    }

    private object LoginErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
    }

    private object RemoveAccountErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
    }

    private object FetchUsersErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
    }

    private object SaveIpsErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
    }

    private object FetchServersErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
    }

    private object FetchVisitErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
    }

}
