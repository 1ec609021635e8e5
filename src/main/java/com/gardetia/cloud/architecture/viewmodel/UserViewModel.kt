/*
 * Wraps the user-account network calls for screens to observe. Each public method builds its
 * parameters, passes a userService call to the shared request helper, and publishes the success
 * result into one of the MutableLiveData fields. A failure never changes the LiveData; its
 * errorMsg is shown as a toast instead. Request bodies come from toJsonBody, which serializes a
 * HashMap to JSON. register also stores the new user in SessionManager before publishing. The two
 * announcement loaders return early unless both the flavor check and the login check pass.
 */
package com.gardetia.cloud.architecture.viewmodel

import account.SessionManager
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.gardetia.cloud.net.userService
import com.gardetia.cloud.storage.bean.AnnouncementStatusBean
import com.gardetia.cloud.storage.bean.AnnouncementsBean
import com.gardetia.cloud.storage.bean.CaptchaBean
import com.gardetia.cloud.storage.bean.GroupGiftBean
import com.gardetia.cloud.storage.bean.PromoterCodeBean
import com.gardetia.cloud.storage.bean.RewardBean
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.storage.bean.UserLoginBean
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.ext.request
import com.dranelio.easyexplorer.common.base.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import util.ToastUtils2

class UserViewModel : BaseViewModel() {

    // 注册/验证码相关
    val smsSent = MutableLiveData<Boolean?>()
    /**
     * Filled only by loadUnreadAnnouncements, which, unlike the other announcement loaders, sends
     * its request without the flavor or login checks.
     */
    val unreadAnnouncements = MutableLiveData<List<AnnouncementsBean?>?>()

    // 公告相关
    val announcements = MutableLiveData<List<AnnouncementsBean?>?>()
    /**
     * Written by both loadAnnouncementStatus and markAnnouncementRead, so observers see whichever
     * response is delivered last.
     */
    val announcementStatus = MutableLiveData<AnnouncementStatusBean?>()

    fun loadCaptcha() {
        request(
            { userService.getCaptcha() },
            {
                if (it != null) {
                    // Only a non-null response is published, so a null result leaves the previous
                    // captcha in place.
                    captcha.value = it!!
                }
            },
            {
                ToastUtils2.show(it.errorMsg)
            },
            true,
            "")
    }

    /**
     * Non-null element type; loadCaptcha checks for null before assigning to it.
     */
    val captcha = MutableLiveData<CaptchaBean>()

    fun loadAnnouncements() {
        // Announcements exist only for the Dranelio account flavor and a logged-in session;
        // otherwise no request is made and the LiveData keeps its old value.
        if (!FlavorFeatures.isDranelioAccount()) {
            return
        }
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        request(
            { userService.getAnnouncements() },
            { announcements.setValue(it) },
            { ToastUtils2.show(it.errorMsg) },
            true,
            "")
    }

    fun loadAnnouncementStatus() {
        if (!FlavorFeatures.isDranelioAccount()) {
            return
        }
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        request(
            { userService.getAnnouncementStatus() },
            { announcementStatus.setValue(it) },
            { ToastUtils2.show(it.errorMsg) },
            true,
            "")
    }

    fun markAnnouncementRead(announcementId: Int) {
        val params = HashMap<String, Any?>()
        // The body is serialized under this exact key; for announcementId 5 it is
        // {"readed_announcement_id":5}.
        params["readed_announcement_id"] = announcementId

        // The response is written to announcementStatus, so marking an announcement read refreshes
        // the status without a separate loadAnnouncementStatus call.
        request(
            { userService.readAnnouncement(toJsonBody(params)) },
            { announcementStatus.setValue(it) },
            { ToastUtils2.show(it.errorMsg) },
            true,
            "")
    }

    fun loadUnreadAnnouncements() {
        request(
            { userService.getUnreadAnnouncements() },
            { unreadAnnouncements.setValue(it) },
            { ToastUtils2.show(it.errorMsg) },
            true,
            "")
    }

    val checkInResult = MutableLiveData<Any?>()

    /**
     * The response body is ignored, and checkInResult only ever receives true, so observers learn
     * that the call succeeded but get no details.
     */
    fun checkIn() {
        request(
            { userService.checkIn() },
            { checkInResult.setValue(true) },
            { ToastUtils2.show(it.errorMsg) },
            true,
            "")
    }

