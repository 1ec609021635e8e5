/*
 * Shows a device's sharing settings: its shared root directory, the users it is shared with (split
 * into accepted and pending invitations) and, when the Dranelio feature is on, the group the
 * device is bound to. Three view models do the network work, and this screen observes their
 * LiveData, redraws the views and turns popup choices into view-model calls. deviceId and recordId
 * come from the launch intent in uiSetting; deviceId keys the device loads and lookups, and
 * recordId keys invites and group binding. deviceRoots, groups and selectedGroup hold the latest
 * loaded results so that click handlers can act on them later. A "refresh_share" bus event reloads
 * members and groups after an invite or cancel succeeds.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.PayViewModel;
import com.gardetia.cloud.architecture.viewmodel.UserViewModel;
import com.gardetia.cloud.databinding.ActivityDeviceInfoBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceRootsBean;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusBean;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusWrapper;
import com.gardetia.cloud.storage.bean.GroupBean;
import com.gardetia.cloud.storage.bean.GroupGiftBean;
import com.gardetia.cloud.storage.bean.SubscriberStatusBean;
import com.gardetia.cloud.storage.bean.UserRootsBean;
import com.gardetia.cloud.ui.adapter.DeviceSharedStatusAdapter;
import com.gardetia.cloud.ui.dranelio.activity.GroupsBuyActivity;
import com.gardetia.cloud.ui.dranelio.activity.SubscriberBuyActivity;
import com.gardetia.cloud.ui.widget.popup.AddSharePopup;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.ui.widget.popup.GroupBindPopup;
import com.gardetia.cloud.ui.widget.popup.GroupCurDevicePopup;
import com.gardetia.cloud.ui.widget.popup.GroupGiftPopup;
import com.gardetia.cloud.ui.widget.popup.GroupNamePopup;
import com.gardetia.cloud.ui.widget.popup.ProductExchangePopup;
import com.gardetia.cloud.ui.widget.popup.PublicDirPopup;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.gardetia.cloud.utils.DeviceUtils;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.gardetia.cloud.utils.SessionState;
import com.gardetia.cloud.utils.GroupUtils;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lxj.xpopup.interfaces.XPopupCallback;

import account.DeviceManager;

import listener.ClickListener;

import util.Logger;
import util.ToastUtils2;

import router.ActivityRouter;

import com.lxj.xpopup.XPopup;

public class DeviceInfoActivity extends XActivity<ActivityDeviceInfoBinding> {


    /**
     * Latest roots loaded for the device, with its id replaced by recordId. It stays null until
     * the first non-null load, and the share-root and member-manage handlers do nothing while it
     * is null. It is edited in place and then sent back whole through updateDirectorySetting.
     */
    private DeviceRootsBean deviceRoots = null;
    private DeviceViewModel deviceViewModel;
    private PayViewModel payViewModel;
    private UserViewModel userViewModel;
    /**
     * Record id from the intent extra "id", or -1 when that extra is absent. Invites and group
     * binding use it, while loads and lookups use deviceId.
     */
    private int recordId = -1;
    /**
     * Starts empty and is set from the "deviceId" extra in uiSetting, so any load issued before
     * that sends the empty string.
     */
    private String deviceId = "";

    /**
     * Index into deviceRoots.getUserRoots() of the member opened for permission editing.
     * onActivityResult request 2 writes the returned UserRootsBean back into this slot, so the
     * roots list must still line up with it when the result arrives.
     */
    private int selectedUserRootIndex;
    /**
     * Copy of the last group list from payViewModel, cleared and refilled on each load, and handed
     * to the bind popup when it shows.
     */
    private List<GroupBean> groups = new ArrayList<>();
    /**
     * Group bound to this device, or null when none is. Rename, renew, upgrade, delete, unbind and
     * the bound-device row all check it and do nothing when it is null.
     */
    private GroupBean selectedGroup = null;

    //显示已接受
    private DeviceSharedStatusAdapter acceptedAdapter;
    //显示被邀请
    private DeviceSharedStatusAdapter pendingAdapter;

    @Override
    protected void initViews() {

        // Each ViewModelProviders.of(this) call scopes the view model to this activity, so it
        // survives configuration changes and its LiveData can be observed in initData and
        // setListener.
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
        payViewModel = ViewModelProviders.of(this).get(PayViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // One observer handles completion for the deviceViewModel requests and dispatches on the
        // tag string the result carries. Loading is dismissed first whatever the outcome, and tags
        // not listed here only dismiss loading.
        deviceViewModel.getNetFinishData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                dismissLoading();
                switch ((String) netFinishBean.getTag()) {
                    // After directory settings are saved, the main screen is told to refresh and
                    // the roots are reloaded so the shown path matches the server. A failed save
                    // only dismisses loading.
                    case "TAG_DIRECTORY_SETTING":
                        if (netFinishBean.isOk()) {
                            getUiDelegate().showToast(getString(R.string.submitted_successfully));
                            LiveEventBus.get("refresh_main").post("refresh_main");
                            deviceViewModel.loadDeviceRoots(deviceId);
                        }
                        break;
                    case "TAG_INVITE_USER":
                        if (netFinishBean.isOk()) {
                            // Posting "refresh_share" reaches the observer registered at the end
                            // of setListener, which reloads the member lists (and groups when
                            // Dranelio is enabled).
                            LiveEventBus.get("refresh_share").post("");
                        }
                        ToastUtils2.showResult(netFinishBean.isOk(), netFinishBean.isOk() ? getString(R.string.invite_successfully) : getString(R.string.invite_failed));
                        break;
                    // Removing an accepted member and withdrawing a pending invite both report
                    // here. On success, both lists are reloaded through the refresh_share event.
                    case "TAG_CANCEL_SHARED":
                        if (netFinishBean.isOk()) {
                            LiveEventBus.get("refresh_share").post("");
                        }
                        ToastUtils2.showResult(netFinishBean.isOk(), netFinishBean.isOk() ? getString(R.string.delete_successful) : getString(R.string.delete_failed));
                        break;
                }
            }
        });


        // Roots are requested here only when DeviceManager's current device is online. The check
        // uses that global current device, not the one looked up by deviceId, and the request
        // sends whatever deviceId holds at this point.
        if (DeviceManager.getInstance().getCurrentDevice() != null && DeviceManager.getInstance().getCurrentDevice().isOnline()) {
            deviceViewModel.loadDeviceRoots(deviceId);
        }
        //共享根目录的路径
        deviceViewModel.getDeviceRootsLiveData().observe(this, new Observer<DeviceRootsBean>() {
            @Override
            public void onChanged(DeviceRootsBean deviceRootsBean) {
                // The bean is stamped with recordId before it is stored, so later
                // updateDirectorySetting calls send this record's id along with the roots.
                if (deviceRootsBean != null) {
                    deviceRootsBean.setId(recordId);
                    deviceRoots = deviceRootsBean;
                }

                // The share-root title and row are shown only when a share root exists. Its
                // absolute path and display name are copied into the two value rows.
                if (deviceRootsBean.getShareRoot() != null) {
                    getBinding().tvShareRootTitle.setVisibility(View.VISIBLE);
                    getBinding().itemShareRoot.setVisibility(View.VISIBLE);
                    getBinding().itemSharePath.setValue(deviceRootsBean.getShareRoot().getAbsPath());
                    getBinding().itemShareName.setValue(deviceRootsBean.getShareRoot().getDisplay());
                } else {
                    getBinding().tvShareRootTitle.setVisibility(View.GONE);
                    getBinding().itemShareRoot.setVisibility(View.GONE);
                }

                if (deviceRootsBean.getUserRoots() != null) {
                    deviceRootsBean.getUserRoots().size();
                }
            }
        });

        payViewModel.getGroups().observe(this, bindGroups -> {
            // Only a group bound to this deviceId becomes selectedGroup. When none matches,
            // selectedGroup is cleared and the group info is hidden, so the actions that check it
            // for null do nothing.
            if (GroupUtils.INSTANCE.containsDevice(bindGroups, deviceId)) {
                getBinding().includeNoGroup.llGroupActions.setVisibility(View.GONE);
                getBinding().includeNoGroup.tvNoGroupTip.setVisibility(View.GONE);
                getBinding().llGroupInfo.setVisibility(View.VISIBLE);
                selectedGroup = GroupUtils.INSTANCE.findGroupByDeviceId(bindGroups, deviceId);
                showGroupInfo(selectedGroup);
            } else {
                getBinding().includeNoGroup.llGroupActions.setVisibility(View.VISIBLE);
                getBinding().includeNoGroup.tvNoGroupTip.setVisibility(View.VISIBLE);
                getBinding().llGroupInfo.setVisibility(View.GONE);
                selectedGroup = null;
            }
            // The list is refilled after the selection is made, so it mirrors the latest result
            // whether or not a group matched.
            groups.clear();
            groups.addAll(bindGroups);
        });

        // After an unbind, the no-group actions are hidden at once and groups are reloaded. The
        // groups observer then sets the final visibility from the fresh list.
        payViewModel.getUnbindResult().observe(this, group -> {
            getBinding().includeNoGroup.llGroupActions.setVisibility(View.GONE);
            getBinding().includeNoGroup.tvNoGroupTip.setVisibility(View.GONE);
            payViewModel.loadGroups("");
        });

        // Whatever groupData emits, its payload is ignored and the full group list is reloaded, so
        // the groups observer redraws from server state.
        payViewModel.groupData().observe(this, group -> {
            payViewModel.loadGroups("");
        });

        // Only the name label is updated here. selectedGroup is not reassigned.
        payViewModel.getRenameResult().observe(this, bean -> {
            getBinding().tvGroupName.setText(bean.getName());
        });

        // A deleted group is announced to other screens through groups_update, and this screen
        // then closes.
        payViewModel.getDeleteResult().observe(this, group -> {
            LiveEventBus.get("groups_update").post(true);
            ToastUtils2.showSuccess("群组设备已移除");
            finish();
        });

        // A false result does nothing here. On success, groups are reloaded so that the redeemed
        // group can appear.
        payViewModel.getExchangeResult().observe(this, success -> {
            if (success) {
                ToastUtils2.showMessage("兑换成功");
                payViewModel.loadGroups("");
            }
        });

        // Any close event ends the screen, whatever its payload.
        payViewModel.getCloseEvent().observe(this,group -> {finish();});
        payViewModel.getDeleteResult().observe(this,group -> {
            LiveEventBus.get("groups_update").post(true);
            ToastUtils2.showSuccess("群组设备已移除");
        });

        //共享伙伴
        deviceViewModel.loadSharedStatus(deviceId);
        // Splits the shared users by isReceiverAccepted into the two adapters, keeping their
        // order. A null or empty user list clears both adapters, while a null wrapper leaves them
        // as they were. initAdapters must have run before the first emission. Example: A accepted,
        // B pending and C accepted give acceptedList [A, C] and pendingList [B].
        deviceViewModel.getSharedStatusLiveData().observe(this, new Observer<DeviceSharedStatusWrapper>() {

            @Override
            public void onChanged(DeviceSharedStatusWrapper deviceSharedStatusWrapper) {
                if (deviceSharedStatusWrapper != null) {
                    List<DeviceSharedStatusBean> acceptedList = new ArrayList<>();
                    List<DeviceSharedStatusBean> pendingList = new ArrayList<>();
                    if (deviceSharedStatusWrapper.getSharedUsers() != null && deviceSharedStatusWrapper.getSharedUsers().size() != 0) {
                        for (int i = 0; i < deviceSharedStatusWrapper.getSharedUsers().size(); i++) {
                            if (deviceSharedStatusWrapper.getSharedUsers().get(i).isReceiverAccepted()) {
                                acceptedList.add(deviceSharedStatusWrapper.getSharedUsers().get(i));
                            } else {
                                pendingList.add(deviceSharedStatusWrapper.getSharedUsers().get(i));
                            }
                        }
                    }
                    acceptedAdapter.setNewData(acceptedList);
                    pendingAdapter.setNewData(pendingList);
                }
            }
        });


        // The gift popup opens only when isCanGetFreeClub is true. loadGroupGift is requested only
        // under Dranelio, in uiSetting.
        userViewModel.getGroupGift().observe(this, giftBean -> {
            if (giftBean.isCanGetFreeClub()) {
                showGroupGiftPopup(giftBean);
            }
        });

        // Check-in is started from the gift popup's claim action. On success, groups are reloaded
        // so the claim shows in the group section.
        userViewModel.getCheckInResult().observe(this, nothing -> {
            ToastUtils2.showSuccess("领取成功");
            payViewModel.loadGroups("");
        });
    }

    /**
     * Runs on each refresh_share event, including those posted from initData after a successful
     * invite or cancel.
     */
    private void refreshSharedMembers(String key) {
        Logger.info("刷新共享成员");
        // Groups are only loaded when Dranelio is enabled, matching uiSetting. The link status is
        // always reloaded.
        if (FlavorFeatures.INSTANCE.isDranelioEnabled()) {
            payViewModel.loadGroups("");
        }
        deviceViewModel.loadSharedStatus(deviceId);
    }

    /**
     * Both entry points forward to launch with the same arguments, so the screen cannot tell which
     * one opened it.
     */
    public static void start(Activity activity, String deviceId, int id) { launch(activity, deviceId, id); }

    public static void startFromManage(Activity activity, String deviceId, int id) { launch(activity, deviceId, id); }

    /**
     * Puts deviceId and id under the "deviceId" and "id" extras that uiSetting reads back.
     */
    public static void launch(Activity activity, String deviceId, int id) {
        ActivityRouter.with(activity)
                .putString("deviceId", deviceId)
                .putInt("id", id)
                .to(DeviceInfoActivity.class)
                .start();
    }

    private void removeSharedMember(DeviceSharedStatusBean deviceSharedStatusBean) {
        // Loading is shown here and dismissed by the netFinish observer when the cancel request
        // completes.
        showLoading();
        cancelShare(deviceSharedStatusBean);
    }

    /**
     * A null group leaves every view unchanged. An expired group gets a red expiry date with
     * "（已过期）" appended, while others use the grey colour.
     */
    private void showGroupInfo(GroupBean group) {
        if (group != null) {
            String expiredText = "";
            if (group.getExpired()) {
                getBinding().tvExpiredAt.setTextColor(
                        ContextCompat.getColor(
                                BaseApp.getAppContext(),
                                R.color.color_red
                        )
                );
                getBinding().tvDeleteGroup.setVisibility(View.VISIBLE);
                expiredText = "（已过期）";
            } else {
                getBinding().tvExpiredAt.setTextColor(
                        ContextCompat.getColor(
                                BaseApp.getAppContext(),
                                R.color.black_percent_43
                        )
                );
                getBinding().tvDeleteGroup.setVisibility(View.VISIBLE);
            }

            getBinding().tvGroupName.setText(group.getName());
            // The expiry value is shown as the server sent it, followed by the expired marker when
            // there is one.
            getBinding().tvExpiredAt.setText("有效期至：" + group.getExpiredAt() + expiredText);

            //共享人数
            getBinding().itemMemberCount.setContentText(group.getAlready_shared() + "人/" + group.getMemberLimit() + "人");

            // Without a bound device, only the bound-device row changes, to "未绑定". tvGroupDevice
            // keeps whatever it showed before.
            if (group.getDevice() != null) {
                GroupBean.DeviceBean d = group.getDevice();
                getBinding().tvGroupDevice.setText(d.getDeviceName());
                getBinding().itemBoundDevice.setContentText(d.getDeviceName());
            } else {
                //无设备
                getBinding().itemBoundDevice.setContentText("未绑定");
            }
        }
    }

    private void initAdapters() {
        // Nested scrolling is off on both lists, so neither claims scroll gestures from an
        // enclosing scrolling parent. Both adapters must exist before setListener attaches their
        // click listeners and before shared-status data arrives.
        getBinding().rvAccepted.setNestedScrollingEnabled(false);
        getBinding().rvAccepted.setLayoutManager(new LinearLayoutManager(this));
        acceptedAdapter = new DeviceSharedStatusAdapter();
        getBinding().rvAccepted.setAdapter(acceptedAdapter);

        getBinding().rvPending.setNestedScrollingEnabled(false);
        getBinding().rvPending.setLayoutManager(new LinearLayoutManager(this));
        pendingAdapter = new DeviceSharedStatusAdapter();
        getBinding().rvPending.setAdapter(pendingAdapter);
    }

    private void showCancelShareDialog(View view, DeviceSharedStatusBean bean) {
        // Confirming calls removeSharedMember for this member. The popup is anchored at the tapped
        // view, and its title and text are filled in onShow, once the popup is showing.
        CommonTwoPopup popup = new CommonTwoPopup(this,
                () -> removeSharedMember(bean));
        new XPopup.Builder(BaseApp.getAppContext())
                .atView(view)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        popup.setTitle(getString(R.string.member_delete_title));
                        popup.setTips(getString(R.string.member_delete_msg));
                    }
                })
                .asCustom(popup)
                .show();
    }

    private void showGroupGiftPopup(GroupGiftBean giftBean) {
        // Claiming calls checkIn, and the check-in observer handles the result. Tapping outside
        // does not dismiss this popup.
        final GroupGiftPopup popup = new GroupGiftPopup(this, () -> {
            userViewModel.checkIn();
            return Unit.INSTANCE;
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        popup.setGroupGift(giftBean);
                    }
                })
                .asCustom(popup)
                .show();
    }

    // 解绑设备（群组移除）
    void showUnbindDialog(GroupBean group) {
        // 若群组已共享人员数量 > 0，提示先移除共享成员
        if (group.getAlready_shared() > 0) {
            // 使用确认弹窗，根据复用的popup修改文本
            CommonOnePopup popup = new CommonOnePopup(this,()->{});
            // Unbinding is refused while members are still shared. The one-button popup only
            // explains this, and its confirm action is empty.
            new XPopup.Builder(BaseApp.getAppContext())
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow() {
                            popup.setTitle(getString(R.string.unable_to_unbind_device));
                            popup.setCommonTips(getString(R.string.device_share_unbind_msg));
                            popup.setConfirmText(getString(R.string.got_it));
                        }
                    })
                    .asCustom(popup)
                    .show();
        } else {
            // With no shared members, confirming removes the device from the group through
            // unbindGroup. The unbind observer then reloads groups.
            CommonTwoPopup popup = new CommonTwoPopup(this,  () -> unbindDeviceFromGroup(group));
            new XPopup.Builder(BaseApp.getAppContext())
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow() {
                            popup.setTips("确定将该设备从群组中移除？");
                        }
                    })
                    .asCustom(popup)
                    .show();
        }
    }

    private void unbindDeviceFromGroup(GroupBean group) {
        payViewModel.unbindGroup(group.getId());
    }

    private void cancelShare(DeviceSharedStatusBean deviceSharedStatusBean) {
        // Ids are converted to strings by concatenation, and the second argument is the fixed
        // string "0". Accepted members and pending invites are both cancelled through this one
        // call.
        deviceViewModel.cancelShared(
                deviceSharedStatusBean.getDeviceSharedId() + "",
                "0",
                deviceSharedStatusBean.getFromUserId() + "",
                deviceSharedStatusBean.getToUserId() + ""
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are dropped, whatever the result code.
        if (data == null) {
            return;
        }
        // Request 1 is accepted and ignored. Request 2 returns a UserRootsBean under
        // "userRootsBean", which replaces the entry at selectedUserRootIndex before the whole
        // roots bean is saved. Loading is then dismissed by the directory-setting case of the
        // netFinish observer.
        switch (requestCode) {
            case 1:
                break;
            case 2:
                UserRootsBean userRootsBean = (UserRootsBean) data.getSerializableExtra("userRootsBean");
                deviceRoots.getUserRoots().set(selectedUserRootIndex, userRootsBean);
                showLoading();
                deviceViewModel.updateDirectorySetting(deviceId, deviceRoots);
                break;
        }

    }

    @Override
    public void setListener() {
        // 弹窗添加分享
        getBinding().tvAddShare.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // The invite uses recordId, not deviceId. On success, the netFinish observer posts
                // refresh_share.
                AddSharePopup popup = new AddSharePopup(DeviceInfoActivity.this,  phone -> {
                    deviceViewModel.inviteUser(recordId, phone);
                });
                new XPopup.Builder(DeviceInfoActivity.this)
                        .autoOpenSoftInput(true)
                        .asCustom(popup)
                        .show();
            }
        });

        //目录设置
        getBinding().itemDirectorySetting.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // The device is looked up by deviceId, and if it is not found the tap does
                // nothing.
                DeviceBean device = DeviceUtils.INSTANCE.findDeviceById(deviceId);
                if (device!=null){
                    DirectorySettingActivity.launchWithDevice(DeviceInfoActivity.this,device);
                }
            }
        });

        //已接受的邀请
        acceptedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Manage searches for the user root whose userId equals the member's toUserId,
                // remembers its index for onActivityResult and opens that user's settings. The
                // first match wins. Nothing opens when roots are not loaded or no root matches.
                // Example: roots for users 7 and 9 with a member whose toUserId is 9 give
                // selectedUserRootIndex 1.
                DeviceSharedStatusBean bean = acceptedAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.tv_delete) {
                    showCancelShareDialog(view, bean);
                } else if (id == R.id.tv_manage) {
                    //管理权限
                    if (deviceRoots != null && deviceRoots.getUserRoots() != null && deviceRoots.getUserRoots().size() != 0) {
                        for (int i = 0; i < deviceRoots.getUserRoots().size(); i++) {
                            if (bean.getToUserId() == (deviceRoots.getUserRoots().get(i).getUserId())) {
                                selectedUserRootIndex = i;
                                DirectoryUserSettingActivity.start(DeviceInfoActivity.this, deviceRoots.getUserRoots().get(i));
                                break;
                            }
                        }
                    }
                }
            }
        });
        //待接受
        pendingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceSharedStatusBean bean = pendingAdapter.getData().get(position);
                int id = view.getId();
                // Withdrawing a pending invite uses the same cancel request as removing an
                // accepted member, but it shows no confirmation popup.
                if (id == R.id.tv_cancel_invent) {
                    showLoading();
                    cancelShare(bean);
                }
            }
        });

        getBinding().itemShareRoot.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // When FlavorFeatures.isIdisk is true, the share root cannot be changed here.
                if (FlavorFeatures.INSTANCE.isIdisk()) {
                    return;
                }
                if (deviceRoots != null) {
                    // Choosing a directory updates both rows and deviceRoots right away, before
                    // the save completes, and a failed save does not revert them. On success, the
                    // directory-setting handler reloads the roots.
                    PublicDirPopup popup = new PublicDirPopup(DeviceInfoActivity.this,  bean -> {
                        getBinding().itemShareName.setValue(bean.getDisplay());
                        getBinding().itemSharePath.setValue(bean.getAbsPath());
                        deviceRoots.setShareRoot(bean);
                        showLoading();
                        deviceViewModel.updateDirectorySetting(deviceId, deviceRoots);
                    });
                    new XPopup.Builder(BaseApp.getAppContext())
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow() {
                                    // The popup opens on the current share root.
                                    popup.setBean(deviceRoots.getShareRoot(), 1);
                                }
                            })
                            .asCustom(popup)
                            .show();
                }
            }
        });


        // Pay requests drive the loading overlay through this one LiveData. Device requests
        // instead call showLoading directly and rely on the netFinish observer to dismiss it.
        payViewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading) {
                showLoading();
            } else {
                dismissLoading();
            }
        });

        //关联设备
        getBinding().includeNoGroup.tvBindGroup.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // Binding sends recordId with the chosen group's id. The popup is filled in onShow
                // with the groups list held from the last load.
                GroupBindPopup popup = new GroupBindPopup(DeviceInfoActivity.this, g -> {
                    payViewModel.bindGroup(recordId, g.getId());
                    return Unit.INSTANCE;
                });
                new XPopup.Builder(BaseApp.getAppContext())
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {
                                popup.setGroups(groups);
                            }
                        })
                        .asCustom(popup)
                        .show();
            }
        });

        //解绑
        getBinding().tvUnbind.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // 确认弹窗
                CommonTwoPopup popup = new CommonTwoPopup(DeviceInfoActivity.this, new CommonTwoPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // This path calls unbindGroup on selectedGroup without the shared-members
                        // check that showUnbindDialog performs.
                        if (selectedGroup != null) {
                            payViewModel.unbindGroup(selectedGroup.getId());
                        }
                    }
                });
                new XPopup.Builder(BaseApp.getAppContext())
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {
                                popup.setTips("确定将该设备从群组中移除？");
                            }
                        })
                        .asCustom(popup)
                        .show();
            }
        });

        getBinding().includeNoGroup.tvBuyGroup.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // When no subscriber status is held, or the status allows buying a club, the group
                // purchase screen opens and this screen finishes. Otherwise a popup first offers
                // the membership upgrade.
                SubscriberStatusBean status = SessionState.Companion.getInstance().getSubscriberStatus();
                if (status != null) {
                    if (status.isCanBuyClub()) {
                        GroupsBuyActivity.launcher.launch(DeviceInfoActivity.this, "new");
                        finish();
                    } else {
                        CommonTwoPopup popup = new CommonTwoPopup(DeviceInfoActivity.this, new CommonTwoPopup.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming the upgrade opens the subscriber purchase screen and
                                // also closes this one.
                                SubscriberBuyActivity.Companion.start(DeviceInfoActivity.this, "new");
                                finish();
                            }
                        });
                        new XPopup.Builder(BaseApp.getAppContext())
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onShow() {
                                        popup.setTitle("需要升级会员");
                                        popup.setTips("当前是免费会员，免费会员不能购买群组功能。需要先升级会员后才能购买。");
                                        popup.setConfirm("升级会员");
                                    }
                                })
                                .asCustom(popup)
                                .show();
                    }
                } else {
                    GroupsBuyActivity.launcher.launch(DeviceInfoActivity.this, "new");
                    finish();
                }
            }
        });

        //修改名称
        getBinding().tvGroupName.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // Renaming needs selectedGroup, and the popup is prefilled with its name when it
                // shows.
                GroupNamePopup popup = new GroupNamePopup(DeviceInfoActivity.this, name -> {
                    if (selectedGroup != null) {
                        payViewModel.renameGroup(name, selectedGroup.getId());
                    }
                    return Unit.INSTANCE;
                });
                new XPopup.Builder(BaseApp.getAppContext())
                        .autoOpenSoftInput(true)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {
                                if (selectedGroup != null) {
                                    popup.setContent(selectedGroup.getName());
                                }
                            }
                        })
                        .asCustom(popup)
                        .show();
            }
        });

        //续费
        getBinding().tvRenew.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // Renew and upgrade pass the group through the SessionState singleton rather than
                // the intent, so it is set before the purchase screen launches. This screen stays
                // open in both cases.
                if (selectedGroup != null) {
                    SessionState.Companion.getInstance().setGroup(selectedGroup);
                    GroupsBuyActivity.launcher.launch(DeviceInfoActivity.this, "renew");
                }
            }
        });

        //升级
        getBinding().tvUpgrade.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedGroup != null) {
                    SessionState.Companion.getInstance().setGroup(selectedGroup);
                    GroupsBuyActivity.launcher.launch(DeviceInfoActivity.this, "upgrade");
                }
            }
        });

        //删除群
        getBinding().tvDeleteGroup.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion goes ahead only for an expired group with no bound device. An unexpired
                // group, or one with a device, gets an explanatory popup instead. Only in the
                // remaining case does confirming call deleteGroup, whose observer finishes the
                // screen.
                if (selectedGroup != null) {
                    if (!selectedGroup.getExpired()) {
                        CommonOnePopup popup = new CommonOnePopup(DeviceInfoActivity.this);
                        new XPopup.Builder(BaseApp.getAppContext())
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onShow() {
                                        popup.setTitle("无法删除群组");
                                        popup.setCommonTips("当前群组还在有效期内，无法删除。");
                                        popup.setConfirmText(getString(R.string.got_it));
                                    }
                                })
                                .asCustom(popup)
                                .show();
                        return;
                    }
                    // 存在关联设备时无法删除
                    if (selectedGroup.getDevice() != null) {
                        CommonOnePopup popup = new CommonOnePopup(DeviceInfoActivity.this);
                        new XPopup.Builder(BaseApp.getAppContext())
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onShow() {
                                        popup.setTitle("无法删除群组");
                                        popup.setCommonTips("请先移除关联设备和全部共享人员后才能删除群组。");
                                        popup.setConfirmText(getString(R.string.got_it));
                                    }
                                })
                                .asCustom(popup)
                                .show();
                    } else {
                        CommonTwoPopup popup = new CommonTwoPopup(DeviceInfoActivity.this,() -> {
                            payViewModel.deleteGroup(selectedGroup.getId());
                        });
                        new XPopup.Builder(BaseApp.getAppContext())
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onShow() {
                                        popup.setTitle("确定删除此群组？");
                                        popup.setTips("删除后将无法恢复");
                                        popup.setConfirm(getString(R.string.delete));
                                    }
                                })
                                .asCustom(popup)
                                .show();
                    }
                }
            }
        });

        getBinding().itemBoundDevice.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedGroup != null) {
                    // The popup's action leads to showUnbindDialog, which blocks the unbind while
                    // members are still shared.
                    GroupCurDevicePopup popup = new GroupCurDevicePopup(DeviceInfoActivity.this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            showUnbindDialog(selectedGroup);
                            return Unit.INSTANCE;
                        }
                    });
                    new XPopup.Builder(BaseApp.getAppContext())
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow() {
                                    if (selectedGroup.getDevice()!=null){
                                        popup.setDeviceName(selectedGroup.getDevice().getDeviceName());
                                    }
                                }
                            })
                            .asCustom(popup)
                            .show();
                }
            }
        });

        getBinding().includeNoGroup.tvExchangeCode.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // The entered code is redeemed through exchangeCode, and the exchange observer
                // reloads groups on success.
                ProductExchangePopup popup = new ProductExchangePopup(DeviceInfoActivity.this, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        payViewModel.exchangeCode(s);
                        return Unit.INSTANCE;
                    }
                });
                new XPopup.Builder(DeviceInfoActivity.this)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {
                                popup.setMsg("温馨提示：1、兑换码将为你兑换一个新的群组。");
                            }
                        })
                        .asCustom(popup)
                        .show();
            }
        });

        // Registered with this activity as lifecycle owner, so the subscription ends with the
        // activity.
        LiveEventBus.get("refresh_share", String.class)
                .observe(this, key -> refreshSharedMembers(key));

    }

    @Override
    public void uiSetting() {
        // The toolbar starts with the shared-management title, which the Dranelio flavor replaces
        // with the group-sharing title.
        CustomViewExtKt.initCloseTitle(getBinding().includeTitle.toolbar, this,
                getString(R.string.shared_management));
        if (FlavorFeatures.INSTANCE.isDranelioEnabled()) {
            getBinding().includeTitle.toolbar.getCenterTextView().setText(getString(R.string.group_sharing));
        }
        // Loads elsewhere that send deviceId or recordId carry the intent values only if they run
        // after these assignments.
        deviceId = getIntent().getStringExtra("deviceId");
        recordId = getIntent().getIntExtra("id", -1);
        // Groups and the gift offer are loaded only under Dranelio. Without Dranelio,
        // selectedGroup stays null and the group actions do nothing.
        if (FlavorFeatures.INSTANCE.isDranelioEnabled()) {
            payViewModel.loadGroups("");
            userViewModel.loadGroupGift();
        }
        // Both adapters are created last. The shared-status observer and the adapter click
        // listeners rely on them.
        initAdapters();
    }
}
