/*
 * Builds the profile screen. It sizes a fake status bar, fills in the version, a masked nickname
 * and the phone from SessionManager, and wires each row to its action. The rows open the device
 * list, request a version check, open backup, open debug, open remote download or ask to log out.
 * Remote download shows a notice popup until the user confirms it once, after which the choice is
 * stored in Aria2Config. The login, config and file view models are scoped to this fragment, while
 * DeviceViewModel is shared with the activity.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.architecture.viewmodel.ConfigViewModel;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel;
import com.gardetia.cloud.databinding.FragmentMineBinding;
import com.gardetia.cloud.ui.activity.BackupActivity;
import com.gardetia.cloud.ui.activity.DebugActivity;
import com.gardetia.cloud.ui.activity.DeviceListActivity;
import com.gardetia.cloud.ui.activity.LoginActivity;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.gardetia.cloud.ui.aria2.activity.Aria2HomeActivity;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.gardetia.cloud.utils.CommonUtils;
import com.gardetia.cloud.utils.UserGuideManager;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.base.XFragment;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

import app.ui.DialogBuilder;

import account.Aria2Config;

import account.SessionManager;

import listener.ClickListener;

import util.ActivityStack;

import uc.StatusBarUtils;

public class MineFragment
    extends XFragment<FragmentMineBinding>
{
    LoginViewModel loginViewModel;

    private ConfigViewModel configViewModel;

    DeviceViewModel deviceViewModel;

    private FileViewModel fileViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void uiSetting() {
        // Keeps the view's current width and sets the height to the system status bar height, so
        // the content starts below the real status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getBinding().fakeStatusbar.getWidth(), StatusBarUtils.getStatusBarHeight());
        getBinding().fakeStatusbar.setLayoutParams(layoutParams);
        StatusBarUtils.setColor(getBinding().fakeStatusbar, ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
        getBinding().version.setText("V 3.6.1");
        if(CommonUtils.PhoneValidator.isPhoneNumber(SessionManager.getInstance().getUserInfo().getNickName())){
            // Mask the middle digits of a phone-number nickname
            String tel = SessionManager.getInstance().getUserInfo().getNickName();
            // Keeps the first three characters and everything from index 7, so "13812345678"
            // becomes "138****5678". The isPhoneNumber check above decides when the masking
            // applies.
            String newTel = tel.substring(0,3) + "****" + tel.substring(7);
            getBinding().name.setText(newTel);
        } else{
            getBinding().name.setText(SessionManager.getInstance().getUserInfo().getNickName());
        }
        getBinding().tel.setText(SessionManager.getInstance().getTel());

        // The debug row is made visible unconditionally.
        getBinding().rlDebug.setVisibility(View.VISIBLE);
        setGuide();
    }

    /**
     * The guide points at the device row and the auto-backup row, so both views must already be
     * laid out in the binding.
     */
    private void setGuide() {
        UserGuideManager.getInstance().showMineGuide(requireActivity(), getBinding().deviceLayout,getBinding().autoBackup);
    }

    @Override
    public void setListener() {
        getBinding().shutdown.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                showLogoutDialog();
            }
        });

        getBinding().deviceLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                DeviceListActivity.launchList(MineFragment.this.getActivity());
            }
        });

        getBinding().update.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                configViewModel.requestVersion();
            }
        });

        getBinding().autoBackup.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                BackupActivity.start(requireActivity());
            }
        });

        getBinding().rlDebug.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                DebugActivity.start2(MineFragment.this.getActivity());
            }
        });

        getBinding().rlRemoteDownload.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Until the notice has been confirmed, a tap shows the popup instead of opening
                // remote download directly.
                if(!Aria2Config.getInstance().isTipsConfirmed()){
                    CommonOnePopup popup = new CommonOnePopup(requireActivity(), new CommonOnePopup.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Stores the confirmation before navigating, so every later tap takes
                            // the else branch straight to the Aria2 home screen. Closing the popup
                            // without confirming leaves the flag false, and the notice appears
                            // again.
                            Aria2Config.getInstance().setTipsConfirmed(true);
                            Aria2HomeActivity.Companion.start(MineFragment.this.getActivity());
                        }
                    });

                    // The notice text and confirm label are filled in from onShow, so the popup
                    // gets its content only as it is displayed.
                    new XPopup.Builder(getContext())
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {
                                String commonTips = "1. Aria2 属于第三方应用服务，用户需自行在存储端安装 Aria 2 插件并开启服务。\n" +
                                        "\n2.易有云仅提供远程访问能力，不提供任何的下载加速服务。\n" +
                                        "\n3. 易有云服务器不会缓存用户下载的任何数据。\n" +
                                        "\n4. 用户进行远程下载时，请遵循相关法律法规。\n" +
                                        "\n5.请知悉第三方服务自身的服务由第三方保障和负责，您在使用插件所进行的操作均与易有云无关。";
                                popup.setCommonTips(commonTips);
                                popup.setConfirmText("好的，我已了解");
                            }
                        })
                        .asCustom(popup)
                        .show();
                }else {
                    Aria2HomeActivity.Companion.start(MineFragment.this.getActivity());
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * LoginViewModel, ConfigViewModel and FileViewModel live as long as this fragment, while
     * DeviceViewModel is taken from the activity so it is shared with other screens.
     */
    @Override
    protected void setViewModel() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
        configViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
    }

    /**
     * The negative button only dismisses the dialog. The positive button performs the logout
     * sequence.
     */
    private void showLogoutDialog() {
        ((XActivity)context).getUiDelegate().getDialog().setButtonTexts("取消", "确定").setCancelableFlag(true).setTitle("退出").setMessage("确认退出？").setListener(new DialogBuilder.DialogListener() {
            @Override
            public void onNegativeClick() {
                ((XActivity)context).getUiDelegate().getDialog().dismiss();
            }

            @Override
            public void onPositiveClick(String inputContent) {
                // The order matters: the session is logged out, then the login screen is started,
                // and only then is MainActivity finished through ActivityStack by its simple name.
                loginViewModel.logout2();
                LoginActivity.start3(getActivity());
                ActivityStack.getInstance().finishActivity(MainActivity.class.getSimpleName());
            }
        }).show();
    }
}
