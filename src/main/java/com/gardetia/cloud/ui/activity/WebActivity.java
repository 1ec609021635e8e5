/*
 * Shows one web page inside an AgentWeb container, with a toolbar menu to reload, copy the link,
 * open it in a browser, clear cache or cookies, close the screen or create a home-screen shortcut.
 * Callers launch it through the static start methods, which put the url, the proxy flag and an
 * optional RemoteAppBean into the intent. beforeInitView reads those extras and builds the
 * toolbar, and uiSetting then builds the WebView and loads the url. pageClient, chromeClient and
 * getCurrentUrl share currentUrl, which serves as the base when requests or new windows aimed at
 * the tunnel host are rewritten through changeProxyUrl. Page scripts reach native code through the
 * AndroidJsBridge registered as "android", and the activity lifecycle is passed on to AgentWeb.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.databinding.ActivityWebBinding;
import com.gardetia.cloud.storage.bean.RemoteAppBean;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.utils.CommonUtils;
import com.gardetia.cloud.utils.ShortcutUtils;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.gardetia.cloud.utils.PermissionChecker;
import com.gardetia.cloud.utils.ZalleLiaManager;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.io.ByteArrayInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lxj.xpopup.interfaces.XPopupCallback;

import account.SessionManager;

import util.Logger;

import com.lxj.xpopup.XPopup;

import router.ActivityRouter;

public class WebActivity extends XActivity<ActivityWebBinding> {
    /**
     * Stays null until uiSetting builds it, which is why every menu action and the back handler
     * check it first.
     */
    protected AgentWeb agentWeb = null;

    /**
     * Read from the "proxy" extra in beforeInitView, and false when the activity was opened
     * through start.
     */
    private boolean proxyEnabled = false;

    /**
     * Last known page address, written both by onPageStarted and by every getCurrentUrl call. It
     * is the base passed to changeProxyUrl when tunnel-host addresses are rewritten.
     */
    private String currentUrl="";

    /**
     * Opens a page with neither the proxy flag nor a RemoteAppBean, so beforeInitView hides the
     * shortcut menu item.
     */
    public static void start(Activity activity, String url) {
        ActivityRouter.with(activity)
                .putString("url", url)
                .to(WebActivity.class).start();
    }

    /**
     * Same as start but also sets the "proxy" extra; windows opened from a page come back here
     * with true.
     */
    public static void startWithProxy(Activity activity, String url, boolean proxyEnabled) {
        ActivityRouter.with(activity)
                .putString("url", url)
                .putBoolean("proxy", proxyEnabled)
                .to(WebActivity.class).start();
    }

    /**
     * The only entry point that passes a RemoteAppBean, which keeps the shortcut menu item visible
     * and supplies the bean that createWebShortcut needs.
     */
    public static void startWithRemoteApp(Activity activity, String url, boolean proxyEnabled, RemoteAppBean remoteAppBean){
        ActivityRouter.with(activity)
                .putString("url", url)
                .putBoolean("proxy", proxyEnabled)
                .putSerializable("remoteAppBean", remoteAppBean)
                .to(WebActivity.class).start();
    }

    private void openInBrowser(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("file://")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);

        } else {
            Toast.makeText(this, url + " 该链接无法使用浏览器打开。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the text on the system clipboard as an unlabeled plain-text clip and confirms with a
     * toast. The menu passes the WebView's live url here, not currentUrl.
     */
    private void copyToClipboard(Context context, String content) {
        final ClipboardManager clipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, content);
        clipboardManager.setPrimaryClip(clip);
        getUiDelegate().showToast(getString(R.string.copied_successfully));
    }

     /**
      * Methods marked JavascriptInterface can be called from page script as methods of the
      * "android" object. WebView calls them on its own background thread, so each one posts its
      * work to a main-looper Handler before it touches activities or views.
      */
     public class AndroidJsBridge{
        /**
         * Bound to the main looper, so posted runnables run on the UI thread whichever thread the
         * script call arrived on.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        private AgentWeb agentWeb;
        private Context context;
        public AndroidJsBridge(AgentWeb agentWeb,  Context context){
            this.agentWeb = agentWeb;
            this.context = context;
        }

        @JavascriptInterface
        public void callAndroidSelectPhoto() {
            handler.post(new Runnable() {
                public void run() {
                    selectPhoto();
                }
            });
        }

         /**
          * Opens the file list at the current user's root, built from the session as "/" + userId
          * + "/abs/"; user 42 gives /42/abs/.
          */
         @JavascriptInterface
         public void gotoNativeRoot() {
             handler.post(new Runnable() {
                 public void run() {
                     FileListActivity.start(WebActivity.this,"全部文件",
                             SessionManager.getInstance().getUserId(),"/" + SessionManager.getInstance().getUserId() +"/abs/", "");
                 }
             });
         }

        /**
         * Logs the string from script, posts it on the refresh_main_istorex event-bus channel for
         * other screens, then routes to the privacy or home screen.
         */
        @JavascriptInterface
        public void dranelioBindSuccess(final String data) {
            handler.post(new Runnable() {
                public void run() {
                    Logger.log("Js的数据："+data);
                    LiveEventBus.get("refresh_main_istorex").post(data);
                    MainActivity.startPrivacyOrHome(WebActivity.this);
                }
            });
        }

        /**
         * Opens another WebActivity on a fixed address, with no proxy flag or shortcut data.
         */
        @JavascriptInterface
        public void gotoWeb() {
            handler.post(new Runnable() {
                public void run() {
                    start(WebActivity.this, "https://www.vendor.example/");
                }
            });
        }

        /**
         * Lets the page close this screen; posting makes finish run on the UI thread.
         */
        @JavascriptInterface
        public void btBack() {
            handler.post(new Runnable() {
                public void run() {
                    finish();
                }
            });
        }
    }

    /**
     * Runs before the views are set up. It reads the launch extras, installs the toolbar with the
     * web menu and back handling, and hides the shortcut item when no RemoteAppBean came in.
     * getExtras is used without a null check, and each start method puts at least the url.
     */
    @Override
    protected void beforeInitView() {
        proxyEnabled = getIntent().getExtras().getBoolean("proxy", false);
        RemoteAppBean remoteAppBean = (RemoteAppBean) getIntent().getExtras().getSerializable("remoteAppBean");
        CustomViewExtKt.initToolbarWithBack(getBinding().toolbar, this, getString(me.jessyan.autosize.R.string.app_name), R.menu.menu_web_right, new Function1<Integer, Unit>() {
            @Override public Unit invoke(Integer integer) {

                // Every case needs agentWeb, so taps before uiSetting has run do nothing; even
                // close finishes only once the WebView exists.
                switch (integer) {

                    case R.id.menu_refresh_page:
                        if (null != agentWeb){
                            agentWeb.getUrlLoader().reload();
                        }
                        break;
                    case R.id.menu_copy_link: {
                        if(null != agentWeb){
                            copyToClipboard(WebActivity.this ,agentWeb.getWebCreator().getWebView().getUrl());
                        }
                        break;
                    }
                    case R.id.menu_open_browser:{
                        if (null != agentWeb){
                            openInBrowser(agentWeb.getWebCreator().getWebView().getUrl());
                        }
                        break;
                    }
                    // Clears AgentWeb's disk cache for this context; no reload follows, so the
                    // page stays as shown until it is refreshed.
                    case R.id.menu_clear_cache:{

                        if (null != agentWeb){
                            AgentWebConfig.clearDiskCache(WebActivity.this);
                        }
                        break;
                    }
                    // Removes every cookie through AgentWebConfig, not only those of the site
                    // shown.
                    case R.id.menu_clear_cookies:{
                        if (null != agentWeb){
                            AgentWebConfig.removeAllCookies();

                        }
                        break;
                    }
                    case R.id.menu_close: {
                        if (null != agentWeb){
                            finish();
                        }
                        break;
                    }
                    // This is the last case and needs no break. When the shortcut permission is
                    // denied it shows a prompt and returns early. Otherwise it builds the shortcut
                    // from the toolbar title, which onReceivedTitle keeps in step with the page,
                    // and from getCurrentUrl.
                    case R.id.menu_desktop:{
                        if (null != agentWeb){
                            if (PermissionChecker.checkPermission(activity) == PackageManager.PERMISSION_DENIED){
                                // 没有创建快捷方式的权限时，提示去应用权限设置中开启
                                CommonTwoPopup popup = new CommonTwoPopup(WebActivity.this, new CommonTwoPopup.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        CommonUtils.AndroidUtils.openAppSettings(WebActivity.this);
                                    }
                                });

                                // The popup text is filled in from onShow, and the confirm button
                                // opens this app's settings page so the user can grant the
                                // permission there.
                                new XPopup.Builder(BaseApp.getContext()).setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onShow() {
                                        popup.setTitle(getString(R.string.warm_reminder));
                                        popup.setTips("请允许\"桌面快捷方式\"权限后再试，点击\"去开启\"在应用权限管理允许"
                                                        + getString(me.jessyan.autosize.R.string.app_name) +"创建桌面快捷方式");
                                        popup.setShowImg(R.drawable.icon_shortcut_open);
                                        popup.setConfirm("去授权");
                                    }

                                }).asCustom(popup).show();
                                return Unit.INSTANCE;
                            }
                            Logger.log("title:" + getBinding().toolbar.getTitle().toString() + "---" + "url:" + getCurrentUrl());
                            // getCurrentUrl returns the url the activity was launched with, not
                            // any page reached since, so the shortcut points at the launch
                            // address.
                            if (null != remoteAppBean){
                                ShortcutUtils.INSTANCE.createWebShortcut(WebActivity.this,
                                        getCurrentUrl(),getBinding().toolbar.getTitle().toString(),remoteAppBean);
                            }

                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            // Toolbar back arrow: steps back through WebView history while any remains and only
            // then leaves the activity. Before agentWeb exists the tap is ignored.
            @Override public Unit invoke() {

                if (null != agentWeb){
                    if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                        agentWeb.getWebCreator().getWebView().goBack();
                    }else {
                        WebActivity.this.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        if (remoteAppBean == null){
            // 没有远程应用信息时隐藏“创建桌面快捷方式”
            getBinding().toolbar.getMenu().findItem(R.id.menu_desktop).setVisible(false);
        }
    }

    @Override
    protected void initViews() {

    }

    /**
     * Rereads the "url" extra on every call and stores it in currentUrl, replacing whatever
     * onPageStarted wrote last. Later proxy rewrites therefore use the launch url until the next
     * page start.
     */
    public String getCurrentUrl() {
        currentUrl = getIntent().getStringExtra("url");
        Logger.log("当前网页地址:" + currentUrl);
        return currentUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * Records page starts in currentUrl, redirects page-document requests on the tunnel host, asks
     * the user for HTTP auth credentials and leaves SSL errors to the AgentWeb default.
     */
    private WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.log("WebActivity onPageStarted");
            Logger.log("当前网页地址:" + url);
            currentUrl = url;
        }

        // Called on a WebView worker thread for every resource. Only requests whose host contains
        // the tunnel domain and whose path ends in /, .html or .htm are replaced. For example,
        // /app/index.html gets a tiny page whose script sets location.href to the converted
        // address, while /app/main.js falls through to the default loader.
        @Override
        public WebResourceResponse  shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Logger.log("shouldInterceptRequest：" + request.getUrl().toString());
            Logger.log("shouldInterceptRequest：" + request.getUrl().getPath());
            // 代理域名下的页面请求改为跳转到转换后的代理地址
            String host = request.getUrl().getHost();
            if (host != null && host.contains("tunnel.example")){
                String path = request.getUrl().getPath();
                if(path != null && (path.endsWith("/") || path.endsWith(".html") || path.endsWith(".htm"))) {
                    try {
                        // If changeProxyUrl throws, the message is logged and the request goes on
                        // unchanged through super.
                        String newUrl = ZalleLiaManager.getInstance().getZalleLia().changeProxyUrl(currentUrl, request.getUrl().toString());
                        Logger.log("newUrl：" + newUrl);
                        // Backslashes are escaped first so the later escapes are not doubled, then
                        // single quotes and <, so the address cannot end the JS string or the
                        // script tag; a'b becomes a\'b.
                        String escapedUrl = newUrl.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c");
                        String newData = "<script>location.href = '" + escapedUrl + "'</script>";
                        // getBytes uses the platform default charset, which on Android is UTF-8,
                        // matching the declared encoding.
                        WebResourceResponse webResourceResponse = new WebResourceResponse("text/html", "utf-8",
                                new ByteArrayInputStream(newData.getBytes()));
                        return webResourceResponse;

                    } catch (Exception e) {
                        Logger.log(e.getMessage());
                    }
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        // Builds a non-cancelable dialog, so the request is settled only through its buttons. OK
        // proceeds with the typed username and password; Cancel dismisses the dialog and stops
        // loading the page.
        @Override
        public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, String host, String realm) {
            // 显示一个用户名密码的对话框
            final EditText usernameEditText = new EditText(WebActivity.this);
            usernameEditText.setHint("用户名");

            final EditText passwordEditText = new EditText(WebActivity.this);
            passwordEditText.setHint("密码");
            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            LinearLayout loginParams = new LinearLayout(WebActivity.this);
            loginParams.setOrientation(LinearLayout.VERTICAL);
            loginParams.addView(usernameEditText);
            loginParams.addView(passwordEditText);

            AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this)
                    .setTitle("身份验证")
                    .setView(loginParams)
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.proceed(usernameEditText.getText().toString(), passwordEditText.getText().toString());
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            view.stopLoading();
                        }
                    });
            // The dialog is shown only when the WebView reference is non-null.
            if (view != null) {
                builder.show();
            }
        }

        // Defers to the AgentWeb client's default handling.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    };

    /**
     * Copies the page title into the toolbar, where the shortcut menu reads it, and turns windows
     * opened by script into new WebActivity screens.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (null != getBinding().toolbar){
                getBinding().toolbar.setTitle(title);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger.log("onProgress:" + newProgress);
        }

        // Reached because uiSetting enables multiple windows and automatic window opening. A
        // temporary WebView goes back through the WebViewTransport so the opener gets a window.
        // Its client catches the first navigation, rewrites tunnel-host addresses with
        // changeProxyUrl against currentUrl and starts a new proxied WebActivity. It returns true,
        // so the temporary view never loads anything itself.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            Logger.log("22222");
            WebView webview_temp = new WebView(view.getContext());
            webview_temp.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view2, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    Logger.log("33333:" + url);
                    // On a conversion failure the unconverted url is still opened.
                    if (url.contains("tunnel.example")){
                        try {
                            url = ZalleLiaManager.getInstance().getZalleLia().changeProxyUrl(currentUrl, url);
                            Logger.log("changeProxyUrl:" + url);
                        } catch (Exception e) {
                            Logger.log("changeProxyUrl error：" + e.getMessage());
                        }

                    }

                    WebActivity.startWithProxy(WebActivity.this, url, true);
                    return true;
                }
            });
            // resultMsg.obj carries the transport that WebView expects. sendToTarget completes
            // window creation, and returning true tells WebView that a window was supplied.
            final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(webview_temp);
            resultMsg.sendToTarget();
            return true;
        }
    };

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new StringBuilder().append("onResult:").append(requestCode).append(" onResult:").append(resultCode);
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void selectPhoto() {

    }

    /**
     * Builds the AgentWeb view inside the binding's container, registers the script bridge as
     * "android" and both clients, and starts loading getCurrentUrl. The WebSettings changes below
     * are applied after go() has already started that load. The total setup time is logged in
     * milliseconds.
     */
    @Override
    public void uiSetting() {
        long start = System.currentTimeMillis();
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(getBinding().container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .addJavascriptInterface("android", new AndroidJsBridge(agentWeb, this))
                .setWebChromeClient(chromeClient)
                .setWebViewClient(pageClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)// 打开其他应用页面时弹窗询问
                .interceptUnkownUrl() // 拦截无法处理的 Scheme
                .createAgentWeb()
                .ready()
                .go(getCurrentUrl());
        // Wide viewport plus overview mode fit the page width to the screen, and zoom works by
        // pinch only. Multiple windows together with script-opened windows send popups into
        // onCreateWindow.
        if (null != agentWeb){
            agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
            agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);// 缩放页面以适应 WebView 的宽度
            agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
            agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
            agentWeb.getAgentWebSettings().getWebSettings().setDisplayZoomControls(false);
            agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);// WebView 开启 Javascript 执行
            agentWeb.getAgentWebSettings().getWebSettings().setSupportMultipleWindows(true);
            agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            // Calls a page-side JavaScript function with no arguments, named like the bridge
            // method that reports a successful bind.
            agentWeb.getJsAccessEntrace().quickCallJs("dranelioBindSuccess");
        }

        Logger.log("init used time:" + (System.currentTimeMillis() - start));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Base teardown runs first, then AgentWeb destroys its WebView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agentWeb != null){
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    /**
     * AgentWeb sees the key first; only keys it does not consume reach normal activity handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The WebView is paused before the activity's own pause.
     */
    @Override
    protected void onPause() {
        if (agentWeb != null){
            agentWeb.getWebLifeCycle().onPause();
        }

        super.onPause();
    }

    /**
     * The WebView resumes before the base onResume runs.
     */
    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setListener() {

    }
}
