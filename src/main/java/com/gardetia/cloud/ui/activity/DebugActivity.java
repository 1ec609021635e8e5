/*
 * Shows a settings-style screen of diagnostic values and shortcuts. initData fills in the SDK
 * version, the current device id, free storage and cache size. setListener wires each row to a web
 * page, a device diagnostic screen, a cache-clearing dialog, a language picker or the new-home
 * switch. uiSetting chooses which rows are visible from FlavorFeatures and shows the stored
 * language. The picker's item list and uiSetting's label switch use the same seven language names,
 * so a change to one needs the same change in the other.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.gardetia.cloud.databinding.ActivityDebugBinding;
import com.gardetia.cloud.ui.dranelio.activity.DeviceLinkActivity;
import com.gardetia.cloud.ui.dranelio.activity.DeviceNetworkActivity;
import com.gardetia.cloud.ui.dranelio.activity.SdkLogActivity;
import com.gardetia.cloud.ui.dranelio.activity.UiTestActivity;
import com.gardetia.cloud.ui.widget.popup.CommonListPopup;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.utils.ZalleLiaManager;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.gardetia.cloud.utils.StorageUtils;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.just.agentweb.AgentWebConfig;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.locale.LocaleUtils;

import app.api.AgreementUrls;

import com.lxj.xpopup.XPopup;

import com.bumptech.glide.Glide;

import com.lxj.xpopup.interfaces.XPopupCallback;

import account.SessionManager;
import account.SettingsStore;

import listener.ClickListener;

import uc.CacheUtils;
import util.Logger;

import router.ActivityRouter;

public class DebugActivity extends XActivity<ActivityDebugBinding> {

    /**
     * Plain launch with no extras; nothing on this screen reads the intent.
     */
    public static void start2(Activity activity) {
        ActivityRouter.with(activity).to(DebugActivity.class).launch();
    }

    @Override
    protected void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    public void initData(Bundle bundle) {
        // These values are read once in initData and are not refreshed while the screen stays
        // open. The one exception is the cache row, which is updated after clearing.
        getBinding().sdkVersionSetting.setValue(ZalleLiaManager.getInstance().getZalleLia().version());
        getBinding().deviceIdSetting.setValue(SessionManager.getInstance().getCurrentDevice());
        getBinding().deviceStorageSetting.setValue(StorageUtils.INSTANCE.getFreeSpaceText());
        // Measuring the cache is wrapped so that any exception is printed and the row keeps its
        // previous value.
        try {
            getBinding().cacheSetting.setValue(CacheUtils.getTotalCacheSize(BaseApp.getAttachedContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void openUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("file://")) {
            Toast.makeText(this, url + " 该链接无法使用浏览器打开。", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }


    @Override
    public void setListener() {
        getBinding().jsSetting.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                WebActivity.start(DebugActivity.this, "file:///android_asset/jsandroid.html");
            }
        });
        getBinding().linkStatusSetting.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both device diagnostic screens open for the device that SessionManager currently
                // holds.
                DeviceLinkActivity.Companion.start(DebugActivity.this, SessionManager.getInstance().getCurrentDevice());
            }
        });
        getBinding().localInfoSetting.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                DeviceNetworkActivity.Companion.start(DebugActivity.this, SessionManager.getInstance().getCurrentDevice());
            }
        });
        getBinding().cacheSetting.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                showClearCacheDialog();
            }
        });
        // Each toggle writes the new value straight to SettingsStore; nothing on this screen
        // reloads the home screen.
        getBinding().newHomeSetting.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SettingsStore.INSTANCE.setUseNewHome(b);

            }


        });
        getBinding().oldSetting.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                MainActivity.startMainActivity(DebugActivity.this);
            }
        });
        getBinding().uiSetting.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                UiTestActivity.Companion.start(DebugActivity.this);
            }
        });
        getBinding().userText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                WebActivity.start(DebugActivity.this, AgreementUrls.USER_AGREEMENT_URL);
            }
        });
        getBinding().privateText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                WebActivity.start(DebugActivity.this, AgreementUrls.PRIVACY_POLICY_URL);
            }
        });
        getBinding().sdkLogSetting.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                SdkLogActivity.Companion.start(DebugActivity.this);
            }
        });
        getBinding().languageSetting.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The item order must match the case numbers in onItemSelected. Index 0 follows
                // the system, and indexes 1 to 7 each pick a fixed locale.
                List<String> items = new ArrayList<>();
                items.add(getString(R.string.language_follow_system));
                items.add("简体中文");
                items.add("English");
                items.add("Deutsch");
                items.add("Français");
                items.add("Italiano");
                items.add("Español");
                items.add("日本語");
                CommonListPopup listPopup = new CommonListPopup(DebugActivity.this, new CommonListPopup.ItemSelectListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // bool stays false for any position outside 0 to 7, so the activity
                        // finishes only when the chosen LocaleUtils call returns true. For
                        // example, picking position 6 sets Locale("es", "ES"), and a true result
                        // then closes this screen.
                        boolean bool = false;
                        switch (position) {
                            case 0:
                                bool = LocaleUtils.updateToCurrentLocale(DebugActivity.this);  // 跟随系统
                                break;
                            case 1:
                                bool = LocaleUtils.setLocale(DebugActivity.this, Locale.CHINESE);
                                break;
                            case 2:
                                bool = LocaleUtils.setLocale(DebugActivity.this, Locale.ENGLISH);
                                break;
                            case 3:
                                bool = LocaleUtils.setLocale(DebugActivity.this, Locale.GERMAN);
                                break;
                            case 4:
                                bool = LocaleUtils.setLocale(DebugActivity.this, Locale.FRENCH);
                                break;
                            case 5:
                                bool = LocaleUtils.setLocale(DebugActivity.this, Locale.ITALIAN);
                                break;
                            case 6:
                                // Locale has no ready-made Spanish constant, so the language and
                                // country are given explicitly.
                                bool = LocaleUtils.setLocale(DebugActivity.this, new Locale("es", "ES"));
                                break;
                            case 7:
                                bool = LocaleUtils.setLocale(DebugActivity.this, Locale.JAPANESE);
                                break;
                        }
                        if (bool) {
                            DebugActivity.this.finish();
                        }
                    }
                });
                // The items are passed to the popup in beforeShow, right before it is displayed.
                // The builder is given the application context rather than this activity.
                new XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(new XPopupCallback() {
                    @Override
                    public void beforeShow() {
                        listPopup.setData(items);
                    }
                }).asCustom(listPopup).show();

            }
        });
        getBinding().icpText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Sends a fixed public web address through openUrl, so it opens in an external app
                // rather than WebActivity.
                openUrl("https://beian.miit.gov.cn/");
            }
        });
    }

    /**
     * Shows a confirmation popup anchored at the cache row. Its tip text is rebuilt with the
     * current cache size each time the popup is about to show.
     */
    private void showClearCacheDialog() {
        CommonTwoPopup popup = new CommonTwoPopup(this, new CommonTwoPopup.OnConfirmListener() {

            @Override
            public void onConfirm() {
                // On confirm the steps run in this order: CacheUtils clears its caches, the Glide
                // disk cache is cleared on a new thread, the AgentWeb disk cache is cleared, the
                // Glide memory cache is cleared, and finally the size is read back into the row.
                CacheUtils.clearAllCache(BaseApp.getAppContext());
                // The Glide disk clear runs on a background thread, while the memory clear
                // below runs on the calling thread. So the size recomputed below may be read
                // before the disk clear has finished.
                new Thread(()-> clearGlideDiskCache()).start();

                try {
                    AgentWebConfig.clearDiskCache(BaseApp.getAppContext());
                    // Glide requires clearMemory to run on the main thread and clearDiskCache to
                    // run off it, which is why the two clears are split.
                    Glide.get(DebugActivity.this).clearMemory();

                    // Any exception in these steps is printed and leaves the old size showing on
                    // the row.
                    getBinding().cacheSetting.setValue(CacheUtils.getTotalCacheSize(BaseApp.getAttachedContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            private void clearGlideDiskCache() {
                Glide.get(DebugActivity.this).clearDiskCache();
            }
        });

        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void beforeShow() {
                try {
                    // The tip is the clear_cache string, a space, then the current size text from
                    // CacheUtils; on an exception the tip keeps whatever text the popup already
                    // had.
                    popup.setTips(String.format("%s %s", getString(R.string.clear_cache),  CacheUtils.getTotalCacheSize(BaseApp.getAttachedContext())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).atView(getBinding().cacheSetting).asCustom(popup).show();
    }

    @Override
    public void uiSetting() {
        CustomViewExtKt.initTitleBar(getBinding().includeTitle.toolbar, this, getString(R.string.other));

        // The uiSetting row is always hidden, for every flavor, so UiTestActivity cannot be
        // reached from this screen.
        getBinding().uiSetting.setVisibility(View.GONE);

        // For the isIdisk flavor the new-home switch keeps its layout visibility. For every other
        // flavor it is shown and preset from SettingsStore.
        if (!FlavorFeatures.INSTANCE.isIdisk()) {
            getBinding().newHomeSetting.setVisibility(View.VISIBLE);

            getBinding().newHomeSetting.setChecked(SettingsStore.INSTANCE.getUseNewHome());
        }
        // The bottom block is visible only when isDranelioShown is true.
        getBinding().llBottom.setVisibility(FlavorFeatures.INSTANCE.isDranelioShown() ? View.VISIBLE : View.GONE);

        // The locale display runs inside a try, so any exception is only logged and the language
        // row keeps its layout value.
        try {
            Locale locale = LocaleUtils.getLocale();
            Logger.log(locale.getDisplayName());
            Logger.log(locale.getDisplayLanguage());
            Logger.log(locale.getLanguage());
            // When no language has been chosen, the row shows the follow-system label. Otherwise
            // the language code is mapped back to the same label the picker offers at that
            // position, e.g. "ja" to the label at position 7.
            if (LocaleUtils.isLanguageUnset()) {
                getBinding().languageSetting.setValue(getString(R.string.language_follow_system));
            } else {
                String language = locale.getLanguage();
                switch (language) {
                    case "zh":
                        getBinding().languageSetting.setValue("简体中文");
                        break;
                    case "en":
                        getBinding().languageSetting.setValue("English");
                        break;
                    case "de":
                        getBinding().languageSetting.setValue("Deutsch");
                        break;
                    case "fr":
                        getBinding().languageSetting.setValue("Français");
                        break;
                    case "it":
                        getBinding().languageSetting.setValue("Italiano");
                        break;
                    case "es":
                        getBinding().languageSetting.setValue("Español");
                        break;
                    case "ja":
                        getBinding().languageSetting.setValue("日本語");
                        break;
                    // Any language code outside the seven also shows the follow-system label, even
                    // though a language is set.
                    default:
                        getBinding().languageSetting.setValue(getString(R.string.language_follow_system));
                        break;
                }
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }
}
