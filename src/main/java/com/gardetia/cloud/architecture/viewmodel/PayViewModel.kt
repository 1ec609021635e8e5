/*
 * Drives the payment, subscription and device-group screens. Each action method packs its
 * arguments into a hash map, serializes that map to a JSON body, and passes a payService call to
 * request along with a success callback and an error callback. Successes are posted to
 * MutableLiveData fields that the screens observe. Failures go to a singleton handler that toasts
 * the exception's errorMsg. Many requests and LiveData fields are also reachable under other names
 * near the end of the class, so one result can reach observers registered through different
 * accessors. No call depends on another, but the subscriber status and levels fetches stop early
 * when SessionManager reports no login.
 */
package com.gardetia.cloud.architecture.viewmodel

import account.SessionManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.gardetia.cloud.net.payService
import com.gardetia.cloud.storage.bean.GroupBean
import com.gardetia.cloud.storage.bean.GroupProductsBean
import com.gardetia.cloud.storage.bean.OrderListBean
import com.gardetia.cloud.storage.bean.OrderNewBean
import com.gardetia.cloud.storage.bean.SubscriberLevelsBean
import com.gardetia.cloud.storage.bean.SubscriberProductsBean
import com.gardetia.cloud.storage.bean.SubscriberStatusBean
import com.gardetia.cloud.utils.SessionState
import com.gardetia.cloud.utils.ext.request
import com.dranelio.easyexplorer.common.base.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

class PayViewModel : BaseViewModel() {
    /**
     * Every success path calls setValue, which LiveData allows only on the main thread, so request
     * must deliver its callbacks there.
     */
    val subscriberStatusData = MutableLiveData<SubscriberStatusBean>()
    val subscriberProductsData = MutableLiveData<SubscriberProductsBean>()
    val subscriberLevelsData = MutableLiveData<SubscriberLevelsBean>()
    val promoOrderData = MutableLiveData<OrderNewBean>()
    val orderListData = MutableLiveData<OrderListBean>()
    val orderDetailData = MutableLiveData<OrderNewBean>()
    val redeemCodeSuccessData = MutableLiveData<Boolean>()
    val redeemSuccessData = MutableLiveData<Boolean>()
    val groupsData = MutableLiveData<List<GroupBean>>()
    val groupProductsData = MutableLiveData<GroupProductsBean>()
    val createOrderData = MutableLiveData<OrderNewBean>()
    private val groupData = MutableLiveData<GroupBean>()
    val createGroupData = MutableLiveData<GroupBean>()
    val bindDeviceGroupData = MutableLiveData<GroupBean>()
    val fetchGroupData = MutableLiveData<GroupBean>()
    val clubGroupData = MutableLiveData<GroupBean>()
    val cancelOrderData = MutableLiveData<Any?>()
    val extraData = MutableLiveData<Any?>()
    /**
     * This field is private and is only ever set to true; screens read it through authorizeResult,
     * payLiveData or deviceAdded.
     */
    private val deviceAllowedData = MutableLiveData<Boolean>()
    private val otherData = MutableLiveData<Any?>()

    private fun clearGroups() {
        // Posts an empty list rather than null, so observers can iterate without a null check and
        // stale groups disappear.
        groupsData.setValue(ArrayList())
    }

    private fun HashMap<*, *>.buildRequestBody(): RequestBody {
        // Gson serializes the whole map as one JSON object: clubId 5 and name "A" become
        // {"clubId":5,"name":"A"}, with keys in whatever order the HashMap yields.
        val jsonParam = Gson().toJson(this)
        return jsonParam.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
    }

    private fun newUuid(): String {
        // A random UUID stripped of its four hyphens, so 36 characters become 32 hex digits; each
        // order call makes a new one, so a repeated tap sends a different uuidFromClient.
        val uuid = UUID.randomUUID().toString()
        return uuid.replace("-", "")
    }

    /**
     * An empty id is passed to getGroups unchanged, and a null result clears the list instead of
     * keeping the last one.
     */
    fun fetchGroups(id: String = "") {
        request({ payService.getGroups(id) }, {
            if (it != null) {
                groupsData.setValue(it)
            } else {
                clearGroups()
            }
        }, {
            GroupsErrorHandler.invoke(it)
        }, false, "")
    }