    val groupGift = MutableLiveData<GroupGiftBean>()

    /**
     * A null response leaves groupGift unchanged.
     */
    fun loadGroupGift() {
        request(
            { userService.getGroupGift() },
            { if (it != null) groupGift.setValue(it!!) },
            { ToastUtils2.show(it.errorMsg) },
            true,
            "")
    }

    val operationResult = MutableLiveData<Any?>()

    /**
     * operationResult receives the raw exchangeReward response, typed only as Any?.
     */
    fun exchangeReward(id: Int) {
        val params = HashMap<String, Any?>()
        params["id"] = id
        request(
            { userService.exchangeReward(toJsonBody(params)) },
            { operationResult.setValue(it) },
            { ToastUtils2.show(it.errorMsg) },
            true,
            "")
    }

    val promoterCode = MutableLiveData<PromoterCodeBean?>()

    /**
     * A null response leaves promoterCode unchanged.
     */
    fun loadPromoterCode() {
        request(
            { userService.getPromoterCode() },
            { if (it != null) promoterCode.setValue(it!!) },
            { ToastUtils2.show(it.errorMsg) },
            true,
            "")
    }

    /**
     * Publishes an empty list, so observers of rewards see a cleared state instead of stale items.
     */
    private fun clearRewards() {
        rewards.setValue(ArrayList<RewardBean?>())
    }

    val rewards = MutableLiveData<List<RewardBean?>?>()

    fun loadRewards(canReward: Boolean) {
        val params = HashMap<String, Any?>()
        // The flag is sent only when true; for false the body is the empty object {}, the same as
        // sending no filter at all.
        if (canReward) {
            params["canReward"] = canReward
        }
        // A null response calls clearRewards. Unlike groupGift or promoterCode, the rewards list
        // is therefore reset to empty rather than left unchanged.
        request(
            { userService.getRewards(toJsonBody(params)) },
            { if (it != null) rewards.setValue(it!!) else clearRewards() },
            { ToastUtils2.show(it.errorMsg) },
            true,
            "")
    }

    val userLogin = MutableLiveData<UserLoginBean?>()

    fun register(
        username: String,
        password: String,
        passwordRepeat: String,
        requestId: String,
        answer: String
    ) {
        val params = HashMap<String, Any?>()
        params["username"] = username
        params["password"] = password
        params["passwordRepeat"] = passwordRepeat
        params["requestId"] = requestId
        params["answer"] = answer

        // The session is saved only when both the response and its user are non-null; otherwise
        // userLogin is not set, and no toast is shown.
        request(
            { userService.register(toJsonBody(params)) },
            {
                if (it != null) {
                    val user = it.user
                    if (user != null) {
                        val userInfoBean = UserInfoBean()
                        userInfoBean.avatar = ""
                        userInfoBean.nickName = user.nickName
                        userInfoBean.sessionId = user.sessionId
                        userInfoBean.userId = user.uid
                        userInfoBean.useUUID = user.uuid
                        // The nickname is saved on its own as well as inside userInfoBean, and
                        // userLogin is set only after both save calls have run.
                        SessionManager.getInstance().saveNickName(user.nickName)
                        SessionManager.getInstance().saveUserInfo(userInfoBean)
                        userLogin.value = it
                    }
                }
            },
            { ToastUtils2.show(it.errorMsg) },
            true,
            "")
    }

    /**
     * A new Gson serializes the map each time; a null map gives the JSON text null rather than an
     * object.
     */
    private fun toJsonBody(hashMap: HashMap<*, *>?): RequestBody {
        val json: String = Gson().toJson(hashMap)
        return json.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
    }

    fun sendSmsCode(smsNonce: String, smsCode: String) {
        // Declared with nullable String keys, unlike the other parameter maps; Gson serializes
        // both kinds of map the same way.
        val params = HashMap<String?, Any?>()
        params["smsNonce"] = smsNonce
        params["smsCode"] = smsCode
        // The type is given as Any? because only success matters (the body is null); smsSent is
        // set to true and the body is discarded.
        request<Any?>(
            { userService.sendSmsCode(toJsonBody(params)) },
            { smsSent.setValue(true) },
            { ToastUtils2.show(it.errorMsg) },
            true,
            "")
    }
}
