/*
 * Sets up process-wide services when the application starts. attachBaseContext wraps the base
 * context with LocaleUtils first. onCreate then records the static instance and initializes, in
 * order: utility and locale helpers, MMKV storage under the local root path, the channel record,
 * the ZalleLia SDK, the album image loader, the default pull-to-refresh header and footer,
 * AppInitializer, the database, a network listener, the crash page and the photo loader. The
 * network listener reaches ZalleLia through ZalleLiaManager on every connect, and the footer
 * creator reads string resources each time it builds a footer.
 */
package com.gardetia.cloud;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.gardetia.cloud.photofs.utils.SyncSongMapper;
import com.gardetia.cloud.photofs.views.PhotoLoaderSetup;
import com.gardetia.cloud.photofs.views.UiTaskHandler;
import com.gardetia.cloud.storage.db.DbManager;
import com.gardetia.cloud.ui.activity.SplashActivity;
import com.gardetia.cloud.ui.dranelio.activity.ErrorActivity;
import com.gardetia.cloud.utils.ZalleLiaManager;
import com.gardetia.cloud.utils.ResourceUtils;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.utils.NetworkUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.mmkv.MMKV;

import app.locale.LocaleUtils;

import app.image.AlbumImageLoader;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import qk.AppInitializer;

import rd.FsBuilder;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import util.LocalPathProvider;
import util.Logger;
import util.ToastUtils2;

import cat.ereza.customactivityoncrash.config.CaocConfig;

public class App extends BaseApp {

    /**
     * Assigned in onCreate right after super.onCreate and returned as is by getInstance. It is
     * still null before that point, including during attachBaseContext.
     */
    public static App instance;

    public static App getInstance() {
        return instance;
    }


    /**
     * Registers SplashActivity as the restart target and ErrorActivity as the error screen; the
     * meaning of each flag in the CaocConfig.Builder is not visible here.
     */
    private void initErrorPage() {
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(false)
                .showRestartButton(false)
                .logErrorOnRestart(false)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(SplashActivity.class)
                .errorActivity(ErrorActivity.class)
                .apply();
    }


    /**
     * Configures FsBuilder with caching and logging on, a single worker thread, a source built by
     * SyncSongMapper, a UiTaskHandler registered under the key "UI" and a PhotoLoaderSetup tied to
     * this application. It is the last step of onCreate.
     */
    private void initPhotoLoader() {
        FsBuilder.with(this)
                .enableCache(true)
                .setThreadCount(1)
                .setSource(SyncSongMapper.INSTANCE.createSongSource())
                .enableLog(true)
                .addHandler(new UiTaskHandler(), "UI")
                .setLoader(new PhotoLoaderSetup(this, null, true))
                .build();
    }


    /**
     * Installs static default creators on SmartRefreshLayout, so they affect refresh layouts
     * created afterwards. onCreate calls this before any activity exists.
     */
    private void initSmartRefresh() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The layout's primary colour and the header's spinner both use theme_blue, so
                // they match.
                layout.setPrimaryColorsId(R.color.theme_blue);
                MaterialHeader materialHeader = new MaterialHeader(context);
                materialHeader.setColorSchemeResources(R.color.theme_blue);
                return materialHeader;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                // REFRESH_FOOTER_LOADING and REFRESH_FOOTER_NOTHING are static fields shared by
                // every ClassicsFooter. They are reassigned from string resources each time a
                // footer is created.
                ClassicsFooter.REFRESH_FOOTER_LOADING = ResourceUtils.Companion.getString2(R.string.hint_footer_loading);
                ClassicsFooter.REFRESH_FOOTER_NOTHING = ResourceUtils.Companion.getString2(R.string.hint_footer_all_load);
                return classicsFooter.setDrawableSize(20.0F);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The LocaleUtils-wrapped context becomes this Application's base, so resources looked up
        // through the Application go through that wrapper.
        super.attachBaseContext(LocaleUtils.wrapContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        LocaleUtils.init(this);
        //Mmkv初始化
        MMKV.initialize(LocalPathProvider.getRootPath() + "/mmkv");
        // 设置渠道
        LocalPathProvider.getChannelHelper().putChannel("GoogleChannel", "release", this);
        //easy sdk初始化
        ZalleLiaManager.getInstance().getZalleLia();
        //图片加载框架初始化
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new AlbumImageLoader())
                .build());
        //初始化刷新控件
        initSmartRefresh();
        AppInitializer.init(this);
        //数据库初始化
        DbManager.getInstance(this).initDb();
        // Registered once per process. On connect, the ZalleLia Wi-Fi flag is set to true only for
        // NETWORK_WIFI and to false for every other type, such as mobile data.
        NetworkUtils.addListener(new NetworkUtils.NetworkListener() {
            @Override
            public void onDisconnected() {
                Logger.log("网络连接状态：关闭");
                // The tip text is looked up from resources at each disconnect and then shown as a
                // toast.
                String tip = getString(R.string.no_network_connection_yet_tip);
                ToastUtils2.showToast(tip);
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                Logger.log("网络连接状态：" + networkType);
                // Any exception from fetching or configuring ZalleLia is printed and swallowed, so
                // it does not escape the listener callback.
                try {
                    if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                        ZalleLiaManager.getInstance().getZalleLia().useWifi(true);
                    } else {
                        ZalleLiaManager.getInstance().getZalleLia().useWifi(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        initErrorPage();
        initPhotoLoader();
    }
}