    /**
     * clubId is sent only when update is true. For example, createOrder(3, 1, 7, false) sends
     * productId 3, productType 1, a new uuidFromClient and provider "app", but no clubId. The
     * result is read through getCreatedOrder.
     */
    fun createOrder(productId: Int, productType: Int, clubId: Int, update: Boolean) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["productId"] = productId
        paramsMap["productType"] = productType
        if (update) {
            paramsMap["clubId"] = clubId
        }
        paramsMap["uuidFromClient"] = newUuid()
        paramsMap["provider"] = "app"
        request({ payService.createOrder(paramsMap.buildRequestBody()) }, {
            createOrderData.setValue(it)
        }, {
            CreateOrderErrorHandler(it)
        }, true, "")
    }

    fun fetchGroupProducts() {
        request({ payService.getGroupProducts() }, {
            // A null response leaves groupProductsData unchanged, so observers keep the previous
            // products.
            if (it != null) {
                groupProductsData.setValue(it)
            }
        }, {
            GroupProductsErrorHandler(it)
        }, false, "")
    }

    /**
     * Unlike the list fetches, the single-group calls post whatever request passes to success,
     * with no null check.
     */
    fun fetchGroup(clubId: Int) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["clubId"] = clubId
        request({ payService.fetchGroup(paramsMap.buildRequestBody()) }, {
            fetchGroupData.setValue(it)
        }, {
            FetchGroupErrorHandler(it)
        }, true, "")
    }

    fun bindDevice(deviceId: Int, clubId: Int) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["deviceId"] = deviceId
        paramsMap["clubId"] = clubId
        request({ payService.bindDevice(paramsMap.buildRequestBody()) }, {
            // This result can also be read through bindDeviceResult and groupData().
            bindDeviceGroupData.setValue(it)
        }, {
            BindDeviceErrorHandler(it)
        }, true, "")
    }

    /**
     * Asks for the device to count among the subscription's allowed devices; posts true once the
     * server accepts, a refusal (limit reached) only reaches the error handler.
     */
    fun authorizeDevice(deviceId: Int) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["deviceId"] = deviceId
        request({ payService.allowDevice(paramsMap.buildRequestBody()) }, {
            // The response body is ignored; only the fact of success is posted.
            deviceAllowedData.setValue(true)
        }, {
            // Failures share this handler with redeemCode and enterDevice.
            RedeemCodeErrorHandler(it)
        }, true, "")
    }

    fun createGroup(name: String, clubId: Int) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["name"] = name
        paramsMap["clubId"] = clubId
        request({ payService.createGroup(paramsMap.buildRequestBody()) }, {
            // The new group is posted only here; nothing adds it to groupsData, so a list observer
            // sees it only after fetchGroups runs again.
            createGroupData.setValue(it)
        }, {
            CreateGroupErrorHandler(it)
        }, true, "")
    }

    fun fetchOrderList() {
        request({ payService.getOrderList() }, {
            if (it != null) {
                orderListData.setValue(it)
            }
        }, {
            OrderListErrorHandler(it)
        }, false, "")
    }

    /**
     * Sends the same body as the four-argument createOrder, minus clubId and plus promoterCode, to
     * a separate endpoint. The result is read through the orderData property.
     */
    fun createPromoOrder(productId: Int, productType: Int, promoterCode: String) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["productId"] = productId
        paramsMap["productType"] = productType
        paramsMap["uuidFromClient"] = newUuid()
        paramsMap["provider"] = "app"
        paramsMap["promoterCode"] = promoterCode
        request({ payService.createPromoOrder(paramsMap.buildRequestBody()) }, {
            promoOrderData.setValue(it)
        }, {
            PromoOrderErrorHandler(it)
        }, true, "")
    }

    fun fetchOrderDetail(id: Int) {
        // The Int id is sent as its decimal string, so 42 becomes "42".
        request({ payService.getOrderDetail(id.toString()) }, {
            if (it != null) {
                orderDetailData.setValue(it)
            }
        }, {
            OrderDetailErrorHandler(it)
        }, false, "")
    }


    /**
     * redeemCode and redeem call different endpoints and post on different fields; both post true
     * and discard the body.
     */
    fun redeemCode(code: String) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["code"] = code
        request({ payService.redeemCode(paramsMap.buildRequestBody()) }, {
            redeemCodeSuccessData.setValue(true)
        }, {
            RedeemCodeErrorHandler(it)
        }, true, "")
    }

    fun fetchSubscriberLevels() {
        // Without a login no request is made and nothing is posted, so observers keep the previous
        // levels, or have none.
        if (!SessionManager.getInstance().isLogin()) return
        request({ payService.getSubscriberLevels() }, {
            if (it != null) {
                subscriberLevelsData.setValue(it)
            }
        }, {
            SubscriberLevelsErrorHandler(it)
        }, false, "")
    }


    /**
     * Unlike the levels and status fetches, products are fetched without a login check.
     */
    fun fetchSubscriberProducts() {
        request({ payService.getSubscriberProducts() }, {
            if (it != null) {
                subscriberProductsData.setValue(it)
            }
        }, {
            SubscriberProductsErrorHandler(it)
        }, false, "")
    }

    fun fetchSubscriberStatus() {
        if (!SessionManager.getInstance().isLogin()) return
        request({ payService.getSubscriberStatus() }, {
            if (it != null) {
                // SessionState is updated before the LiveData post, so an observer of
                // subscriberStatusData that reads SessionState sees the same status.
                SessionState.getInstanceLazy().subscriberStatus = it
                subscriberStatusData.setValue(it)
            }
        }, {
            SubscriberStatusErrorHandler(it)
        }, false, "")
    }

    fun cancelOrder(id: Int) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["id"] = id
        request({ payService.cancelOrder(paramsMap.buildRequestBody()) }, {
            // The Any? response is posted as received.
            cancelOrderData.setValue(it)
        }, {
            CancelOrderErrorHandler(it)
        }, true, "")
    }

    fun redeem(code: String) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["code"] = code
        request({ payService.redeem(paramsMap.buildRequestBody()) }, {
            redeemSuccessData.setValue(true)
        }, {
            RedeemErrorHandler(it)
        }, true, "")
    }

    fun fetchClubGroup(clubId: Int) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["clubId"] = clubId
        request({ payService.getClubGroup(paramsMap.buildRequestBody()) }, {
            clubGroupData.setValue(it)
        }, {
            ClubGroupErrorHandler(it)
        }, true, "")
    }

    /**
     * enterSuccessData and refreshStatusData are private and exposed read-only through
     * enterSuccess and refreshStatus; the three result fields after them are public and mutable.
     */
    private val enterSuccessData = MutableLiveData<Any?>()
    private val refreshStatusData = MutableLiveData<Any?>()
    val updateGroupResult = MutableLiveData<Any?>()
    val changeGroupResult = MutableLiveData<Any?>()
    val unbindDeviceResult = MutableLiveData<Any?>()
    private val renameResultData = MutableLiveData<GroupBean>()

    /**
     * Enters the device under the subscription; a refusal asks the screen to reload the status.
     */
    fun enterDevice(deviceId: Int) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["deviceId"] = deviceId
        request({ payService.enterDevice(paramsMap.buildRequestBody()) }, {
            enterSuccessData.setValue(it)
        }, {
            // The exception object itself is posted before the toast, so refreshStatus observers
            // receive the failure, not a status bean.
            refreshStatusData.setValue(it)
            RedeemCodeErrorHandler(it)
        }, true, "")
    }

    fun enterSuccess(): LiveData<Any?> = enterSuccessData

    fun refreshStatus(): LiveData<Any?> = refreshStatusData

    fun deleteGroup(clubId: Int) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["clubId"] = clubId
        request({ payService.deleteGroup(paramsMap.buildRequestBody()) }, {
            // changeGroupResult is returned by both getDeleteResult and getCloseEvent, so one
            // delete notifies both kinds of observer.
            changeGroupResult.setValue(it)
        }, {
            ClubGroupErrorHandler(it)
        }, true, "")
    }

    fun renameGroup(name: String, clubId: Int) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["name"] = name
        paramsMap["clubId"] = clubId
        request({ payService.renameGroup(paramsMap.buildRequestBody()) }, {
            updateGroupResult.setValue(it)
            // This bean is built from the call's own arguments, not from the response, so only id
            // and name are set; updateGroupResult receives the raw response first.
            renameResultData.setValue(GroupBean().apply { id = clubId; this.name = name })
        }, {
            ClubGroupErrorHandler(it)
        }, true, "")
    }

    /**
     * Sends only clubId, and unbindGroup makes the same call.
     */
    fun unbindDevice(clubId: Int) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["clubId"] = clubId
        request({ payService.unbindDevice(paramsMap.buildRequestBody()) }, {
            unbindDeviceResult.setValue(it)
        }, {
            ClubGroupErrorHandler(it)
        }, true, "")
    }

    /**
     * The order history shows the account's levels beside its orders.
     */
    fun accountBalance() = fetchSubscriberLevels()

    fun unbindGroup(clubId: Int) = unbindDevice(clubId)

    fun getUnbindResult(): LiveData<Any?> = unbindDeviceResult

    /** The group under its new name once a rename went through. */
    fun getRenameResult(): LiveData<GroupBean> = renameResultData

    fun getDeleteResult(): LiveData<Any?> = changeGroupResult

    /** A deleted group closes the screens that show it. */
    fun getCloseEvent(): LiveData<Any?> = changeGroupResult

    // The screens read the same requests and results under the names below.

    fun loadSubscriberStatus() = fetchSubscriberStatus()

    fun querySubscriberStatus() = fetchSubscriberStatus()

    fun subscriberStatus(): LiveData<SubscriberStatusBean> = subscriberStatusData

    /**
     * JvmName renames the Java getter, because the default getSubscriberStatusLiveData() would
     * clash on the JVM with the function below that has the same name and signature.
     */
    @get:JvmName("subscriberStatusLiveData")
    val subscriberStatusLiveData: LiveData<SubscriberStatusBean> get() = subscriberStatusData

    fun getSubscriberStatusLiveData(): LiveData<SubscriberStatusBean> = subscriberStatusData

    fun loadSubscriberLevels() = fetchSubscriberLevels()

    /**
     * loadPlans, loadSubscriberLevels and accountBalance all go through fetchSubscriberLevels, so
     * they share its login check.
     */
    fun loadPlans() = fetchSubscriberLevels()

    fun subscriberLevels(): LiveData<SubscriberLevelsBean> = subscriberLevelsData

    val levelsData: LiveData<SubscriberLevelsBean> get() = subscriberLevelsData

    fun getSubscriberLevelsOwnerLiveData(): LiveData<SubscriberLevelsBean> = subscriberLevelsData

    fun loadProducts() = fetchSubscriberProducts()

    val productsData: LiveData<SubscriberProductsBean> get() = subscriberProductsData

    fun getGroupProducts(): LiveData<GroupProductsBean> = groupProductsData

    /**
     * The subscriber purchase carries the promoter code, so it goes out as a promo order and is
     * published on orderData.
     */
    fun createOrder(productId: Int, productType: Int, promoterCode: String) =
        createPromoOrder(productId, productType, promoterCode)

    /**
     * The orderData property reads promoOrderData, while the orderData() function below reads
     * orderDetailData; the two differ only in call syntax.
     */
    val orderData: LiveData<OrderNewBean> get() = promoOrderData

    /**
     * Only the four-argument createOrder feeds this; the three-argument overload posts to
     * promoOrderData instead.
     */
    fun getCreatedOrder(): LiveData<OrderNewBean> = createOrderData

    /**
     * Order look-ups all read the order detail, whose isPayed tells whether the payment went
     * through.
     */
    fun queryOrderStatus(id: Int) = fetchOrderDetail(id)

    fun queryOrder(id: Int) = fetchOrderDetail(id)

    fun loadOrder(id: Int) = fetchOrderDetail(id)

    /**
     * getOrderStatus, payedData, orderLiveData and orderData() all return orderDetailData.
     */
    fun getOrderStatus(): LiveData<OrderNewBean> = orderDetailData

    val payedData: LiveData<OrderNewBean> get() = orderDetailData

    fun orderLiveData(): LiveData<OrderNewBean> = orderDetailData

    fun orderData(): LiveData<OrderNewBean> = orderDetailData

    fun orderHistory() = fetchOrderList()

    fun getUserHistoryOwnerLiveData(): LiveData<OrderListBean> = orderListData

    fun exchangeCode(code: String) = redeemCode(code)

    /**
     * pay reaches redeemCode through exchangeCode, so its outcome is posted to
     * redeemCodeSuccessData, which getExchangeResult and exchangeData read, and not to
     * payLiveData.
     */
    fun pay(key: String) = exchangeCode(key)

    fun authorizeResult(): LiveData<Boolean> = deviceAllowedData

    /**
     * payLiveData reads deviceAllowedData, which authorizeDevice and addDevice feed.
     */
    val payLiveData: LiveData<Boolean> get() = deviceAllowedData

    fun addDevice(deviceId: Int) = authorizeDevice(deviceId)

    fun deviceAdded(): LiveData<Boolean> = deviceAllowedData

    fun getExchangeResult(): LiveData<Boolean> = redeemCodeSuccessData

    val exchangeData: LiveData<Boolean> get() = redeemCodeSuccessData

    /**
     * Keeps the same empty-id default as fetchGroups.
     */
    fun loadGroups(id: String = "") = fetchGroups(id)

    val groupList: LiveData<List<GroupBean>> get() = groupsData

    val groups: LiveData<List<GroupBean>> get() = groupsData

    fun bindGroup(deviceId: Int, clubId: Int) = bindDevice(deviceId, clubId)

    val bindDeviceResult: LiveData<GroupBean> get() = bindDeviceGroupData

    /**
     * Returns bindDeviceGroupData, not the private groupData field.
     */
    fun groupData(): LiveData<GroupBean> = bindDeviceGroupData

    /**
     * All five loading accessors return the same loadingData inherited from BaseViewModel. The
     * function loadingState() and the property loadingState can coexist because the property's JVM
     * getter is getLoadingState().
     */
    fun loading(): LiveData<Boolean> = loadingData

    fun getLoading(): LiveData<Boolean> = loadingData

    fun loadingState(): LiveData<Boolean> = loadingData

    val loadingState: LiveData<Boolean> get() = loadingData

    val loadingLiveData: LiveData<Boolean> get() = loadingData
}
