/*
 * Builds aria2 JSON-RPC 2.0 requests to list tasks, add URI, torrent or metalink downloads, pause,
 * unpause or remove tasks, and read global options and statistics, then publishes the replies
 * through MutableLiveData fields for the UI to observe. Every RPC method follows the same path. It
 * builds a params JsonArray whose first element is "token:" plus the configured token, and wraps
 * it in a map with a millisecond-timestamp id. It then calls updateRpcUrl so the "aria2" domain in
 * RetrofitUrlManager reflects the current Aria2Config. Finally it passes the proxy-service call to
 * requestNoCheck along with success and error callbacks. loadConfig is the exception: it goes
 * through aria2Service by device id using request.
 */
package com.gardetia.cloud.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.gardetia.cloud.net.AppException
import com.gardetia.cloud.net.aria2ProxyService
import com.gardetia.cloud.net.aria2Service
import com.gardetia.cloud.storage.bean.Aria2ConfBean
import com.gardetia.cloud.storage.bean.Aria2ResultBean
import com.gardetia.cloud.storage.bean.Aria2TellBean
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.ext.request
import com.gardetia.cloud.utils.ext.requestNoCheck
import com.dranelio.easyexplorer.common.base.BaseViewModel
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import account.Aria2Config
import account.SessionManager
import util.Logger
import util.ToastUtils2

class Aria2ViewModel : BaseViewModel() {
    private val loading = MutableLiveData<Boolean>()
    /**
     * Shared by several writers. loadConfig sets it from the device config, and loadGlobalOption
     * sets it from aria2.getGlobalOption. The add methods and loadGlobalOption also set it to null
     * when no token is configured, so whichever call finishes last decides what observers see.
     */
    val config = MutableLiveData<Aria2ConfBean?>()
    /**
     * Holds the whole getGlobalStat response object, not just its result field. It is null when
     * the response is null or the call fails.
     */
    val globalStat = MutableLiveData<Any?>()
    val busy = MutableLiveData<Boolean>()
    /**
     * Receives the result string returned by addUri, addTorrent or addMetalink, which aria2
     * returns as the new download's GID.
     */
    val addResult = MutableLiveData<String?>()
    /**
     * Receives the result string of single-task operations: unpause, forcePause, forceRemove and
     * removeDownloadResult. The bulk variants never write it.
     */
    val operationResult = MutableLiveData<String?>()
    val activeTasks = MutableLiveData<List<Aria2TellBean>>()
    val waitingTasks = MutableLiveData<List<Aria2TellBean>>()
    val stoppedTasks = MutableLiveData<List<Aria2TellBean>>()
    /**
     * Only ever set to true here, by the three task-list loaders when they fail. Nothing in this
     * class clears it.
     */
    val errorFlag = MutableLiveData<Boolean>()

    /**
     * Gson将map转RequestBody
     */
    private fun toJsonBody(map: HashMap<*, *>): RequestBody {
        // Gson writes the nested JsonArray values as real JSON arrays. A body therefore looks like
        // {"jsonrpc":"2.0","id":"…","method":"aria2.addUri","params":["token:…",["<uri>"]]}.
        val requestJson = Gson().toJson(map)
        return requestJson.toRequestBody(contentType = "application/json;charset=utf-8".toMediaTypeOrNull())
    }

    private fun updateRpcUrl() {
        // A null or empty rpcUrl is treated as "no server configured".
        val hostUrl =
            if (Aria2Config.instance.rpcUrl.isNullOrEmpty()) "" else Aria2Config.instance.rpcUrl
        // With no configured URL, the aria2 default local RPC address on port 6800 is used as the
        // starting point.
        var baseUrl = if (hostUrl == "") {
            "http://127.0.0.1:6800/"
        } else {
            Logger.log("setBaseUrl：" + Aria2Config.instance.rpcUrl)
            var serverUrl = Aria2Config.instance.rpcUrl
            if (serverUrl.contains("jsonrpc")) {
                serverUrl = serverUrl.replace("jsonrpc", "")
            }
            Logger.log("setBaseUrl：$serverUrl")
            serverUrl
        }
        // Both the configured and the default address are rewritten through getWebProxyUrl, keyed
        // by the device id and the current session id. The final URL therefore depends on session
        // state at call time, which is why every request refreshes it.
        baseUrl = ZalleLiaManager.instance.zalleLia.getWebProxyUrl(
            Aria2Config.instance.deviceId,
            SessionManager.instance.sessionId, baseUrl
        )
        Logger.log("setBaseUrl：$baseUrl")
        // Registers the result under the "aria2" domain key. Calls made after this point pick up
        // the new base URL.
        RetrofitUrlManager.getInstance().putDomain("aria2",baseUrl)
    }

