/*
 * Builds the "mine" tab, showing account, subscription, device-limit and app-info entries and
 * sending each tap to another screen or popup. View models supply data through LiveData observers
 * registered in initData and setListener. Subscriber status is cached in fields that the upgrade
 * and intro buttons read later. LiveEventBus events ("login_success", "subscriber_update") trigger
 * a fresh subscriber fetch and, after login, a redraw of the header. initUi and convertSubscriber
 * only switch visibility, text, colours and shapes on the binding, based on login state, flavor
 * and subscription rank.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import account.SessionManager
import account.SettingsStore
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import b1.e_2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.ConfigViewModel
import com.gardetia.cloud.architecture.viewmodel.DdnstoViewModel
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.architecture.viewmodel.UserViewModel
import com.gardetia.cloud.databinding.FragmentLMineBinding
import com.gardetia.cloud.storage.bean.AnnouncementsBean
import com.gardetia.cloud.storage.bean.LevelBean
import com.gardetia.cloud.storage.bean.SubscriberLevelsBean
import com.gardetia.cloud.storage.bean.SubscriberStatusBean
import com.gardetia.cloud.ui.activity.AcceptDeviceActivity
import com.gardetia.cloud.ui.activity.BackupActivity
import com.gardetia.cloud.ui.activity.DebugActivity
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.dranelio.activity.AccountActivity
import com.gardetia.cloud.ui.dranelio.activity.BonusActivity
import com.gardetia.cloud.ui.dranelio.activity.ContactUsActivity
import com.gardetia.cloud.ui.dranelio.activity.DeviceLimitActivity
import com.gardetia.cloud.ui.dranelio.activity.GroupsActivity
import com.gardetia.cloud.ui.dranelio.activity.LastVisitActivity
import com.gardetia.cloud.ui.dranelio.activity.DraneLioActivity
import com.gardetia.cloud.ui.dranelio.activity.OrderHistoryActivity
import com.gardetia.cloud.ui.dranelio.activity.ProductViewActivity
import com.gardetia.cloud.ui.dranelio.activity.SubscriberBuyActivity
import com.gardetia.cloud.ui.dranelio.activity.VerifyDdnstoActivity
import com.gardetia.cloud.ui.widget.popup.AnnouncementsPopup
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import com.gardetia.cloud.ui.widget.popup.ProductExchangePopup
import com.gardetia.cloud.ui.widget.popup.SubscriberIntroPopup
import com.gardetia.cloud.utils.AppUpdateUtils
import com.gardetia.cloud.utils.CommonUtils
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.PermissionHelper
import com.gardetia.cloud.utils.SubscriberDeviceChecker
import com.gardetia.cloud.utils.ext.initTitleWithIcon
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setLeftDrawable
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment

import com.lxj.xpopup.XPopup

import util.ActivityStack
import util.Logger
import util.StringUtils
import util.ToastUtils2

/**
 * Most entries require a session. When logged out, some taps open LoginActivity directly and
 * others first show a confirmation popup through login().
 */
class LMineFragment : XFragment<FragmentLMineBinding>() {

