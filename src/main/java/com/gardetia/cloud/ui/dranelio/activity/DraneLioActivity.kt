/*
 * Hosts the main bottom-navigation screen: it builds a build-flavor-dependent list of fragments
 * into a ViewPager and maps each bottom menu item to a page index. It also reacts to LiveEventBus
 * channels for tab switches, token expiry, ddnsto scan results and video playback, and to EventBus
 * MessageEvent posts. A ddnsto scan is handled in steps. The scan JSON is kept in
 * pendingDdnstoJson and the view model loads users. The users result either shows an already-bound
 * popup or logs in with the stored token and sign. A login result then opens VerifyResultActivity.
 * A MediaStore image observer is registered once in setListener and unregistered in onDestroy.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.ConfigViewModel
import com.gardetia.cloud.architecture.viewmodel.DdnstoViewModel
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel
import com.gardetia.cloud.databinding.ActivityDranelioBinding
import com.gardetia.cloud.photofs.jobs.DelayedChangeObserver
import com.gardetia.cloud.storage.bean.DdnstoUserBean
import com.gardetia.cloud.storage.bean.VersionBean
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.dranelio.fragment.AppCenterFragment
import com.gardetia.cloud.ui.dranelio.fragment.LMineFragment
import com.gardetia.cloud.ui.dranelio.fragment.LPhotoFragment
import com.gardetia.cloud.ui.dranelio.fragment.MediaFragment
import com.gardetia.cloud.ui.dranelio.fragment.PhotoFragment
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.utils.AnalyticsUtils
import com.gardetia.cloud.utils.AppUpdateUtils
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.ext.isJson
import com.gardetia.cloud.utils.ext.setBottomNavigationAction
import com.gardetia.cloud.utils.ext.setFragmentListPager
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.interfaces.XPopupCallback
import util.ActivityStack
import util.Logger
import util.StringUtils
import util.ToastUtils2
import event.MessageEvent
import app.locale.LocaleListener
import app.locale.LocaleUtils
import player.MusicPlayer
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.lxj.xpopup.XPopup
import java.util.Locale

class DraneLioActivity : XActivity<ActivityDranelioBinding>() {

    /**
     * Starts at 0, so the first back press can never satisfy the two-second exit check.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Null until ensurePhotoObserver creates it. It is reset to null after unregistering so the
     * observer is released only once.
     */
    private var photoObserver: DelayedChangeObserver? = null

    /**
     * Activity-scoped view models.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    private val configViewModel: ConfigViewModel by viewModels()
    private val deviceViewModel: DeviceViewModel by viewModels()
    private val ddnstoViewModel: DdnstoViewModel by viewModels()


    /**
     * The order of this list sets the page indices that the bottom menu handlers and the switchTo*
     * methods pass to setCurrentItem.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Empty means no scan is pending, and handleBindList then does nothing for an empty user list.
     */
    private var pendingDdnstoJson: String = ""

    // 两次返回键的间隔（毫秒）
    private val exitDuration = 2000

    override fun getLayoutId(): Int {
        return R.layout.activity_dranelio
    }

    /**
     * Wires the ddnsto observers before starting the version check, so results from either view
     * model reach their handlers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ddnstoViewModel.usersLiveData.observe(this) { users ->
            handleBindList(users)
        }

        ddnstoViewModel.loginUserLiveData.observe(this) { user ->
            openVerifyResult(user)
        }

        observeVersionUpdate()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initViews() {
        AnalyticsUtils.initAnalytics()
    }

    /**
     * The page order depends on the flavor. In the idisk build the pages are Photo, AppCenter,
     * Mine. With isNotIdiskBuild true they are AppCenter, LPhoto, Media, Mine. Otherwise they are
     * AppCenter, LPhoto, Mine.
     */
    override fun uiSetting() {
        // 底部导航添加Fragment
        if (FlavorFeatures.isIdisk()) {
            fragments.add(PhotoFragment())
            fragments.add(AppCenterFragment())
        } else {
            fragments.add(AppCenterFragment())
            fragments.add(LPhotoFragment())
        }

        // Adding MediaFragment at index 2 pushes LMineFragment to index 3, which is why this
        // branch's handler sends menu_mine to page 3.
        if (FlavorFeatures.isNotIdiskBuild()) {
            fragments.add(MediaFragment())
        }

        fragments.add(LMineFragment())
        setFragmentListPager(binding.vpLayout, this, fragments)

        if (FlavorFeatures.isNotIdiskBuild()) {
            // 底部菜单绑定ViewPager
            binding.mainBottom.menu.findItem(R.id.menu_home).setIcon(R.drawable.selector_menu_home)
            binding.mainBottom.menu.findItem(R.id.menu_home).title = getString(R.string.menu_home)
            // 相册备份菜单项使用 menu_photo
            binding.mainBottom.menu.findItem(R.id.menu_photo).title = getString(R.string.backup)
            // With four pages, each menu id maps directly to pages 0 to 3.
            setBottomNavigationAction(binding.mainBottom)
            { itemId ->
                when (itemId) {
                    R.id.menu_home -> {
                        binding.vpLayout.setCurrentItem(0, false)
                    }

                    R.id.menu_photo -> {
                        binding.vpLayout.setCurrentItem(1, false)
                    }

                    R.id.menu_media -> {
                        binding.vpLayout.setCurrentItem(2, false)
                    }

                    R.id.menu_mine -> {
                        binding.vpLayout.setCurrentItem(3, false)
                    }
                }
            }
        } else {
            if (FlavorFeatures.isIdisk()) {
                binding.mainBottom.menu.findItem(R.id.menu_home)
                    .setIcon(R.drawable.selector_menu_photo)
                // In the idisk layout page 0 is PhotoFragment and page 1 is AppCenterFragment, so
                // the first two menu items are relabelled as photo and device to match.
                binding.mainBottom.menu.findItem(R.id.menu_home).title = getString(R.string.menu_photo)

                binding.mainBottom.menu.findItem(R.id.menu_photo)
                    .setIcon(R.drawable.selector_menu_device)
                binding.mainBottom.menu.findItem(R.id.menu_photo).title = getString(R.string.device)
            }

            // No MediaFragment page exists in this branch, so the media item is hidden and
            // menu_mine goes to page 2 instead of 3.
            binding.mainBottom.menu.findItem(R.id.menu_media).isVisible = false
            setBottomNavigationAction(binding.mainBottom)
            { itemId ->
                when (itemId) {
                    R.id.menu_home -> {
                        binding.vpLayout.setCurrentItem(0, false)
                    }

                    R.id.menu_photo -> {
                        binding.vpLayout.setCurrentItem(1, false)
                    }

                    R.id.menu_mine -> {
                        binding.vpLayout.setCurrentItem(2, false)
                    }
                }
            }

        }
    }

    override fun setListener() {
        ensurePhotoObserver()

        // Each LiveEventBus observer is bound to this activity's lifecycle and delegates to a
        // private handler.
        LiveEventBus.get("token_invalid", String::class.java).observe(this) {
            onTokenInvalid(it)
        }

        LiveEventBus.get("ddnsto_scan", String::class.java).observe(this) { json ->
            handleDdnstoScan(json)
        }

        // 监听切换到媒体库Tab的事件
        LiveEventBus.get("switch_tab_media", Boolean::class.java).observe(this) { switchToMediaTab(it) }

        // 监听切换到Tab1的事件
        LiveEventBus.get("switch_tab_photo", Boolean::class.java).observe(this) { switchToPhotoTab(it) }

        // 监听切换到Tab2的事件
        LiveEventBus.get("switch_tab_two", Boolean::class.java).observe(this) { switchToDeviceTab(it) }

        // 监听切换到Tab1并打开备份设置弹窗的事件
        LiveEventBus.get("switch_tab_photo_to_setting", Boolean::class.java).observe(this) { switchToPhotoSettingTab(it) }

        LiveEventBus.get("switch_tab_home", Boolean::class.java).observe(this) { switchToHomeTab(it) }

        LiveEventBus.get("video_playing", Boolean::class.java).observe(this) { stopMusicForVideo(it) }

        ddnstoViewModel.loadingData.observe(this) { loading ->
            handleLoadingState(loading)
        }

        // Either kind of locale change recreates the activity, which runs the setup methods again
        // and rebuilds the fragment list.
        LocaleUtils.setListener(object : LocaleListener {
            override fun onSystemLocaleChanged(oldLocale: Locale, newLocale: Locale) {
                // 系统语言变化时刷新当前界面
                Logger.log("监听到系统切换了语种，旧语种：${oldLocale}，新语种：${newLocale}，是否跟随系统：${LocaleUtils.isLanguageUnset()}")
                recreate()
            }

            override fun onLocaleChanged(oldLocale: Locale, newLocale: Locale) {
                // 应用语言变化时刷新当前界面
                Logger.log("监听到应用切换了语种，旧语种：${oldLocale}，新语种：${newLocale}")
                recreate()
            }
        })
    }

    /**
     * Logs the user out through the view model, opens the login screen and removes this activity
     * from ActivityStack by its simple class name.
     */
    private fun onTokenInvalid(type: String) {
        Logger.log(type)
        ToastUtils2.showError("登录失效，请重新登录")
        loginViewModel.logout2()

        LoginActivity.start3(this@DraneLioActivity)
        ActivityStack.getInstance().removeActivity(DraneLioActivity::class.java.simpleName)
    }

    private fun handleLoadingState(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    private fun handleDdnstoScan(scanJson: String?) {
        Logger.log(scanJson)
        // Three conditions must hold: the string is non-null, it passes isJson, and its "type"
        // field equals "ddnsto-bind". A missing field makes getString throw, and runCatching turns
        // that into null, so the scan is ignored.
        if (scanJson != null && scanJson.isJson(scanJson) && runCatching { JSONObject(scanJson).getString("type") }.getOrNull() == "ddnsto-bind") {
            // Stored before loadUsers so handleBindList can read the token and sign when the user
            // list arrives.
            pendingDdnstoJson = scanJson
            ddnstoViewModel.loadUsers()
        }
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // For example, presses at 10000 ms and 11500 ms give 10000 + 2000 > 11500, so the second
        // press exits. A press at 12500 ms after one at 10000 ms only shows the toast.
        if (lastBackPressTime + exitDuration > currentTime) {
            finishAfterTransition()
        } else {
            ToastUtils2.showShort(getString(R.string.press_2_times_exit_app))
        }
        // Updated on every press, including ones that only toast, so any two presses less than
        // 2000 ms apart exit.
        lastBackPressTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        photoObserver?.let {
            contentResolver.unregisterContentObserver(it)
            photoObserver = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // With no current device, any non-null event triggers a forced refresh. With a device, the
        // refresh is skipped when the event's deviceId matches the current device.
        val device = deviceViewModel.getCurrentDevice()

        if (device == null) {
            if (event != null) {
                postRefreshMainForce(event)
            }
        } else {
            if (device.deviceId == event!!.deviceId)
                return

            postRefreshMainForce(event)
        }

    }

    private fun postRefreshMainForce(messageEvent: MessageEvent?) {
        // Always posts true. The event argument is not used.
        LiveEventBus.get<Any>("refresh_main_force").post(true)
    }

    private fun handleBindList(result: List<DdnstoUserBean>) {
        // A non-empty list means an account is already bound, so only the informational popup is
        // shown. The popup's texts are set in onCreated, after the popup has been built.
        if (result.size != 0) {
            val commonOnePopup = CommonOnePopup(this@DraneLioActivity)
            XPopup.Builder(BaseApp.appContext)
                .setPopupCallback(object : XPopupCallback() {
                    override fun onCreated() {
                        commonOnePopup.setTitle("绑定成功")
                        commonOnePopup.setCommonTips("已绑定成功，无需重复绑定")
                        commonOnePopup.setConfirmText("确定")
                    }
                })
                .asCustom(commonOnePopup)
                .show()
        } else {
            // An empty list means the device is not bound yet, so login uses the token and sign
            // from the last accepted scan.
            if (pendingDdnstoJson.isEmpty()) return
            val jsonObject = JSONObject(pendingDdnstoJson)
            if (jsonObject.getString("type") == "ddnsto-bind") {
                ddnstoViewModel.login(
                    jsonObject.getString("token"),
                    jsonObject.getString("sign")
                )
            }
        }
    }

    private fun openVerifyResult(loginUser: DdnstoUserBean) {
        VerifyResultActivity.start(this@DraneLioActivity, 1)
    }

    private fun observeVersionUpdate() {
        // The request is started before observing. LiveData still delivers its latest value to an
        // observer that becomes active, so the result is not lost.
        configViewModel.requestVersion()
        configViewModel.versionLiveData.observe(this) { bean: VersionBean? ->
            handleVersionUpdate(bean)
        }
    }

    /**
     * 处理版本检查逻辑：在需要更新且存在下载地址时提示用户。
     */
    private fun handleVersionUpdate(versionBean: VersionBean?) {
        if (versionBean == null) return
        // Prompts only when the bean exists, the view model reports that an update is needed, and
        // an upgrade URL is present.
        if (!configViewModel.needsUpdate(versionBean)) return
        if (StringUtils.isEmpty(versionBean.upgradeUrl)) return
        
        // The callback given to checkUpdate stores the bean's version through saveToken.
        AppUpdateUtils.checkUpdate(this, versionBean) {
            configViewModel.saveToken(versionBean.version)
        }
    }

    private fun ensurePhotoObserver() {
        // The guard keeps repeated setListener calls from registering a second observer.
        if (photoObserver == null) {
            photoObserver = DelayedChangeObserver(
                this, object : DelayedChangeObserver.Listener {
                    override fun onDelayedChange() {
                        Logger.log("这里刷新数据,更新UI....")
                        // Screens that listen on refresh_photo reload when the observer reports
                        // image changes.
                        LiveEventBus.get<Any>("refresh_photo").post(true)
                    }
                },
                3000
            )
            registerPhotoObserver()
        }
    }

    private fun registerPhotoObserver() {
        photoObserver?.let {
            // notifyForDescendants is true, so changes to individual image URIs under the external
            // images URI also reach the observer.
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                it
            )
            Logger.log("registerContentObserver!----------")
        }
    }

    private fun switchToMediaTab(switchTabMedia: Boolean) {
        Logger.log("切换到媒体库")
        if (switchTabMedia) {
            // Each switch sets the bottom menu selection first and then the page, so the
            // highlighted item and the visible page stay in step. Position 2 is the media page
            // only in the layout where MediaFragment is added.
            binding.mainBottom.selectedItemId = binding.mainBottom.menu.getItem(2).itemId
            binding.vpLayout.setCurrentItem(2, false)
        }
    }

    private fun switchToPhotoTab(switchTabPhoto: Boolean) {
        Logger.log("切换到相册备份")
        if (switchTabPhoto) {
            binding.mainBottom.selectedItemId = binding.mainBottom.menu.getItem(1).itemId
            binding.vpLayout.setCurrentItem(1, false)
        }
    }

    private fun switchToDeviceTab(switchTabTwo: Boolean) {
        Logger.log("切换到Tab2")
        if (switchTabTwo) {
            // Uses the same position as the photo tab. In the idisk layout page 1 is
            // AppCenterFragment, relabelled as the device item.
            binding.mainBottom.selectedItemId = binding.mainBottom.menu.getItem(1).itemId
            binding.vpLayout.setCurrentItem(1, false)
        }
    }

    private fun switchToPhotoSettingTab(switchTabPhotoToSetting: Boolean) {
        Logger.log("切换到相册备份,打开备份设置")
        if (switchTabPhotoToSetting) {
            binding.mainBottom.selectedItemId = binding.mainBottom.menu.getItem(1).itemId
            binding.vpLayout.setCurrentItem(1, false)
            // Posted after the switch to page 1, so the backup settings popup is requested once
            // the photo page is the current one.
            LiveEventBus.get<Any>("photo_backup_setting_show").post(true)
        }
    }

    private fun switchToHomeTab(switchTabHome: Boolean) {
        Logger.log("切换到首页")
        if (switchTabHome) {
            binding.mainBottom.selectedItemId = binding.mainBottom.menu.getItem(0).itemId
            binding.vpLayout.setCurrentItem(0, false)
        }
    }

    private fun stopMusicForVideo(stop:Boolean){
        Logger.log("视频在播放，音乐要停止")
        if(stop){
            // Any exception thrown by the player is swallowed, so a player failure cannot break
            // the video_playing observer.
            runCatching {
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop()
                }
            }
        }
    }
}