    /**获取已停止的任务**/
    fun loadStoppedTasks() {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        // Offset -1 and count 1000 ask aria2 for up to 1000 stopped downloads, starting from the
        // most recent one, so the list comes back newest first.
        params.add(-1)
        params.add(1000)
        // Restricts each returned task to these fields. loadWaitingTasks and loadActiveTasks send
        // the identical list, so a field added for one screen must be added in all three.
        val keys = JsonArray().apply {
            add("gid")
            add("totalLength")
            add("completedLength")
            add("uploadSpeed")
            add("downloadSpeed")
            add("connections")
            add("numSeeders")
            add("seeder")
            add("status")
            add("errorCode")
            add("errorMessage")
            add("verifiedLength")
            add("verifyIntegrityPending")
            add("dir")
            add("files")
            add("bittorrent")
        }
        params.add(keys)
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.tellStopped")
            put("params", params)
        }
        // Runs after the body is built but before the call is queued, so the request goes to the
        // proxy URL for the current session and config.
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.tell(toJsonBody(map))
        }, {
            // A null response leaves the previously published list untouched instead of clearing
            // it.
            if (it != null) {
                stoppedTasks.value = it.result
            }
        }, {
            // Failure shows the error text and raises errorFlag. stoppedTasks keeps its old value.
            ToastUtils2.show(it.errorMsg)
            errorFlag.value = true
        }, false, "")
    }

    /**获取等待中的任务**/
    fun loadWaitingTasks() {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        // A positive offset counts from the head of the queue. Offset 0 and count 1000 return the
        // first 1000 waiting downloads in queue order.
        params.add(0)
        params.add(1000)
        val keys = JsonArray().apply {
            add("gid")
            add("totalLength")
            add("completedLength")
            add("uploadSpeed")
            add("downloadSpeed")
            add("connections")
            add("numSeeders")
            add("seeder")
            add("status")
            add("errorCode")
            add("errorMessage")
            add("verifiedLength")
            add("verifyIntegrityPending")
            add("dir")
            add("files")
            add("bittorrent")
        }
        params.add(keys)
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.tellWaiting")
            put("params", params)
        }
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.tell(toJsonBody(map))
        }, {
            if (it != null) {
                waitingTasks.value = it.result
            }
        }, {
            ToastUtils2.show(it.errorMsg)
            errorFlag.value = true
        }, false, "")
    }

    /**恢复暂停的任务**/
    fun unpauseTask(gid: String) {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        // aria2 identifies the download by GID. The same string comes back as the result on
        // success.
        params.add(gid)
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.unpause")
            put("params", params)
        }
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.operate(toJsonBody(map))
        }, {
            if (it != null) {
                operationResult.value = it.result
            }
        }, UnpauseErrorHandler.instance, true, "")
    }

    /**创建一个metalink下载任务**/
    fun addMetalink(metalink: String) {
        // The variable holds the token, not a host. A null or empty token means no request is
        // sent: config is set to null and the method returns. Observers of config treat this as
        // "not configured".
        val hostUrl =
            if (Aria2Config.instance.token.isNullOrEmpty()) "" else Aria2Config.instance.token
        if ("" == hostUrl) {
            config.value = null
            return
        }
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        // The string is sent unchanged. Callers must supply the metalink content in the form aria2
        // expects, which is Base64 encoded.
        params.add(metalink)
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.addMetalink")
            put("params", params)
        }
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.add(toJsonBody(map))
        }, {
            if (it != null) {
                addResult.value = it.result
            }
        }, AddMetalinkErrorHandler.instance, true, "")
    }

    /**创建一个torrent下载任务**/
    fun addTorrent(torrent: String?) {
        val hostUrl =
            if (Aria2Config.instance.token.isNullOrEmpty()) "" else Aria2Config.instance.token
        if ("" == hostUrl) {
            config.value = null
            return
        }
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        // Gson stores a null torrent as JSON null, so the request is still sent with a null second
        // parameter.
        params.add(torrent)
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.addTorrent")
            put("params", params)
        }
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.add(toJsonBody(map))
        }, {
            if (it != null) {
                addResult.value = it.result
            }
        }, AddTorrentErrorHandler.instance, true, "")
    }

    /**创建一个普通下载任务**/
    fun addUri(uri: String) {
        val hostUrl =
            if (Aria2Config.instance.token.isNullOrEmpty()) "" else Aria2Config.instance.token
        if ("" == hostUrl) {
            config.value = null
            return
        }
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        // aria2.addUri takes an array of URIs that all point at the same download. The single uri
        // is wrapped in its own array rather than added directly to params.
        val uris = JsonArray()
        uris.add(uri)
        params.add(uris)
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.addUri")
            put("params", params)
        }
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.add(toJsonBody(map))
        }, {
            if (it != null) {
                addResult.value = it.result
            }
        }, AddUriErrorHandler.instance, true, "")
    }

    /**强制暂停任务**/
    fun forcePauseTask(gid: String) {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        params.add(gid)
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.forcePause")
            put("params", params)
        }
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.operate(toJsonBody(map))
        }, {
            if (it != null) {
                operationResult.value = it.result
            }
        }, ForcePauseErrorHandler.instance, true, "")
    }

    /**强制删除任务**/
    fun forceRemoveTask(gid: String) {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        params.add(gid)
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.forceRemove")
            put("params", params)
        }
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.operate(toJsonBody(map))
        }, {
            if (it != null) {
                operationResult.value = it.result
            }
        }, ForceRemoveErrorHandler.instance, true, "")
    }

    /**强制删除多个任务**/
    fun forceRemoveTasks(result: List<Aria2TellBean>?) {
        // A null list sends nothing.
        result ?: return
        // Sends one separate request per task, with no batching. Each result is discarded by a
        // no-op handler, and each failing task shows its own toast.
        for (data in result) {
            val params = JsonArray()
            params.add(String.format("token:%s", Aria2Config.instance.token))
            params.add(data.gid)
            val map = HashMap<String, Any>().apply {
                put("jsonrpc", "2.0")
                put("id", System.currentTimeMillis().toString())
                put("method", "aria2.forceRemove")
                put("params", params)
            }
            // Called once per task. Each iteration therefore re-reads Aria2Config and the session
            // before queuing its request.
            updateRpcUrl()
            requestNoCheck({
                aria2ProxyService.operate(toJsonBody(map))
            }, ForceRemoveListResultHandler.instance, ForceRemoveListErrorHandler.instance, false, "")
        }
    }

    /**加载配置**/
    fun loadConfig(deviceId: String) {
        // Unlike the RPC methods, this goes through aria2Service by device id with requestType
        // "readConfig" instead of the token-based proxy call. It also uses request rather than
        // requestNoCheck.
        request({
            aria2Service.call(deviceId,requestType = "readConfig")
        }, {
            // A non-null reply replaces config. A null reply or an error both publish null.
            if (it != null) {
                config.value = it!!
            } else {
                config.value = null
            }
        }, {
            config.value = null
        }, true, "")
    }

    /** aria2信息**/
    fun loadGlobalOption() {
        // Same token guard as the add methods. No token means config is set to null and no request
        // is made.
        val hostUrl =
            if (Aria2Config.instance.token.isNullOrEmpty()) "" else Aria2Config.instance.token
        if ("" == hostUrl) {
            config.value = null
            return
        }
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.getGlobalOption")
            put("params", params)
        }
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.globalOption(toJsonBody(map))
        }, {
            if (it != null) {
                // Writes the global-option reply into config, the same LiveData that loadConfig
                // fills.
                config.value = it.result
            }
        }, GlobalOptionErrorHandler.instance, true, "")
    }

    /**加载全局统计**/
    fun loadGlobalStat() {
        // Has no token guard. With an empty token the request is still sent, as "token:" followed
        // by nothing.
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        val keys = JsonArray().apply {
            add("downloadSpeed")
            add("uploadSpeed")
            add("numActive")
            add("numWaiting")
            add("numStopped")
            add("numStoppedTotal")
        }
        params.add(keys)
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.getGlobalStat")
            put("params", params)
        }
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.globalStat(toJsonBody(map))
        }, {
            // Publishes the whole response wrapper. A null reply or an error publishes null
            // without showing a toast, so the UI clears silently.
            if (it != null) {
                globalStat.value = it
            } else {
                globalStat.value = null
            }
        }, {
            globalStat.value = null
        }, false, "")
    }

    /**加载活动任务**/
    fun loadActiveTasks() {
        // tellActive takes no offset or count, so params are just the token and the key list.
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        val keys = JsonArray().apply {
            add("gid")
            add("totalLength")
            add("completedLength")
            add("uploadSpeed")
            add("downloadSpeed")
            add("connections")
            add("numSeeders")
            add("seeder")
            add("status")
            add("errorCode")
            add("errorMessage")
            add("verifiedLength")
            add("verifyIntegrityPending")
            add("dir")
            add("files")
            add("bittorrent")
        }
        params.add(keys)
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.tellActive")
            put("params", params)
        }
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.tell(toJsonBody(map))
        }, {
            if (it != null) {
                activeTasks.value = it.result
            }
        }, {
            ToastUtils2.show(it.errorMsg)
            errorFlag.value = true
        }, false, "")
    }

    /**删除一个下载统计记录**/
    fun removeResult(taskId: String) {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Config.instance.token))
        // The download is identified by GID. This removes the completed, errored or removed
        // download's record from aria2's result list.
        params.add(taskId)
        val map = HashMap<String, Any>().apply {
            put("jsonrpc", "2.0")
            put("id", System.currentTimeMillis().toString())
            put("method", "aria2.removeDownloadResult")
            put("params", params)
        }
        updateRpcUrl()
        requestNoCheck({
            aria2ProxyService.operate(toJsonBody(map))
        }, {
            if (it != null) {
                operationResult.value = it.result
            }
        }, RemoveResultErrorHandler.instance, true, "")
    }

    /**删除几个下载统计记录**/
    fun removeResults(tasks: List<Aria2TellBean>?) {
        // Same pattern as forceRemoveTasks: a null list does nothing, and otherwise there is one
        // independent request per task, with results ignored and per-task error toasts.
        tasks ?: return
        for (task in tasks) {
            val params = JsonArray()
            params.add(String.format("token:%s", Aria2Config.instance.token))
            params.add(task.gid)
            val map = HashMap<String, Any>().apply {
                put("jsonrpc", "2.0")
                put("id", System.currentTimeMillis().toString())
                put("method", "aria2.removeDownloadResult")
                put("params", params)
            }
            updateRpcUrl()
            requestNoCheck({
                aria2ProxyService.operate(toJsonBody(map))
            }, RemoveResultNoopHandler.instance, RemoveResultsErrorHandler.instance, false, "")
        }
    }

    /**
     * Each handler is a private class implementing a function type, with a single shared instance
     * in its companion. The error handlers all do the same thing: show the AppException's errorMsg
     * as a toast.
     */
    private class AddMetalinkErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
        companion object { internal val instance = AddMetalinkErrorHandler() }
    }
    private class AddTorrentErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
        companion object { internal val instance = AddTorrentErrorHandler() }
    }
    /**
     * Used as the success callback for removeResults, so the per-task results are discarded.
     */
    private class RemoveResultNoopHandler : (Aria2ResultBean<String>?) -> Unit {
        override fun invoke(it: Aria2ResultBean<String>?) { }
        companion object { internal val instance = RemoveResultNoopHandler() }
    }
    private class RemoveResultsErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
        companion object { internal val instance = RemoveResultsErrorHandler() }
    }
    private class AddUriErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
        companion object { internal val instance = AddUriErrorHandler() }
    }
    private class ForcePauseErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
        companion object { internal val instance = ForcePauseErrorHandler() }
    }
    private class ForceRemoveErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
        companion object { internal val instance = ForceRemoveErrorHandler() }
    }
    /**
     * Used as the success callback for forceRemoveTasks, so the per-task results are discarded.
     */
    private class ForceRemoveListResultHandler : (Aria2ResultBean<String>?) -> Unit {
        override fun invoke(it: Aria2ResultBean<String>?) { }
        companion object { internal val instance = ForceRemoveListResultHandler() }
    }
    private class ForceRemoveListErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
        companion object { internal val instance = ForceRemoveListErrorHandler() }
    }
    private class RemoveResultErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
        companion object { internal val instance = RemoveResultErrorHandler() }
    }
    private class UnpauseErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
        companion object { internal val instance = UnpauseErrorHandler() }
    }
    private class GlobalOptionErrorHandler : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            ToastUtils2.show(it.errorMsg)
        }
        companion object { internal val instance = GlobalOptionErrorHandler() }
    }
}