    private val loginViewModel: LoginViewModel by viewModels()
    val configViewModel: ConfigViewModel by viewModels()
    private val ddnstoViewModel: DdnstoViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val deviceViewModel : DeviceViewModel by viewModels()
    val payViewModel : PayViewModel by viewModels()
    /**
     * Holds the last status from subscriberStatusData. It stays null until the first fetch
     * returns, and always on flavors where getSubscriberStatus does nothing. btnUpgrade treats
     * null as the "upgrade" case.
     */
    private var subscriber : SubscriberStatusBean? = null
    /**
     * Replaced only when a response carries non-null levels, so a levels-less response keeps the
     * previous value. While it is null, tapping the intro icon does nothing.
     */
    private var subscriberLevelsBean : SubscriberLevelsBean? = null
    private var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_l_mine
    }

    override fun setViewModel() {}

    /**
     * Starts the subscriber fetch, then registers observers with the fragment as lifecycle owner.
     * Results that arrive later are handled by these observers, whatever order the requests finish
     * in.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getSubscriberStatus()
        // A null version bean is ignored. If the version is not newer, a "latest version" toast is
        // shown. If it is newer but has an empty upgradeUrl, nothing happens at all.
        configViewModel.versionLiveData.observe(this, Observer { bean ->
            bean ?: return@Observer
            if (!configViewModel.hasNewVersion(bean)) {
                ToastUtils2.show(getString(R.string.already_the_latest_version))
                return@Observer
            }
            if (!StringUtils.isEmpty(bean.upgradeUrl)) {
                // checkUpdate gets the bean and a callback. The callback opens the upgrade URL in
                // WebActivity.
                AppUpdateUtils.checkUpdate(activity, bean) {
                    WebActivity.start(activity, bean.upgradeUrl)
                }
            }
        })

        // With at least one bound user, only the first one (index 0) goes to verification. An
        // empty list instead shows a bind popup that cannot be dismissed by tapping outside it.
        ddnstoViewModel.usersLiveData.observe(this, Observer {
            if (it.size != 0) {
                VerifyDdnstoActivity.start(activity, it[0])
            } else {
                val commonOnePopup = CommonOnePopup(activity)
                XPopup.Builder(BaseApp.getAppContext())
                    .setPopupCallback(DdnstoBindPopupCallback(commonOnePopup, this@LMineFragment))
                    .dismissOnTouchOutside(false)
                    .asCustom(commonOnePopup)
                    .show()
            }
        })

        // Fires after viewAnnouncements calls loadUnreadAnnouncements. A null or empty list shows
        // nothing, and null entries are dropped before the popup gets the list.
        userViewModel.unreadAnnouncements.observe(this) {
            if(!it.isNullOrEmpty()){
                showAnnouncements(it.filterNotNull())
            }
        }

        // Caches the status, draws the card, then checks the device quota. An expired subscription
        // draws its level from before it expired, and an active one draws its current level. If
        // the needed level is null, the card is left untouched.
        payViewModel.subscriberStatusData.observe(this){
            subscriber = it
            if(it.expired){
                if(it.getLevelBeforeExpired() != null){
                    convertSubscriber(it.getLevelBeforeExpired()!!,it)
                }
            }else if(it.getLevel() != null){
                convertSubscriber(it.getLevel()!!,it)
            }
            // The quota check always uses getLevel(), even when expired. Example with deviceLimit
            // 3: deviceAllowCount 4 opens DeviceLimitActivity. A count of 3 opens it only if the
            // local device is not yet allowed. A count of 2 registers the local device instead.
            if(it.getLevel() != null&&it.deviceAllowCount > it.getLevel()!!.deviceLimit){
                // In group mode the limit screen is skipped, and the rest of this observer is
                // skipped with it.
                if(SettingsStore.isGroupMode()){
                    return@observe
                }
                DeviceLimitActivity.start(activity)
            }else if(it.getLevel() != null){
                // A local device is created here and its id is logged. Its id is what gets sent to
                // addDevice when there is room.
                val localDevice = DeviceUtils.createLocalDevice()
                Logger.debug("本地设备id:"+localDevice.id)
                if(!SubscriberDeviceChecker.isDeviceAllowedBySubscriber(localDevice)){
                    // Equality means every slot is used, so an unregistered device cannot be
                    // added. Any smaller count leaves room for addDevice.
                    if(it.deviceAllowCount == it.getLevel()!!.deviceLimit){
                        if(SettingsStore.isGroupMode()){
                            return@observe
                        }
                        DeviceLimitActivity.start(activity)
                    }else{
                        payViewModel.addDevice(localDevice.id)
                    }
                }
            }
        }
        // A successful device add posts "subscriber_update". This fragment listens for that event
        // and refetches, so the next status includes the new device and the add branch is not
        // taken again.
        payViewModel.deviceAdded().observe(this){
            LiveEventBus.get<Boolean>("subscriber_update").post(true)
        }

        // A true exchange result also posts "subscriber_update", so the card refreshes with the
        // redeemed level. A false result only shows the failure toast.
        payViewModel.getExchangeResult().observe(this) {
            if(it){
                ToastUtils2.show("兑换成功")
                LiveEventBus.get<Boolean>("subscriber_update").post(true)
            }else{
                ToastUtils2.show("兑换失败")
            }
        }

        payViewModel.subscriberLevelsData.observe(this) {
            if(it.levels != null) {
                subscriberLevelsBean = it
            }
        }
    }

    /**
     * Subscriber status and levels are only fetched when Dranelio is enabled, so other flavors
     * never fill subscriber or subscriberLevelsBean.
     */
    private fun getSubscriberStatus() {
        if(FlavorFeatures.isDranelioEnabled()){
            payViewModel.fetchSubscriberStatus()
            payViewModel.fetchSubscriberLevels()
        }
    }

    /**
     * Every entry uses setDebouncedClickListener. The session is checked at tap time, not when the
     * listener is set, so logging in or out later needs no rebinding.
     */
    @SuppressLint("CheckResult")
    override fun setListener() {
        // viewAccount, llNickname and llAccount share one behaviour: logged out opens
        // LoginActivity with no prompt, and logged in opens AccountActivity.
        binding.viewAccount.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                LoginActivity.start3(activity)
                return@setDebouncedClickListener
            }
            AccountActivity.start(activity)
        }
        binding.llNickname.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                LoginActivity.start3(activity)
                return@setDebouncedClickListener
            }
            AccountActivity.start(activity)
        }
        binding.llAccount.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                LoginActivity.start3(activity)
                return@setDebouncedClickListener
            }
            AccountActivity.start(activity)
        }
        // This row only handles the logged-out case. When logged in, the tap does nothing, because
        // initUi hides this row once there is a session.
        binding.llSubscriberLogin.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                LoginActivity.start3(activity)
                return@setDebouncedClickListener
            }
        }

        // login() asks for confirmation in a popup before opening LoginActivity. It does not start
        // login directly the way the account rows do.
        binding.viewMsg.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            AcceptDeviceActivity.start(activity)
        }

        binding.llMessage.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            AcceptDeviceActivity.start(activity)
        }

        binding.llLastVisit.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            LastVisitActivity.start(activity)
        }

        binding.viewBackup.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            BackupActivity.start(activity)
        }

        // openBrowser hands the fixed address to an external app through an ACTION_VIEW intent. It
        // never opens in WebActivity.
        binding.viewFeedback.setDebouncedClickListener {
            openBrowser("https://wj.qq.com/s2/8425893/80c4/")
        }

        // Only requests the version. The toast or update prompt comes later from the
        // versionLiveData observer in initData.
        binding.viewUpdate.setDebouncedClickListener {
            configViewModel.requestVersion()
        }

        binding.viewAbout.setDebouncedClickListener {
            WebActivity.start(activity, "https://www.company.example/about/")
        }

        binding.viewContact.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            ContactUsActivity.start(activity)
        }

        // No login check: the debug screen opens for any user.
        binding.viewOther.setDebouncedClickListener {
            DebugActivity.start2(activity)
        }
        // Loads unread announcements, and the observer in initData shows them if any arrive. This
        // row is hidden on flavors that are not Dranelio.
        binding.viewAnnouncements.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            userViewModel.loadUnreadAnnouncements()
        }
        // Loads bound users. The usersLiveData observer then either opens verification for the
        // first user or shows the bind popup.
        binding.viewDdnsto.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            ddnstoViewModel.loadUsers()
        }

        binding.viewProduct.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            ProductViewActivity.start(activity)
        }

        binding.llProduct.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            ProductViewActivity.start(activity)
        }

        binding.btnLogout.setDebouncedClickListener {
            showLogoutDialog()
        }

        binding.btnLogin.setDebouncedClickListener {
            LoginActivity.start3(activity)
        }

        // Levels are handed to the popup in onCreated, once the popup has been built. If no levels
        // have loaded yet, the tap is ignored.
        binding.ivSubscriberIntro.setDebouncedClickListener {
            subscriberLevelsBean?.let { bean ->
                val popup = SubscriberIntroPopup(activity)
                XPopup.Builder(BaseApp.getAppContext())
                    .setPopupCallback(object : XPopupCallback() {
                        override fun onCreated() {
                            popup.setSubscriberLevels(bean.levels)
                        }
                    })
                    .asCustom(popup)
                    .show()
            }
        }

        binding.tvSubscriberQuestion.setDebouncedClickListener {
            WebActivity.start(getActivity(),"https://doc.company.example/zh/guide/product/account/pay.html")
        }

        binding.tvMyGroup.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            GroupsActivity.start(activity)
        }

        binding.tvMyMessage.setDebouncedClickListener{
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            AcceptDeviceActivity.start(activity)
        }

        binding.tvMyOrder.setDebouncedClickListener{
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            OrderHistoryActivity.start(activity)
        }

        binding.tvMyHistory.setDebouncedClickListener{
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            LastVisitActivity.start(activity)
        }

        // The popup's callback receives the entered key and passes it to exchangeCode. The result
        // comes back through getExchangeResult in initData.
        binding.btnExchange.setDebouncedClickListener{
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            val popup = ProductExchangePopup(activity) { key ->
                payViewModel.exchangeCode(key)
            }
            XPopup.Builder(BaseApp.getAppContext())
                .setPopupCallback(object : XPopupCallback() {})
                .asCustom(popup)
                .show()
        }

        // Always opens the purchase screen with the mode "renew", whatever the current level is.
        binding.btnRenew.setDebouncedClickListener{
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            SubscriberBuyActivity.start(activity,"renew")
        }

        // The mode depends on the cached subscriber. Null gives "upgrade". Expired gives "new".
        // Unpaid, a null level, or a rank below 2 gives "upgrade". Otherwise no screen opens and a
        // one-button popup is shown.
        binding.btnUpgrade.setDebouncedClickListener{
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@setDebouncedClickListener
            }
            if(subscriber != null){
                if(subscriber!!.expired){
                    SubscriberBuyActivity.start(activity,"new")
                    return@setDebouncedClickListener
                }else if(!subscriber!!.isPayed || subscriber!!.level == null || subscriber!!.level!!.rank < 2){
                    SubscriberBuyActivity.start(activity,"upgrade")
                    return@setDebouncedClickListener
                }else{
                    // The popup gets no content or action here. It is destroyed when dismissed,
                    // like the other popups in this fragment.
                    val popup = CommonOnePopup(activity)
                    XPopup.Builder(BaseApp.getAppContext())
                        .setPopupCallback(object : XPopupCallback() {
                            override fun onDismiss() {
                                popup.onDestroy()
                            }
                        })
                        .asCustom(popup)
                        .show()
                }
            }else{
                SubscriberBuyActivity.start(activity,"upgrade")
            }
        }

        // No login check and no flavor check here. initUi hides this row on flavors that are not
        // Dranelio.
        binding.viewBonus.setDebouncedClickListener{
            BonusActivity.start(activity)
        }

        // After login, the header and visibility are redrawn and the subscriber data is fetched.
        // Without this, the tab would keep showing the logged-out state until it is recreated.
        LiveEventBus.get("login_success", Boolean::class.java).observe(this) {
            initUi()
            getSubscriberStatus()
        }
        // Posted by this fragment after a device add or a successful exchange, and possibly by
        // other screens. A false value is ignored.
        LiveEventBus.get("subscriber_update", Boolean::class.java).observe(this){it->
            if(it) {
                getSubscriberStatus()
            }
        }
        // Both view models drive the same showLoading/dismissLoading pair, so whichever emits last
        // sets the indicator.
        ddnstoViewModel.loadingData.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        payViewModel.loadingData.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
    }

    /**
     * The toolbar scan icon needs a session and then camera permission. ScanQRCodeActivity starts
     * only from inside the permission callback.
     */
    @SuppressLint("SetTextI18n")
    override fun uiSetting() {
        initTitleWithIcon(binding.includeTitle.toolbar,activity,getString(R.string.menu_mine),R.drawable.nav_scan){
            if (!SessionManager.getInstance().isLoggedIn()) {
                login()
                return@initTitleWithIcon
            }
            PermissionHelper.requestCameraPermission(activity) {
                val intent = Intent(activity, ScanQRCodeActivity::class.java)
                startActivity(intent)
            }
        }
        initUi()
    }

    /**
     * Called from uiSetting and again on "login_success", so it must set every view both ways
     * rather than only showing or only hiding.
     */
    private fun initUi() {
        if(SessionManager.getInstance().isLoggedIn()){
            // A phone-number nickname is masked before it is shown. Any other nickname is shown as
            // it is in all three places.
            if(CommonUtils.PhoneValidator.isPhoneNumber(SessionManager.getInstance().user.nickName)){
                val nickName = SessionManager.getInstance().user.nickName
                // hide the middle four digits of the phone number
                val newPhone = nickName.replaceRange(3,7,"****")
                binding.viewAccount.setTitle(newPhone)
                binding.tvNickname.text = newPhone
                binding.tvSubscriberNickname.text = newPhone
            }else{
                binding.viewAccount.setTitle(SessionManager.getInstance().user.nickName)
                binding.tvNickname.text = SessionManager.getInstance().user.nickName
                binding.tvSubscriberNickname.text = SessionManager.getInstance().user.nickName
            }
            binding.btnLogin.setGone()
            binding.btnLogout.setVisible()
        }else{
            // The logged-out branch does not reset tvSubscriberNickname, and the subscriber card
            // is hidden below on the Dranelio flavor.
            binding.viewAccount.setTitle(getString(R.string.not_logged_in))
            binding.tvNickname.text = getString(R.string.not_logged_in)
            binding.btnLogin.setVisible()
            binding.btnLogout.setGone()
        }
        // The app version text is fixed here. The SDK version row is filled only when
        // ZalleLiaManager has an instance, and otherwise keeps whatever the layout holds.
        binding.viewUpdate.setValue("V 3.6.1")
        ZalleLiaManager.getInstance().zalleLia?.let {
            binding.viewSdkVersion.setValue("V ${it.version()}")
        }

        // Flavors that are not Dranelio hide the subscription card and the Dranelio-only entries.
        val flavorFeatures = FlavorFeatures
        // Hidden only, never shown again here. Views that are visible by default stay visible on
        // the Dranelio flavor.
        if(flavorFeatures.isNotDranelio()){
            binding.cardDranelio.setGone()
            binding.viewAnnouncements.setGone()
            binding.viewAbout.setGone()
            binding.viewContact.setGone()
            binding.llProduct.setGone()
            binding.viewBonus.setGone()
        }

        // With Dranelio, the subscriber block replaces the account row, showing the card when
        // logged in and the login prompt when not.
        if(flavorFeatures.isDranelioEnabled()){
            binding.llAccount.setGone()
            binding.llSubscriberMore.setVisible()
            if(SessionManager.getInstance().isLoggedIn()){
                binding.llSubscriber.setVisible()
                binding.llSubscriberLogin.setGone()
            }else {
                binding.llSubscriber.setGone()
                binding.llSubscriberLogin.setVisible()
            }
        }else{
            binding.llAccount.setVisible()
            binding.llSubscriber.setGone()
            binding.llSubscriberLogin.setGone()
            binding.llSubscriberMore.setGone()
        }
    }

    /**
     * Confirmation before login. The popup's action opens LoginActivity, and onDismiss calls
     * onDestroy on the popup.
     */
    private fun login() {
        val popup = CommonTwoPopup(activity) {
            LoginActivity.start3(activity)
        }
        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(object : XPopupCallback() {
                override fun onDismiss() {
                    popup.onDestroy()
                }
            })
            .asCustom(popup)
            .show()
    }

    private fun openBrowser(targetUrl: String?) {
        if (TextUtils.isEmpty(targetUrl) || targetUrl?.startsWith("file://") == true) {
            Toast.makeText(activity, "$targetUrl 该链接无法使用浏览器打开。", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val contentUrl = Uri.parse(targetUrl)
        intent.data = contentUrl
        startActivity(intent)
    }

    /**
     * Logging out happens only when the user confirms in the two-button popup. Dismissing the
     * popup just destroys it.
     */
    private fun showLogoutDialog() {
        val popup = CommonTwoPopup(activity) {
            // The session is cleared before the login screen opens, and then the DraneLio activity
            // is finished so the user cannot go back into a logged-out main screen.
            loginViewModel.logout2()
            LoginActivity.start3(activity)
            ActivityStack.getInstance().finishActivity(DraneLioActivity::class.java.simpleName)
        }
        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(object : XPopupCallback() {
                override fun onDismiss() {
                    popup.onDestroy()
                }
            })
            .asCustom(popup)
            .show()
    }

    /**
     * The first callback opens a tapped announcement URL in WebActivity, and the second callback
     * is empty. The data is set in onCreated so the popup's views exist first.
     */
    private fun showAnnouncements(data: List<AnnouncementsBean>){
        val popup = AnnouncementsPopup(activity, { url: String ->
            WebActivity.start(activity, url)
        }, {
        })
        // dismissOnTouchOutside(false) is called here as it is for the empty-users popup.
        XPopup.Builder(BaseApp.getAppContext())
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : XPopupCallback() {
                override fun onCreated() {
                    popup.setData(data)
                }
            })
            .asCustom(popup)
            .show()
    }

    /**
     * Restyles the subscriber card for one level. The status supplies the expiry date and the
     * expired flag.
     */
    private fun convertSubscriber(levelBean: LevelBean,subscriber : SubscriberStatusBean){
        binding.llSubscriber.setVisible()
        // The expired tag is hidden first, so a tag left by an earlier call disappears when the
        // new status is not expired.
        binding.ivSubscriberDateTag.setGone()

        // Ranks 0, 1 and 2 each have a branch. A rank above 2 falls through to the if block after
        // this when. A negative rank matches nothing, so only the card visibility and the tag
        // change.
        when(levelBean.rank){
            // Rank 0 hides the date and the renew button and uses dark text with the default
            // outlined shapes.
            0 ->{
                binding.tvSubscriberLevel.text = levelBean.name
                binding.layoutSubscriberBg.background = ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.icon_subscriber_free_bg)
                binding.ivSubscriberIntro.setImageResource(R.drawable.icon_free_intro)
                binding.tvSubscriberDate.setGone()
                binding.btnRenew.setGone()
                binding.tvSubscriberQuestion.setLeftDrawable(R.drawable.icon_question_grey,8)
                binding.tvSubscriberLevel.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black))
                binding.tvSubscriberDate.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black))
                binding.tvSubscriberNickname.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black))
                binding.tvSubscriberQuestion.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black))
                //昵称编辑按钮
                binding.ivNicknameEdit.setImageResource(R.drawable.icon_edit_black)

                //兑换
                shapeBuilderDefault().e(binding.btnExchange)
                // Two separate builder instances are made: one is applied through e, and the other
                // is handed to setShapeBuilder.
                binding.btnExchange.setShapeBuilder(shapeBuilderDefault())

                //续费
                shapeBuilderDefault().e(binding.btnRenew)
                binding.btnRenew.setShapeBuilder(shapeBuilderDefault())

                //升级
                shapeBuilderDefault().e(binding.btnUpgrade)
                binding.btnUpgrade.setShapeBuilder(shapeBuilderDefault())
            }
            // Rank 1 keeps the rank-0 colours and shapes but shows the date and the renew button.
            1 ->{
                binding.tvSubscriberLevel.text = levelBean.name
                binding.layoutSubscriberBg.background = ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.icon_subscriber_basic_bg)
                binding.ivSubscriberIntro.setImageResource(R.drawable.icon_basic_intro)
                binding.tvSubscriberDate.setVisible()
                binding.btnRenew.setVisible()
                binding.tvSubscriberQuestion.setLeftDrawable(R.drawable.icon_question_grey,8)
                binding.tvSubscriberLevel.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black))
                binding.tvSubscriberDate.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black))
                binding.tvSubscriberNickname.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black))
                binding.tvSubscriberQuestion.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black))
                //昵称编辑按钮
                binding.ivNicknameEdit.setImageResource(R.drawable.icon_edit_black)

                //兑换
                shapeBuilderDefault().e(binding.btnExchange)
                binding.btnExchange.setShapeBuilder(shapeBuilderDefault())

                //续费
                shapeBuilderDefault().e(binding.btnRenew)
                binding.btnRenew.setShapeBuilder(shapeBuilderDefault())

                //升级
                shapeBuilderDefault().e(binding.btnUpgrade)
                binding.btnUpgrade.setShapeBuilder(shapeBuilderDefault())

                // The date is the raw expiredAt text after a fixed prefix. An expired rank-1
                // subscriber also gets the expired tag image.
                binding.tvSubscriberDate.text = "有效期至："+subscriber.expiredAt
                if(subscriber.expired){
                    binding.ivSubscriberDateTag.setVisible()
                    binding.ivSubscriberDateTag.setImageResource(R.drawable.icon_expired)
                }
            }
            // Rank 2 switches to the pro background, light text colours, a white edit icon and the
            // filled shape builder for all three buttons.
            2 ->{
                binding.tvSubscriberLevel.text = levelBean.name
                binding.layoutSubscriberBg.background = ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.icon_subscriber_pro_bg)
                binding.ivSubscriberIntro.setImageResource(R.drawable.icon_pro_intro)
                binding.tvSubscriberDate.setVisible()
                binding.btnRenew.setVisible()
                binding.tvSubscriberQuestion.setLeftDrawable(R.drawable.icon_question_black,8)
                binding.tvSubscriberLevel.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_FFDAA4))
                binding.tvSubscriberDate.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white))
                binding.tvSubscriberNickname.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white))
                binding.tvSubscriberQuestion.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.white_percent_60))
                //昵称编辑按钮
                binding.ivNicknameEdit.setImageResource(R.drawable.icon_edit_white)

                //兑换
                shapeBuilderSelect().e(binding.btnExchange)
                binding.btnExchange.setShapeBuilder(shapeBuilderSelect())

                //续费
                shapeBuilderSelect().e(binding.btnRenew)
                binding.btnRenew.setShapeBuilder(shapeBuilderSelect())

                //升级
                shapeBuilderSelect().e(binding.btnUpgrade)
                binding.btnUpgrade.setShapeBuilder(shapeBuilderSelect())

                binding.tvSubscriberDate.text = "有效期至："+subscriber.expiredAt
                if(subscriber.expired){
                    binding.ivSubscriberDateTag.setVisible()
                    binding.ivSubscriberDateTag.setImageResource(R.drawable.icon_expired)
                }
            }
        }

        // Repeats the rank-2 styling for every rank above 2. For example, rank 3 skips every when
        // branch and is styled here.
        if(levelBean.rank > 2){
            binding.tvSubscriberLevel.text = levelBean.name
            binding.layoutSubscriberBg.background = ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.icon_subscriber_pro_bg)
            binding.ivSubscriberIntro.setImageResource(R.drawable.icon_pro_intro)
            binding.tvSubscriberDate.setVisible()
            binding.btnRenew.setVisible()
            binding.tvSubscriberQuestion.setLeftDrawable(R.drawable.icon_question_black,8)
            binding.tvSubscriberLevel.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_FFDAA4))
            binding.tvSubscriberDate.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white))
            binding.tvSubscriberNickname.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white))
            binding.tvSubscriberQuestion.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.white_percent_60))
            //昵称编辑按钮
            binding.ivNicknameEdit.setImageResource(R.drawable.icon_edit_white)

            //兑换
            shapeBuilderSelect().e(binding.btnExchange)
            binding.btnExchange.setShapeBuilder(shapeBuilderSelect())

            //续费
            shapeBuilderSelect().e(binding.btnRenew)
            binding.btnRenew.setShapeBuilder(shapeBuilderSelect())

            //升级
            shapeBuilderSelect().e(binding.btnUpgrade)
            binding.btnUpgrade.setShapeBuilder(shapeBuilderSelect())

            binding.tvSubscriberDate.text = "有效期至："+subscriber.expiredAt
            if(subscriber.expired){
                binding.ivSubscriberDateTag.setVisible()
                binding.ivSubscriberDateTag.setImageResource(R.drawable.icon_expired)
            }
        }
    }


    /**
     * Returns a new builder on each call, so no two buttons share an instance. It sets a
     * transparent background, a border of width 2 in black, and the same l(50f) value as
     * shapeBuilderSelect.
     */
    private fun shapeBuilderDefault(): e_2 {
        val builder = e_2()
        builder.C(ContextCompat.getColor(BaseApp.getAppContext(), R.color.transparent))  //设置背景色
        builder.G(2)  //设置边框宽度
        builder.D(ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black))  //设置边框色
        builder.l(50f)
        return builder
    }

    /**
     * Returns a new builder set up with three colour resources and l(50f). It is used for ranks 2
     * and above.
     */
    private fun shapeBuilderSelect(): e_2 {
        val builder = e_2()
        builder.u(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_B78655))
        builder.p(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_EDD097))
        builder.s(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_D0AE80))
        builder.l(50f)
        return builder
    }
}
