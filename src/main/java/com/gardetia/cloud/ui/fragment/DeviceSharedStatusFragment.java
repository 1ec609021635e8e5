/*
 * Lists the users a device is shared with, split into accepted members and pending invitations. It
 * lets the user invite someone by phone number, withdraw a share or an invitation, and open
 * directory settings for the device. newInstance stores a device id and a numeric id in the
 * arguments; the device id drives loading and device lookup, and the numeric id drives the invite
 * request. A fragment-scoped DeviceViewModel loads the shared status, and its observer splits that
 * status between two adapters. Successful invite or cancel results post "refresh_share", which
 * this fragment itself observes in order to reload.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.FragmentSharedDeviceLayoutBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusBean;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusWrapper;
import com.gardetia.cloud.ui.activity.DirectorySettingActivity;
import com.gardetia.cloud.ui.adapter.DeviceSharedStatusAdapter;
import com.gardetia.cloud.ui.widget.popup.AddSharePopup;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.utils.DeviceUtils;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XFragment;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

import listener.ClickListener;

import util.Logger;
import util.ToastUtils2;

public class DeviceSharedStatusFragment extends XFragment<FragmentSharedDeviceLayoutBinding> {

    private DeviceViewModel deviceViewModel;
    private DeviceSharedStatusAdapter messageAdapter;
    private DeviceSharedStatusAdapter waitAdapter;
    /**
     * 取消共享
     */
    private void cancelShare(DeviceSharedStatusBean o)
    {
        deviceViewModel.cancelShared(o.getDeviceSharedId()+"","0",o.getFromUserId()+"",o.getToUserId()+"");
    }
    /**
     * The device id is read back with getString and the numeric id with getInt defaulting to -1,
     * so both keys must match the ones written here.
     */
    public static DeviceSharedStatusFragment newInstance(String deviceId,int id) {
        DeviceSharedStatusFragment fragment = new DeviceSharedStatusFragment();
         Bundle bundle=new Bundle();
         bundle.putString("deviceId",deviceId);
         bundle.putInt("id",id);
         fragment.setArguments(bundle);
        return fragment;
    }
    private void setMessageAdapter()
    {
        // Two independent lists, each with its own adapter: rvMembers for accepted users and
        // rvWaiting for pending ones.
        getBinding().rvMembers.setNestedScrollingEnabled(false);
        getBinding().rvMembers.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter=new DeviceSharedStatusAdapter();
        getBinding().rvMembers.setAdapter(messageAdapter);
        getBinding().rvWaiting.setNestedScrollingEnabled(false);
        getBinding().rvWaiting.setLayoutManager(new LinearLayoutManager(getActivity()));
        waitAdapter=new DeviceSharedStatusAdapter();
        getBinding().rvWaiting.setAdapter(waitAdapter);

    }
    /**
     * 取消授权
     */
    private void showDeleteAlert(View view, DeviceSharedStatusBean deviceSharedStatusBean)
    {

        // Confirming shows the loading indicator and cancels the share; dismissing the popup does
        // nothing.
        CommonTwoPopup popup=new CommonTwoPopup(requireActivity(), ()->{
            showLoading();
            cancelShare(deviceSharedStatusBean);
        });
        // atView anchors the popup at the tapped delete view.
        new XPopup.Builder(getContext())
                .atView(view)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        popup.setTitle(getString(R.string.member_delete_title));
                        popup.setTips(getString(R.string.member_delete_msg));
                    }
                })
                .asCustom(popup).show();

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_shared_device_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The load is started before observing; its result is delivered through the LiveData
        // observed next.
        deviceViewModel.loadSharedStatus(getArguments().getString("deviceId"));
        deviceViewModel.getSharedStatusLiveData().observe(this, new Observer<DeviceSharedStatusWrapper>() {
            @Override
            public void onChanged(DeviceSharedStatusWrapper deviceSharedStatusWrapper) {
                // A null wrapper leaves both lists as they were.
                if (deviceSharedStatusWrapper!=null)
                {
                    List<DeviceSharedStatusBean> messageList=new ArrayList<>();
                    List<DeviceSharedStatusBean> waitList=new ArrayList<>();
                    // Each shared user goes to exactly one list, in the original order; for
                    // example, A (accepted), B (not accepted) and C (accepted) give members [A, C]
                    // and waiting [B]. A null or empty user list leaves both new lists empty,
                    // which clears both adapters.
                    if (deviceSharedStatusWrapper.getSharedUsers() !=null &&deviceSharedStatusWrapper.getSharedUsers().size()!=0)
                    {
                        for (int i=0;i<deviceSharedStatusWrapper.getSharedUsers().size();i++)
                        {
                            if (deviceSharedStatusWrapper.getSharedUsers().get(i).isReceiverAccepted())
                            messageList.add(deviceSharedStatusWrapper.getSharedUsers().get(i));
                            else
                                waitList.add(deviceSharedStatusWrapper.getSharedUsers().get(i));
                        }
                    }
                    messageAdapter.setNewData(messageList);
                    waitAdapter.setNewData(waitList);
                }
            }
        });
        deviceViewModel.getNetFinishData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                // Loading is dismissed for every result, including tags not handled below.
                dismissLoading();
                switch ((String) netFinishBean.getTag()) {

                    case "TAG_INVITE_USER":
                        // On success the fragment reloads itself through the "refresh_share"
                        // observer in setListener; a failure only shows a toast.
                        if (netFinishBean.isOk()) {
                            LiveEventBus.get("refresh_share").post("");

                        }
                        ToastUtils2.showResult(netFinishBean.isOk(), netFinishBean.isOk() ?getString(R.string.invite_successfully) : getString(R.string.invite_failed));
                        break;
                    case "TAG_CANCEL_SHARED":
                        if (netFinishBean.isOk()) {
                            LiveEventBus.get("refresh_share").post("");
                        }
                        ToastUtils2.showResult(netFinishBean.isOk(), netFinishBean.isOk() ?getString(R.string.delete_successful) : getString(R.string.delete_failed));
                        break;
                }
            }
        });
    }

    @Override
    public void setListener() {
        // Debounced, so repeated taps inside the debounce window are ignored.
        getBinding().btnAddShare.setOnClickListener(new OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                AddSharePopup popup=new AddSharePopup(getActivity(), new AddSharePopup.OnPhoneConfirmListener() {
                    @Override
                    public void onConfirm(String phone) {
                        // Invites using the numeric id from the arguments, or -1 if none was
                        // supplied; no loading indicator is shown for the invite.
                        deviceViewModel.inviteUser(getArguments().getInt("id",-1),phone);
                    }
                });
                new XPopup.Builder(getActivity()).dismissOnTouchOutside(Boolean.TRUE).asCustom(popup).show();
            }
        });

        getBinding().btnDirectorySetting.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // If no device matches the stored id, the tap does nothing.
                DeviceBean deviceBean=DeviceUtils.INSTANCE.findDeviceById(getArguments().getString("deviceId"));
                if (deviceBean != null) {
                    DirectorySettingActivity.launchWithDevice(getActivity(),deviceBean);
                }
            }
        });
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        showDeleteAlert(view,messageAdapter.getData().get(position));
                        break;
                    // Manage opens the same directory settings as btnDirectorySetting.
                    case R.id.tv_manage:
                        DeviceBean deviceBean=DeviceUtils.INSTANCE.findDeviceById(getArguments().getString("deviceId"));
                        if (deviceBean != null) {
                            DirectorySettingActivity.launchWithDevice(getActivity(),deviceBean);
                        }
                        break;
                }
            }
        });
        waitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Pending invitations are withdrawn at once, without the confirmation popup that
                // accepted members get.
                if (view.getId() == R.id.tv_cancel_invent)
                {
                    showLoading();
                    cancelShare(waitAdapter.getData().get(position));
                }

            }
        });
        // Observed with this fragment's lifecycle; the payload string is ignored and every event
        // reloads the shared status.
        LiveEventBus.get("refresh_share",String.class).observe(this,s-> {
            Logger.log("刷新共享成员");
            deviceViewModel.loadSharedStatus(getArguments().getString("deviceId"));
        });
    }

    @Override
    protected void setViewModel() {
        // Scoped to this fragment rather than the activity, so each instance keeps its own loaded
        // status and its own net-finish events.
        deviceViewModel= ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        // Creates both adapters that setListener dereferences, so this must run before it.
        setMessageAdapter();
    }
}
