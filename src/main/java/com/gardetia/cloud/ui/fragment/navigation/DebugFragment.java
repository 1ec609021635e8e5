/*
 * Shows a list of settings-style rows (SDK version, device id, free space, cache size, current
 * language) and opens other screens or popups when a row is tapped. It overrides hooks of the
 * XFragment base, which also supplies getBinding(), the activity field and the navigation setup.
 * initData fills the row values, setListener wires the row clicks, and uiSetting styles the
 * toolbar, hides some rows and shows the current language label. The cache row opens a confirm
 * popup that clears several caches and then rewrites the size. The language row opens a list popup
 * whose chosen index maps to a Locale, and the host activity is finished when LocaleUtils reports
 * that this is needed.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.gardetia.cloud.databinding.FragmentDebugBinding;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.gardetia.cloud.ui.activity.WebActivity;
import com.gardetia.cloud.ui.dranelio.activity.DeviceLinkActivity;
import com.gardetia.cloud.ui.dranelio.activity.DeviceNetworkActivity;
import com.gardetia.cloud.ui.dranelio.activity.SdkLogActivity;
import com.gardetia.cloud.ui.dranelio.activity.UiTestActivity;
import com.gardetia.cloud.ui.widget.popup.CommonListPopup;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.utils.ZalleLiaManager;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.gardetia.cloud.utils.StorageUtils;
import com.just.agentweb.AgentWebConfig;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import account.SessionManager;
import app.api.AgreementUrls;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupCallback;
import app.locale.LocaleUtils;
import listener.ClickListener;
import com.lxj.xpopup.XPopup;
import uc.CacheUtils;
import util.Logger;
import uc.StatusBarUtils;

public class DebugFragment extends XFragment<FragmentDebugBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_debug;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().sdkVersionItem.setValue(ZalleLiaManager.getInstance().getZalleLia().version());
        getBinding().deviceIdItem.setValue(SessionManager.getInstance().getDeviceId());
        getBinding().freeSpaceItem.setValue(StorageUtils.INSTANCE.getFreeSpaceText());
        // Reading the cache size can throw. If it does, the row keeps whatever value the layout
        // gave it and only a stack trace is printed.
        try {
            getBinding().cacheItem.setValue(CacheUtils.getCacheSize(BaseApp.getAttachedContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        getBinding().jsTestItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Opens a page bundled in the app's assets, not a remote URL.
                WebActivity.start(getActivity(), "file:///android_asset/jsandroid.html");
            }
        });
        getBinding().deviceLinkItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // This row and the network row below both pass the session's current device id,
                // not an id chosen on this screen.
                DeviceLinkActivity.Companion.start(getActivity(), SessionManager.getInstance().getDeviceId());
            }
        });
        getBinding().deviceNetworkItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                DeviceNetworkActivity.Companion.start(getActivity(), SessionManager.getInstance().getDeviceId());
            }
        });

        getBinding().cacheItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                showClearPopup();
            }
        });

        getBinding().mainPageItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                MainActivity.startMainActivity(getActivity());
            }
        });

        getBinding().uiTestItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                UiTestActivity.Companion.start(getActivity());
            }
        });


        getBinding().userAgreementItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Uses the base-class activity field instead of getActivity(), unlike the earlier
                // rows.
                WebActivity.start(activity, AgreementUrls.USER_AGREEMENT_URL);
            }
        });

        getBinding().privacyPolicyItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                WebActivity.start(activity, AgreementUrls.PRIVACY_POLICY_URL);
            }
        });

        getBinding().sdkLogItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                SdkLogActivity.Companion.start(activity);
            }
        });

        getBinding().languageItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // This list order must match the position switch in onItemSelected. Index 0 means
                // follow the system, and indexes 1 to 7 are the named languages in the same order.
                // Adding a language means adding it both here and as a new case.
                List<String> items = new ArrayList<>();
                items.add(getString(R.string.language_follow_system));
                items.add("简体中文");
                items.add("English");
                items.add("Deutsch");
                items.add("Français");
                items.add("Italiano");
                items.add("Español");
                items.add("日本語");

                CommonListPopup popup = new CommonListPopup(activity, new CommonListPopup.ItemSelectListener() {
                    @Override
                    public void onItemSelected(int position) {
                        boolean needReboot = false;
                        switch (position) {
                            // Position 0 asks LocaleUtils to re-apply the current system locale
                            // instead of a fixed one.
                            case 0:
                                needReboot = LocaleUtils.updateToCurrentLocale(activity);
                                break;
                            case 1:
                                needReboot = LocaleUtils.setLocale(activity, Locale.CHINESE);
                                break;
                            case 2:
                                needReboot = LocaleUtils.setLocale(activity, Locale.ENGLISH);
                                break;
                            case 3:
                                needReboot = LocaleUtils.setLocale(activity, Locale.GERMAN);
                                break;
                            case 4:
                                needReboot = LocaleUtils.setLocale(activity, Locale.FRENCH);
                                break;
                            case 5:
                                needReboot = LocaleUtils.setLocale(activity, Locale.ITALIAN);
                                break;
                            case 6:
                                // Java has no Locale constant for Spanish, so one is built with
                                // language "es" and region "ES". Its getLanguage() is "es", which
                                // uiSetting maps back to the Español label.
                                Locale locale = new Locale("es", "ES");
                                needReboot = LocaleUtils.setLocale(activity, locale);
                                break;
                            case 7:
                                needReboot = LocaleUtils.setLocale(activity, Locale.JAPANESE);
                                break;

                        }
                        // Each LocaleUtils call returns whether the activity must be rebuilt. Only
                        // when it returns true is the host activity finished; otherwise the screen
                        // stays open.
                        if (needReboot) {
                            activity.finish();
                        }
                    }
                });
                // The list popup is built with the application context, and its items are set in
                // onShow. So the list is filled only when the popup actually appears.
                new XPopup.Builder(BaseApp.getAppContext())
                        .setPopupCallback(new XPopupCallback() {

                            @Override
                            public void onShow() {
                                popup.setData(items);
                            }
                        })
                        .asCustom(popup)
                        .show();
            }
        });

        getBinding().icpItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                openBrowser("https://beian.miit.gov.cn/");
            }
        });
    }

    @Override
    protected void setViewModel() {

    }

    @Override
    public void uiSetting() {
        // Sets the status bar to the white color from the web library's resources, to match this
        // screen's toolbar.
        StatusBarUtils.setStatusBarColor(requireActivity(), ContextCompat.getColor(getActivity(), com.just.agentweb.R.color.white));
        getBinding().toolbar.setNavigationOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                NavController controller = Navigation.findNavController(requireActivity(), R.id.fragment_host);
                // When the nav graph has no current destination, or is already at this debug
                // screen, back finishes the whole activity. Otherwise it pops one destination
                // inside the graph.
                if (controller.getCurrentDestination() == null || controller.getCurrentDestination().getId() == R.id.fragment_debug) {
                    requireActivity().finish();
                } else {
                    controller.navigateUp();
                }
            }
        });

        getBinding().tvTitle.setText(getString(R.string.other));


        // The main-page and UI-test rows are hidden here, even though setListener still gives them
        // click handlers.
        getBinding().mainPageItem.setVisibility(View.GONE);

        getBinding().uiTestItem.setVisibility(View.GONE);
        // The whole feature section is shown only when the build flavor enables it.
        getBinding().featureSection.setVisibility(FlavorFeatures.INSTANCE.isFeatureEnabled() ? View.VISIBLE : View.GONE);

        try {
            Locale locale = LocaleUtils.getLocale();
            Logger.log(locale.getDisplayName());
            Logger.log(locale.getDisplayLanguage());
            Logger.log(locale.getLanguage());
            // An unset language shows the follow-system label. Otherwise the language code picks
            // the same label used in the popup list, for example "ja" gives 日本語. A code outside
            // these seven also falls back to the follow-system label.
            if (LocaleUtils.isLanguageUnset()) {
                getBinding().languageItem.setValue(getString(R.string.language_follow_system));
            } else {
                switch (locale.getLanguage()) {
                    case "zh":
                        getBinding().languageItem.setValue("简体中文");
                        break;
                    case "en":
                        getBinding().languageItem.setValue("English");
                        break;
                    case "de":
                        getBinding().languageItem.setValue("Deutsch");
                        break;
                    case "fr":
                        getBinding().languageItem.setValue("Français");
                        break;
                    case "it":
                        getBinding().languageItem.setValue("Italiano");
                        break;
                    case "es":
                        getBinding().languageItem.setValue("Español");
                        break;
                    case "ja":
                        getBinding().languageItem.setValue("日本語");
                        break;
                    default:
                        getBinding().languageItem.setValue(getString(R.string.language_follow_system));
                }
            }
        } catch (Exception e) {
            // Any failure in reading or labelling the locale is only logged, and the row keeps its
            // earlier value.
            Logger.log(e.getMessage());
        }


    }

    /**
     * 清理缓存
     */
    private void showClearPopup() {
        // The confirm popup is anchored to the cache row, and its tip text shows the size at the
        // moment it opens.
        CommonTwoPopup popup = new CommonTwoPopup(getActivity(), new CommonTwoPopup.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The app's cache files are cleared first. Glide's disk cache has to be cleared
                // off the main thread, so it runs on a new Thread, while Glide's memory cache is
                // cleared here on the main thread.
                CacheUtils.clearCacheFiles(BaseApp.getAppContext());
                new Thread(() -> cleanCache()).start();
                //清理agentweb缓存
                try {
                    AgentWebConfig.clearDiskCache(BaseApp.getAppContext());
                    Glide.get(requireActivity()).clearMemory();
                    // The size is recomputed straight after the synchronous clears, while the
                    // background Glide disk clear may still be running.
                    getBinding().cacheItem.setValue(CacheUtils.getCacheSize(BaseApp.getAttachedContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void cleanCache() {
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when this thread runs.
                Glide.get(requireActivity()).clearDiskCache();
            }
        });
        new XPopup.Builder(getActivity())
                .setPopupCallback(new XPopupCallback() {

                    @Override
                    public void onShow() {
                        try {
                            // The tip is the clear_cache string followed by one space and the
                            // current cache size text. A failure to read the size leaves the
                            // popup's default tip in place.
                            popup.setTips(String.format("%s %s", getString(R.string.clear_cache), CacheUtils.getCacheSize(BaseApp.getAttachedContext())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .atView(getBinding().cacheItem)
                .asCustom(popup)
                .show();
    }

    private void openBrowser(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("file://")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            // The toast puts the rejected URL in front of a fixed message.
            Toast.makeText(getActivity(), url + " 该链接无法使用浏览器打开。", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isHuawei() {
        String brand = Build.BRAND;
        if (brand == null) {
            return false;
        } else {
            // Build.BRAND is lower-cased and compared with two brand values. A null brand returns
            // false.
            return brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor");
        }
    }

    private void goHuaweiSetting() {
        // Tries one system-manager startup screen first. If starting it throws, a second component
        // in the same package is tried, and any exception from that second attempt is passed on to
        // the caller.
        try {
            showActivity("com.huawei.systemmanager"
                    , "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } catch (Exception e) {
            showActivity("com.huawei.systemmanager"
                    , "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
        }
    }

    private void showActivity(@NonNull String packageName, @NonNull String activityDir) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityDir));
        // The NEW_TASK flag starts the other app's screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showActivity(@NonNull String packageName) {
        // Starts the package's launcher intent as returned by the PackageManager.
        Intent intent = requireActivity().getPackageManager().getLaunchIntentForPackage(packageName);
        startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isIgnoringBatteryOptimizations() {
        // Stays false when the POWER_SERVICE lookup gives null.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) requireActivity().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(requireActivity().getPackageName());
        }
        return isIgnoring;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // Builds a package: URI for this app's own package, so the system dialog asks about
            // this app.
            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
            // Uses request code 1. onActivityResult below only forwards to super, so the result is
            // not acted on here.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
