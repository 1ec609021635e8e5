package com.gardetia.cloud.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.MainViewModel;
import com.gardetia.cloud.databinding.FragmentMessageBinding;
import com.gardetia.cloud.storage.bean.MessageBean;
import com.gardetia.cloud.ui.adapter.MessageAdapter;
import com.gardetia.cloud.ui.widget.MessageEmptyView;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.base.XFragment;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.viewpager.NoScrollViewPager;

import java.util.List;

import app.ui.DialogBuilder;

import util.StringUtils;

public class MessageFragment
    extends XFragment<FragmentMessageBinding>
{
    private MainViewModel mainViewModel;

    private DeviceViewModel deviceViewModel;

    private NoScrollViewPager vp;

    private MessageAdapter messageAdapter;

    private List<MessageBean> messageBeanList;

    private int index;

    /**
     * Keeps the pager and index for this page. The no-argument constructor below leaves them null
     * and 0, which is the form Android uses when it recreates a fragment.
     */
    public MessageFragment(NoScrollViewPager vp, int index) {
        this.vp = vp;
        this.index = index;
    }

    public MessageFragment() {}

    private void excuteAction(int pos, boolean action){
        String actionUrl = this.messageBeanList.get(pos).getActionUrl();
        Uri uri = Uri.parse(actionUrl == null ? "" : actionUrl);
        if ("gardetia".equals(uri.getScheme())){
            if ("device".equals(uri.getAuthority())){
                if ("/invite/".equals(uri.getPath())){
                    String id;
                    // Prefers the "id" parameter and falls back to "deviceSharedId" when "id" is
                    // absent or empty.
                    if(StringUtils.isEmpty(uri.getQueryParameter("id"))){
                        id = "deviceSharedId";
                    } else{
                        id = "id";
                    }
                    String idStr = uri.getQueryParameter(id);
                    String userIdStr;
                    // In the same way, "fromUserId" wins over "targetUserId" unless it is absent
                    // or empty.
                    if(StringUtils.isEmpty(uri.getQueryParameter("fromUserId"))){
                        userIdStr = "targetUserId";
                    } else
                    {
                        userIdStr = "fromUserId";
                    }
                    String userId = uri.getQueryParameter(userIdStr);
                    String messsageId = this.messageBeanList.get(pos).getId()+"";
                    // The loading shown here is hidden by the net-finish observer in initData once
                    // the accept or reject call reports back.
                    showLoading();
                    if(action){
                        mainViewModel.acceptInvite(idStr, messsageId, userId);
                    } else{
                        mainViewModel.rejectInvite(idStr, messsageId, userId);
                    }
                }
            }
        }
    }

    public static MessageFragment newInstance(NoScrollViewPager vp, int index) {
        return new MessageFragment(vp, index);
    }


    @Override
    public void uiSetting() {
        setMessageAdapter();
    }

    /**
     * The empty view is what the list shows while the adapter has no data.
     */
    private void setMessageAdapter() {
        messageAdapter = new MessageAdapter();
        MessageEmptyView messageEmptyView = new MessageEmptyView(getContext());
        messageAdapter.setEmptyView(messageEmptyView);
        RecyclerView recyclerView = getBinding().recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(messageAdapter);
    }

    @Override
    public void setListener() {
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The negative button is labelled reject and the positive one accept. The body
                // joins the content and creation time with no separator. position indexes
                // messageBeanList, which the messages observer replaces together with the adapter
                // data, so the two stay aligned.
                getUiDelegate().getDialog().setButtonTexts(getString(R.string.reject), getString(R.string.accept)).setCancelableFlag(true).setTitle(messageBeanList.get(position).getTitle()).setMessage(messageBeanList.get(position).getContent() + messageBeanList.get(position).getCreatedAt()).setListener(new DialogBuilder.DialogListener() {
                    @Override
                    public void onNegativeClick() {
                        excuteAction(position, false);
                    }

                    @Override
                    public void onPositiveClick(String inputContent) {
                        excuteAction(position, true);

                    }
                }).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The owner is the hosting context cast to LifecycleOwner, so this observer follows the
        // activity's lifecycle, not the fragment's.
        mainViewModel.getMessages().observe((LifecycleOwner) context, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> messageBeans) {
                MessageFragment.this.messageBeanList = messageBeans;
                messageAdapter.setNewData(messageBeans);
            }
        });
        // Triggers the first load. Later loads come only after a successful accept or reject.
        mainViewModel.loadMessages();
        mainViewModel.getNetFinishData().observe((LifecycleOwner) context, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                dismissLoading();
                String tag = (String) netFinishBean.getTag();
                // Only the accept and reject tags lead to a reload and a toast. Other tags only
                // dismiss loading.
                switch(tag){
                    case "tag_accept_invite":
                    case "tag_reject_invite":
                        if(netFinishBean.isOk()){
                            mainViewModel.loadMessages();
                        }
                        ((XActivity)context).getUiDelegate().showToast(netFinishBean.isOk()?getString(R.string.success):getString(R.string.fail));
                        break;
                }
            }
        });
    }

    @Override
    protected void setViewModel() {
        // Shares MainViewModel with the parent fragment when nested, and otherwise with the
        // activity. This must run before initData, which uses mainViewModel.
        if (getParentFragment() == null){
            mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        } else{
            mainViewModel = ViewModelProviders.of(getParentFragment()).get(MainViewModel.class);
        }
        deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
    }
}
