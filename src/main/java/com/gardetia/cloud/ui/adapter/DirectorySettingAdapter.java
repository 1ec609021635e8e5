/*
 * Lists users with their private root directories, each row holding a nested list built from that
 * user's roots. The row whose nickname equals the value given to setCurrentNickName is collapsed
 * to nothing, which leaves that user out of the visible list.
 */
package com.gardetia.cloud.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.UserRootsBean;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class DirectorySettingAdapter extends BaseQuickAdapter<UserRootsBean, BaseViewHolder> {

    /**
     * Compared with equals on every bind, so it must stay non-null.
     */
    private String currentNickName = "";

    public DirectorySettingAdapter(@Nullable List<UserRootsBean> data) {
        super(R.layout.adapter_directory_setting, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserRootsBean item) {
        CardView cvRoot = helper.getView(R.id.cv_root);
        ViewGroup.LayoutParams layoutParams = cvRoot.getLayoutParams();
        // Zeroing the size together with GONE makes the matching row take no space; the other
        // branch restores wrap-content height and full width, which a recycled row needs after it
        // was collapsed.
        if (currentNickName.equals(item.getNickName())) {
            cvRoot.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        } else {
            cvRoot.setVisibility(View.VISIBLE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        cvRoot.setLayoutParams(layoutParams);
        helper.setGone(R.id.tv_owner, currentNickName.equals(item.getNickName()));
        helper.setText(R.id.tv_nickname, item.getNickName());
        // The number placed in the status template is the size of the user's roots list, e.g. 3
        // roots put 3 into it.
        helper.setText(R.id.tv_root_status, String.format("已添加%s个目录", item.getPrivateRoots().size()));
        helper.addOnClickListener(R.id.tv_edit);
        // A new nested adapter and layout manager are made on every bind, so the inner list always
        // shows the roots of the item being bound.
        DirectorySettingSubAdapter directorySettingSubAdapter = new DirectorySettingSubAdapter(item.getPrivateRoots());
        RecyclerView rvLayout = helper.getView(R.id.rv_layout);
        CustomViewExtKt.bindRecyclerView(rvLayout, new LinearLayoutManager(mContext), directorySettingSubAdapter);
    }

    /**
     * Only stores the name; rows already bound keep their current look until the adapter is
     * notified and rebinds them.
     */
    public void setCurrentNickName(String currentNickName) {
        this.currentNickName = currentNickName;
    }
}
