/*
 * Shows a URL passed through start in an AgentWeb-managed WebView that fills the container view.
 * The toolbar title follows the page title, and the toolbar menu clears the web disk cache or all
 * cookies. uiSetting builds the AgentWeb instance and starts loading url. onPause, onResume,
 * onKeyDown and onDestroy then forward lifecycle and key events to it through !!, so they need
 * uiSetting to have run first. Scrolling hides the toolbar near the top of the page and shows it
 * further down, and rotation toggles the status bar.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.gardetia.cloud.databinding.ActivityWebFullScreenBinding
import com.gardetia.cloud.utils.ext.initToolbarMenu
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import account.DeviceManager
import account.SessionManager
import util.Logger
import uc.StatusBarUtils
import router.ActivityRouter

class WebFullScreenActivity : XActivity<ActivityWebFullScreenBinding>() {

    companion object {
        /**
         * Only url is put into the extras, under KEY_URL, which the url getter reads back.
         */
        fun start(activity: Activity, url: String?, isProxy: Boolean) {
            ActivityRouter.from(activity).putString(KEY_URL, url)
                .target(WebFullScreenActivity::class.java)
                .launch()
        }

        private const val KEY_URL = "url"

        private fun onScrollChange(
            activity: WebFullScreenActivity,
            v: View?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // Example: with a status bar height of 72, scrollY 40 hides the toolbar and scrollY
            // 300 shows it. The early returns skip setting a visibility the toolbar already has on
            // every scroll event.
            if (scrollY < StatusBarUtils.getStatusBarHeight()) {
                if (activity.binding.toolbar.visibility == View.GONE) return
                activity.binding.toolbar.visibility = View.GONE
            } else {
                if (activity.binding.toolbar.visibility == View.VISIBLE) return
                activity.binding.toolbar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Re-read and logged on each access. A missing extra becomes the string "null" through
     * toString on a null value.
     */
    val url: String
        get() {
            Logger.debug(intent.getStringExtra(KEY_URL))
            return intent.getStringExtra(KEY_URL).toString()
        }

    private var agentWeb: AgentWeb? = null
    private val webViewClient: WebViewClient = LoggingWebViewClient()
    /**
     * Copies each received page title into the toolbar, replacing the app name set in
     * beforeInitView.
     */
    private val webChromeClient: WebChromeClient = object: WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.toolbar.title = title
        }
    }

    private lateinit var container: LinearLayout

    override fun getLayoutId(): Int {
        return R.layout.activity_web_full_screen
    }

    protected override fun beforeInitView() {
        val toolbar = binding.toolbar
        val title: String = getString(me.jessyan.autosize.R.string.app_name)
        // Menu taps are dispatched by item id, and other ids are ignored.
        initToolbarMenu(toolbar, this, title, R.menu.menu_web_jellyfin) { mid ->
            when (mid) {
                R.id.menu_clear_cache -> AgentWebConfig.clearDiskCache(this@WebFullScreenActivity)
                R.id.menu_clear_cookies -> AgentWebConfig.removeAllCookies()
            }
        }
    }

    protected override fun initViews() {
        // no-op
    }

    override fun initData(savedInstanceState: Bundle?) {
        // no-op
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        StringBuilder().append("onResult:").append(requestCode).append(" onResult:").append(resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the activity's current resources configuration rather than newConfig. Portrait
        // shows the status bar, landscape hides it, and other orientations leave it as is.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> StatusBarUtils.setStatusBarVisible(this, true)
            Configuration.ORIENTATION_LANDSCAPE -> StatusBarUtils.setStatusBarVisible(this, false)
        }
    }

    /**
     * setOnScrollChangeListener on a View needs API 23, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun setListener() {
        // Safe call: the scroll listener is attached only if agentWeb already exists when
        // setListener runs.
        agentWeb?.webCreator?.webView?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChange(
                this,
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
    }

    protected override fun onPause() {
        agentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    protected override fun onResume() {
        agentWeb!!.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events go to AgentWeb first, and only those it reports as unhandled reach the
        // default handling.
        if (agentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, unlike onPause and onResume, which notify the WebView before
        // calling super.
        agentWeb!!.webLifeCycle.onDestroy()
    }

    override fun uiSetting() {
        container = findViewById(R.id.container)
        val start: Long = System.currentTimeMillis()
        DeviceManager.getInstance().getCurrentDevice().getDeviceId()
        SessionManager.getInstance().getCurrentSession()

        // The builder attaches the WebView to container at match-parent size, shows AgentWeb's
        // default indicator, and installs both clients and the main-frame error layout. go(url)
        // then starts loading.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                container,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Url
            .createAgentWeb()
            .ready()
            .go(url)
        // These WebSettings are applied to the instance returned by go. They enable wide viewport,
        // overview mode, pinch zoom with built-in controls, and JavaScript.
        agentWeb?.let { web ->
            web.agentWebSettings.webSettings.useWideViewPort = true
            web.agentWebSettings.webSettings.loadWithOverviewMode = true
            web.agentWebSettings.webSettings.setSupportZoom(true)
            web.agentWebSettings.webSettings.builtInZoomControls = true
            web.agentWebSettings.webSettings.javaScriptEnabled = true // 如果需要
        }
        val end = System.currentTimeMillis()
        StringBuilder().append("init used time:").append(end - start)
    }

    /**
     * Logs the URL and headers of each resource request and the URL of each navigation, then
     * leaves the decision to the default client.
     */
    private class LoggingWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }


        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            Logger.debug(request?.url.toString())
            Logger.debug(request?.requestHeaders.toString())
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            Logger.debug(request?.url.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
